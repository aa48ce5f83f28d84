/*
 * Draws a feather that floats and bobs above the enchanter's scribing table while the table's
 * block entity reports that it is processing. method_74331 snapshots the processing flag, a model
 * resolved from FEATHER_STACK and the level tick into an EnchantersScribingTableBlockRenderState.
 * method_3569 uses only that snapshot: it derives sine offsets from the tick, moves the item by
 * them and submits it.
 */
package caldeno.disenchantment.renderers;

import caldeno.disenchantment.blocks.EnchantersScribingTableBlockEntity;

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
public class EnchantersScribingTableBlockRenderer implements class_827<EnchantersScribingTableBlockEntity, EnchantersScribingTableBlockRenderer.EnchantersScribingTableBlockRenderState> {

    /**
     * One shared stack that the model resolver only reads during extraction; it is never modified.
     */
    private static final class_1799 FEATHER_STACK = new class_1799(class_1802.field_8153);

    private final class_10442 itemModelResolver;

    public EnchantersScribingTableBlockRenderer(class_5614.class_5615 context) {
        this.itemModelResolver = context.comp_4536();
    }

    @Override
    public EnchantersScribingTableBlockRenderState method_74335() {
        return new EnchantersScribingTableBlockRenderState();
    }

    @Override
    public void method_74331(
            EnchantersScribingTableBlockEntity blockEntity,
            EnchantersScribingTableBlockRenderState blockEntityRenderState,
            float partialTick,
            class_243 vec3,
            class_11683.@Nullable class_11792 crumblingOverlay
    ) {
        class_827.super.method_74331(blockEntity, blockEntityRenderState, partialTick, vec3, crumblingOverlay);

        blockEntityRenderState.active = blockEntity.isProcessing();
        blockEntityRenderState.feather = new class_10444();
        // Each extraction resolves the model into a new holder, so the state never carries a model
        // from an earlier frame.
        itemModelResolver.method_65598(blockEntityRenderState.feather, FEATHER_STACK, class_811.field_4319, blockEntity.method_10997(), null, 0);

        // The stored tick is the only input to the sine offsets computed in method_3569.
        blockEntityRenderState.tick = blockEntity.method_10997().method_75260();
    }

    @Override
    public void method_3569(
            EnchantersScribingTableBlockRenderState blockEntityRenderState,
            class_4587 poseStack,
            class_11659 submitNodeCollector,
            class_12075 cameraRenderState
    ) {
        if (blockEntityRenderState.active) {
            poseStack.method_22903();

            // Calculate offset with sin function with ticks
            double offset = Math.sin(blockEntityRenderState.tick / 8.0) / 4.0;
            // This line and the next compute the same sin(tick / 32), between -1 and 1 with a
            // period of about 201 ticks, so the first two coordinates move in step. Tick 0 gives
            // position (0.5, 1.25, 0.5), and tick 50 gives about (1.50, 2.25, 0.49).
            double upDownOffset = Math.sin(blockEntityRenderState.tick / 32.0);
            double forwardBackwardOffset = Math.sin(blockEntityRenderState.tick / 32.0);

            poseStack.method_22904(0.5 + forwardBackwardOffset, 1.25 + upDownOffset, 0.5 + offset);
            // The turn is a fixed 90 degrees; only the position changes with the tick.
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(90));

            blockEntityRenderState.feather.method_65604(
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
    public static class EnchantersScribingTableBlockRenderState extends class_11954 {
        public boolean active = true;
        public class_10444 feather = null;
        /**
         * Unlike the other fields it has no initializer and starts at 0, but method_74331
         * overwrites it before any draw.
         */
        public long tick;
    }
}
