// Stand-in for Minecraft's RegistryEntry (class_6880): a holder of one registered value.
package net.minecraft;

public record class_6880<T>(T value) {
}
