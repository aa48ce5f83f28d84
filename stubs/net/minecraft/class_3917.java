// Stand-in for Minecraft's ScreenHandlerType (class_3917), a menu type, and its factory (class_3918).
// The stand-in's player opens a menu through the block entity, so the type keeps neither.
package net.minecraft;

import java.util.Set;

public final class class_3917<T extends class_1703> {
    public class_3917(class_3918<T> factory, Set<class_7696> requiredFeatures) {
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
