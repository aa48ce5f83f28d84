// Stand-in for Minecraft's DataComponentTypes (class_9334): the component types that the mod names.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_9304> field_49643 = new class_9331<>("stored_enchantments");
    public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override");
}
