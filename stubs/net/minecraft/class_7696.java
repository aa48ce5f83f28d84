// Stand-in for Minecraft's FeatureFlag (class_7696): a named feature that content may require.
package net.minecraft;

public record class_7696(String name) {
}
