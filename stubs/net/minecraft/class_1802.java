// Stand-in for Minecraft's Items (class_1802): the vanilla items that the mod and its tests name, and air.
package net.minecraft;

public class class_1802 {
    /** Host side: the item of an empty stack. */
    public static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8598 = new class_1792(new class_1792.class_1793().maxCount(1)
            .method_57349(class_9334.field_49643, class_9304.field_49385));
    public static final class_1792 field_8529 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8477 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8153 = new class_1792(new class_1792.class_1793());
}
