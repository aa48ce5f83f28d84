// Stand-in for Minecraft's BlockEntityRenderer (class_827): fills a render state from an entity,
// then renders that state.
package net.minecraft;

public interface class_827<E extends class_2586, S extends class_11954> {
    S method_74335();

    /** Fills the base fields. The stand-in's world has no lighting, so every block is fully lit. */
    default void method_74331(E entity, S state, float partialTick, class_243 cameraPos, class_11683.class_11792 crumbling) {
        state.field_62676 = class_11954.FULL_BRIGHT;
    }

    void method_3569(S state, class_4587 poses, class_11659 collector, class_12075 camera);
}
