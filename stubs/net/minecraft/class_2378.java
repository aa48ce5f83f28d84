// Stand-in for Minecraft's Registry (class_2378): ids mapped to values, in the order they register.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String name) {
        this.key = class_5321.ofRegistry(name);
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration in " + registry.key.id() + ": " + id);
        }
        registry.entries.put(id, value);
        return value;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        return method_10230(registry, key.id(), value);
    }

    /** An id without a namespace is taken to be in "minecraft". */
    public static <T> T method_10226(class_2378<? super T> registry, String id, T value) {
        int colon = id.indexOf(':');
        class_2960 identifier = colon < 0 ? class_2960.method_60655("minecraft", id) : class_2960.method_60655(id.substring(0, colon), id.substring(colon + 1));
        return method_10230(registry, identifier, value);
    }

    public class_5321<? extends class_2378<T>> method_46765() {
        return key;
    }

    public boolean method_35842(class_5321<T> key) {
        return entries.containsKey(key.id());
    }

    /** Host side: the ids in registration order. */
    public List<class_2960> ids() {
        return new ArrayList<>(entries.keySet());
    }

    /** Host side: the value under an id, or null. */
    public T get(class_2960 id) {
        return entries.get(id);
    }

    /** Host side: the id of a value, or null. */
    public class_2960 getId(Object value) {
        for (Map.Entry<class_2960, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }
}
