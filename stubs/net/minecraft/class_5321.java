// Stand-in for Minecraft's RegistryKey (class_5321): the id of a value within one registry.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 id) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 id) {
        return new class_5321<>(registryKey.id(), id);
    }

    /** Host side: the key of a registry itself. */
    public static <T> class_5321<class_2378<T>> ofRegistry(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }
}
