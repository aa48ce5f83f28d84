/*
 * Draws a spinning copy of BOOK_STACK above the disenchanting forge while the forge's block entity
 * reports that it is processing. method_74331 copies what drawing needs into a
 * DisenchantingForgeBlockRenderState: the processing flag, a freshly resolved item model and the
 * level's tick. method_3569 later reads only that state to place, turn and submit the item.
 * Because drawing works from the state alone, anything the draw step needs must be captured during
 * extraction.
 */
package caldeno.disenchantment.renderers;

import caldeno.disenchantment.blocks.DisenchantingForgeBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jspecify.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class DisenchantingForgeBlockRenderer implements class_827<DisenchantingForgeBlockEntity, DisenchantingForgeBlockRenderer.DisenchantingForgeBlockRenderState> {

    /**
     * Taken from the renderer context once at construction and reused on every extraction to
     * resolve BOOK_STACK into a model.
     */
    private final class_10442 itemModelResolver;

    public DisenchantingForgeBlockRenderer(class_5614.class_5615 context) {
        this.itemModelResolver = context.comp_4536();
    }

    /**
     * One stack shared by all forges; it is only read when the model is resolved and is never
     * handed out or changed.
     */
    private static final class_1799 BOOK_STACK = new class_1799(class_1802.field_8598);

    @Override
    public DisenchantingForgeBlockRenderState method_74335() {
        return new DisenchantingForgeBlockRenderState();
    }

    @Override
    public void method_74331(
            DisenchantingForgeBlockEntity blockEntity,
            DisenchantingForgeBlockRenderState blockEntityRenderState,
            float partialTick,
            class_243 vec3,
            class_11683.@Nullable class_11792 crumblingOverlay
    ) {
        // Lets the interface's default extraction fill the inherited state fields, such as
        // field_62676 read at submission, before this class sets its own.
        class_827.super.method_74331(blockEntity, blockEntityRenderState, partialTick, vec3, crumblingOverlay);

        blockEntityRenderState.active = blockEntity.isProcessing();
        blockEntityRenderState.book = new class_10444();
        itemModelResolver.method_65598(blockEntityRenderState.book, BOOK_STACK, class_811.field_4319, blockEntity.method_10997(), null, 0);

        // The draw step cannot reach the block entity, so the level tick that drives the spin is
        // stored in the state here.
        blockEntityRenderState.tick = blockEntity.method_10997().method_75260();
    }

    @Override
    public void method_3569(
            DisenchantingForgeBlockRenderState blockEntityRenderState,
            class_4587 poseStack,
            class_11659 submitNodeCollector,
            class_12075 cameraRenderState
    ) {
        if (blockEntityRenderState.active) {
            poseStack.method_22903();

            // Move to block center + position above block
            poseStack.method_22904(0.5, 1.25, 0.5);
            // One degree per 8 ticks: tick 2880 gives 360 degrees, so the book makes one full turn
            // every 2880 ticks.
            float degrees = (blockEntityRenderState.tick / 8.0f);
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(degrees));

            blockEntityRenderState.book.method_65604(
                    poseStack,
                    submitNodeCollector,
                    blockEntityRenderState.field_62676,
                    class_4608.field_21444,
                    0
            );

            poseStack.method_22909();
        }
    }

    @Environment(EnvType.CLIENT)
    public static class DisenchantingForgeBlockRenderState extends class_11954 {
        /**
         * method_74331 overwrites all three fields before each draw, so these defaults only
         * describe a state that has not been extracted yet.
         */
        public boolean active = true;
        public class_10444 book = null;
        public long tick = 0;
    }
}
