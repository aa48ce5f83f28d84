/*
 * Runs the disenchanting forge, which has an 11-slot item list and a two-value class_3919 holding
 * a processing flag (index 0) and a tick counter (index 1). Automated insertion puts
 * DISENCHANT_POWDER only in slot 1 and field_8598 items only in slots 2 and up, and extraction is
 * only from slot 0. The static tick, called through DisenchantingForgeBlock's ticker, checks that
 * the first input has enough powder and output room, then starts processing. It counts 64 ticks
 * and then turns one input item into PARCHMENT. The same data object goes to
 * DisenchantingForgeMenu, and each flag change is copied into the block's ACTIVE property.
 */
package caldeno.disenchantment.blocks;

import java.util.Random;

import caldeno.disenchantment.helpers.EnchantmentsHelper;
import caldeno.disenchantment.helpers.InventorySlice;
import caldeno.disenchantment.menus.DisenchantingForgeMenu;
import caldeno.disenchantment.registries.ModBlockEntities;
import caldeno.disenchantment.registries.ModItems;
import caldeno.disenchantment.registries.ModSounds;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import org.jspecify.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DisenchantingForgeBlockEntity extends class_2624 implements class_1278 {
    private static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
    /**
     * One generator is shared by all forges and is used only for the sound roll in tick.
     */
    private static final Random random = new Random();

    private static final class_2561 CONTAINER_TITLE = class_2561.method_43471("block.caldeno-disenchantment.disenchanting_forge");
    /**
     * Slot 0 holds PARCHMENT output, slot 1 powder fuel and the remaining slots inputs, matching
     * the slices tick builds from offsets 0, 1 and 2.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(11, class_1799.field_8037);
    /**
     * Index 0 is the processing flag stored as 1 or 0, and index 1 is the tick count. The menu
     * receives this same object.
     */
    private final class_3913 containerData = new class_3919(2);

    public DisenchantingForgeBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.DISENCHANTING_FORGE_BLOCK_ENTITY, blockPos, blockState);
    }

    @Override
    protected class_2561 method_17823() {
        return CONTAINER_TITLE;
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    @Override
    protected void method_11281(class_2371<class_1799> nonNullList) {
        this.inventory.clear();
        for (int i = 0; i < nonNullList.size(); i++) {
            this.inventory.set(i, nonNullList.get(i));
        }
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 inventory) {
        return new DisenchantingForgeMenu(syncId, inventory, this, this.containerData);
    }

    @Override
    public int method_5439() {
        return this.inventory.size();
    }


    @Override
    protected void method_11014(class_11368 valueInput) {
        super.method_11014(valueInput);
        class_1262.method_5429(valueInput, this.inventory);
    }

    @Override
    protected void method_11007(class_11372 valueOutput) {
        class_1262.method_5426(valueOutput, this.inventory);
        super.method_11007(valueOutput);
    }

    public boolean isProcessing() {
        // Any positive value at index 0 counts as processing, although setProcessing only writes 1
        // or 0.
        return this.containerData.method_17390(0) > 0;
    }

    public void setProcessing(boolean flag) {
        this.containerData.method_17391(0, flag ? 1 : 0);
    }

    public int getProcessingTicks() {
        return this.containerData.method_17390(1);
    }

    public void setProcessingTicks(int ticks) {
        this.containerData.method_17391(1, ticks);
    }

    /**
     * Does nothing when level.method_8608() is true. On any tick with missing input or fuel, too
     * little powder or too little output room, both the flag and the counter are cleared, so an
     * interrupted job restarts from zero.
     */
    public static void tick(class_1937 level, class_2338 pos, class_2680 oldState, DisenchantingForgeBlockEntity blockEntity) {
        if (level.method_8608()) {
            return;
        }

        // The arguments (2, 9), (1, 1) and (0, 1) select the input, fuel and output regions of the
        // 11-slot list.
        InventorySlice inputs = InventorySlice.of(blockEntity.inventory, 2, 9);
        InventorySlice fuel = InventorySlice.of(blockEntity.inventory, 1, 1);
        InventorySlice outputs = InventorySlice.of(blockEntity.inventory, 0, 1);
        // This value is read before any change, so the end of the method can tell whether the flag
        // flipped during this tick.
        boolean savedIsProcessing = blockEntity.isProcessing();
        if (inputs.isEmpty() || fuel.isEmpty()) {
            LOGGER.debug("TomeCrafter '{}' has empty fuel {} or input {} - Not processing", pos, fuel.isEmpty(), inputs.isEmpty());
            blockEntity.setProcessing(false);
            blockEntity.setProcessingTicks(0);
        } else {
            // Only the first input stack is examined, and its enchantment count sets both the
            // powder cost and the PARCHMENT yield. For example, an item with 3 enchantments needs
            // at least 3 powder in the fuel slot and room for 3 PARCHMENT in the output slot.
            class_1799 itemToProcess = inputs.firstItemStack();
            int numberOfEnchantments = EnchantmentsHelper.getNumberOfEnchantments(itemToProcess);
            boolean hasEnoughFuel = fuel.hasAtLeast(numberOfEnchantments, ModItems.DISENCHANT_POWDER);
            boolean hasEnoughOutputSpace = outputs.hasRoomFor(numberOfEnchantments, ModItems.PARCHMENT);
            if (!hasEnoughFuel || !hasEnoughOutputSpace) {
                LOGGER.debug("TomeCrafter '{}' does not have enough fuel {} or output spaces {} - Not processing", pos, hasEnoughFuel, hasEnoughOutputSpace);
                blockEntity.setProcessing(false);
                blockEntity.setProcessingTicks(0);
            } else {
                // The tick that starts a job only sets the flag, and counting begins on the next
                // tick. If conditions hold, the job finishes 64 ticks after it starts, on the tick
                // where the counter goes from 63 to 64.
                if (blockEntity.isProcessing()) {
                    LOGGER.debug("TomeCrafter '{}' is already processing", pos);
                    blockEntity.setProcessingTicks(blockEntity.getProcessingTicks() + 1);
                    if (blockEntity.getProcessingTicks() >= 64) {
                        LOGGER.debug("TomeCrafter '{}' is finished processing", pos);
                        // On completion, one input item and numberOfEnchantments powder are
                        // removed, and one stack of that many PARCHMENT is added. The flag and
                        // counter then reset, so the next input starts on the following tick.
                        inputs.remove(1, itemToProcess.method_7909());
                        fuel.remove(numberOfEnchantments, ModItems.DISENCHANT_POWDER);
                        outputs.add(new class_1799(ModItems.PARCHMENT, numberOfEnchantments));
                        blockEntity.setProcessing(false);
                        blockEntity.setProcessingTicks(0);
                    } else {
                        LOGGER.debug("TomeCrafter '{}' is still processing - might play sound", pos);
                        // Each counting tick below 64 has a 1-in-10 chance (nextFloat() < .1f) to
                        // play DISENCHANTING_FORGE_SOUND_EVENT, with 1.0f for both float
                        // arguments.
                        if (!level.method_8608() && random.nextFloat() < .1f) {
                            level.method_8396(null, pos, ModSounds.DISENCHANTING_FORGE_SOUND_EVENT, class_3419.field_15245, 1.0f, 1.0f);
                        }
                    }
                } else {
                    LOGGER.debug("TomeCrafter '{}' is starting to process", pos);
                    blockEntity.setProcessing(true);
                }
            }
        }

        // The block state is rewritten only when the flag changed this tick, so a running job does
        // not update the block on every tick. method_31663 gets the entity's field_11867 position
        // before level.method_8652 stores the new state with flag value 3.
        if (savedIsProcessing != blockEntity.isProcessing()) {
            class_2680 newState = oldState.method_11657(DisenchantingForgeBlock.ACTIVE, blockEntity.isProcessing());
            method_31663(level, blockEntity.field_11867, newState);
            level.method_8652(pos, newState, 3);
        }
    }

    @Override
    public int[] method_5494(class_2350 direction) {
        // Every side exposes all 11 slots. Which slot accepts or gives up an item is decided by
        // method_5492 and method_5493.
        return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 direction) {
        // Slot 0 never accepts insertion, slot 1 accepts only DISENCHANT_POWDER, and every other
        // slot accepts only field_8598 items.
        return switch (slot) {
            case 0 -> false;
            case 1 -> stack.method_31574(ModItems.DISENCHANT_POWDER);
            default -> stack.method_31574(class_1802.field_8598);
        };
    }

    @Override
    public boolean method_5493(int slot, class_1799 itemStack, class_2350 direction) {
        // Extraction is allowed from slot 0 alone, whatever the direction or stack.
        return slot == 0;
    }
}
