// Stand-in for Minecraft's Registries (class_7923): the registries that the mod adds to.
package net.minecraft;

/**
 * Holds six registries, each built only from a name string.
 */
public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new class_2378<>("block");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>("menu");
    public static final class_2378<class_3414> field_41172 = new class_2378<>("sound_event");
    public static final class_2378<class_1761> field_44687 = new class_2378<>("item_group");
}
