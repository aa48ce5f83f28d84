/*
 * Runs a server-side disenchanting job. While slot 0 holds an enchanted item, slot 1 holds enough
 * parchment and the outputs have enough room, tick counts up to 64, then writes one
 * CODEX_ENCHANTMENT book per enchantment plus the stripped item into the outputs and consumes the
 * input and fuel. The tick code works on InventorySlice views over this entity's eleven-slot list,
 * and the two-value containerData it updates is the one handed to each menu. Any failing check
 * resets progress, and the block's ACTIVE state follows the processing flag.
 */
package caldeno.disenchantment.blocks;

import java.util.Random;

import caldeno.disenchantment.helpers.EnchantmentsHelper;
import caldeno.disenchantment.helpers.InventorySlice;
import caldeno.disenchantment.menus.EnchantersScribingTableMenu;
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
import net.minecraft.class_9334;

import org.jspecify.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantersScribingTableBlockEntity extends class_2624 implements class_1278 {

    private static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");

    private static final Random random = new Random();

    private static final class_2561 CONTAINER_TITLE = class_2561.method_43471("block.caldeno-disenchantment.enchanters_scribing_table");
    /**
     * Fixed at 11 entries; the slices built in tick read and write this list directly.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(11, class_1799.field_8037);

    /**
     * Index 0 is the processing flag, stored as 1 or 0; index 1 counts ticks since processing
     * started.
     */
    private final class_3913 containerData = new class_3919(2);

    public EnchantersScribingTableBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.ENCHANTERS_SCRIBING_TABLE_BLOCK_ENTITY, blockPos, blockState);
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
        return new EnchantersScribingTableMenu(syncId, inventory, this, this.containerData);
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    /**
     * Only the item list is stored; the flag and counter are not, and a new entity starts with
     * both at zero.
     */
    @Override
    protected void method_11014(class_11368 valueInput) {
        super.method_11014(valueInput);
        class_1262.method_5429(valueInput, inventory);
    }

    @Override
    protected void method_11007(class_11372 valueOutput) {
        class_1262.method_5426(valueOutput, inventory);
        super.method_11007(valueOutput);
    }

    public boolean isProcessing() {
        return containerData.method_17390(0) > 0;
    }

    public void setProcessing(boolean flag) {
        containerData.method_17391(0, flag ? 1 : 0);
    }

    public int getProcessingTicks() {
        return containerData.method_17390(1);
    }

    public void setProcessingTicks(int ticks) {
        containerData.method_17391(1, ticks);
    }

    /**
     * The flag is raised on the first passing tick without counting, and each later passing tick
     * adds one, so a job takes 65 consecutive passing ticks.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 oldState, EnchantersScribingTableBlockEntity blockEntity) {
        if (world.method_8608()) {
            return;
        }

        // Slot 0 holds the input, slot 1 the parchment fuel, slots 2..10 the outputs
        InventorySlice inputs = InventorySlice.of(blockEntity.inventory, 0, 1);
        InventorySlice fuel = InventorySlice.of(blockEntity.inventory, 1, 1);
        InventorySlice outputs = InventorySlice.of(blockEntity.inventory, 2, 9);

        boolean savedIsProcessing = blockEntity.isProcessing();

        if (!inputs.isEmpty() && !fuel.isEmpty()) {

            class_1799 itemToProcess = inputs.firstItemStack();
            // Counts distinct enchantments, not levels; this is both the parchment required and
            // the parchment consumed.
            int numberOfEnchantments = EnchantmentsHelper.getNumberOfEnchantments(itemToProcess);
            boolean hasEnoughFuel = fuel.hasAtLeast(numberOfEnchantments, ModItems.PARCHMENT);
            // Plus one for the stripped item returned alongside the books. Room is measured in
            // enchanted books, which stack to one and never reach the outputs, so each empty
            // output slot counts as one.
            boolean hasEnoughOutputSpace = outputs.hasRoomFor(numberOfEnchantments + 1, class_1802.field_8598);

            if (hasEnoughFuel && hasEnoughOutputSpace) {
                if (blockEntity.isProcessing()) {
                    LOGGER.debug("TomeScriber '{}' is already processing", pos);
                    blockEntity.setProcessingTicks(blockEntity.getProcessingTicks() + 1);

                    // Checked after the increment, so the 64th counted tick completes the job.
                    if (blockEntity.getProcessingTicks() >= 64) {
                        LOGGER.debug("TomeScriber '{}' is finished processing", pos); 
                        LOGGER.debug("Enchantments : " + EnchantmentsHelper.getEnchantments(itemToProcess));

                        // Books go in before the stripped item, so they take the earlier output
                        // slots.
                        for (var e : EnchantmentsHelper.getEnchantments(itemToProcess)) {
                            class_1799 newBook = new class_1799(ModItems.CODEX_ENCHANTMENT);
                            EnchantmentsHelper.addEnchantment(newBook, e.getKey(), e.getIntValue());
                            LOGGER.warn("Finished Processing ... adding book " + newBook + " " + newBook.method_7909());
                            outputs.add(newBook);
                        }
                        LOGGER.debug("Finished Processing ... adding cleaned item");
                        // stripEnchantments returns a new stack, so the input is then removed by
                        // its item type.
                        outputs.add(EnchantmentsHelper.stripEnchantments(itemToProcess));
                        LOGGER.debug("Finished Processing ... removing inputs and fuel");
                        inputs.remove(1, itemToProcess.method_7909());
                        fuel.remove(numberOfEnchantments, ModItems.PARCHMENT);
                        blockEntity.setProcessing(false);
                        blockEntity.setProcessingTicks(0);
                    } else {
                        // Might play sounds
                        LOGGER.debug("TomeScriber '{}' is still processing - might play sound", pos);
                        // A 10% chance per waiting tick gives about six plays over a 64-tick job.
                        if (!world.method_8608() && random.nextFloat() < 0.1f) {
                            world.method_8396(null, pos, ModSounds.ENCHANTERS_SCRIBING_TABLE_SOUND_EVENT, class_3419.field_15245, 1.0f, 1.0f);
                        }
                    }
                } else {
                    LOGGER.debug("TomeScriber '{}' is starting to process", pos);
                    blockEntity.setProcessing(true);
                }
            } else {
                // Losing fuel or space cancels progress rather than pausing it; the count restarts
                // from zero.
                LOGGER.debug("TomeScriber '{}' does not have enough fuel {} or output spaces {} - Not processing", pos, hasEnoughFuel, hasEnoughOutputSpace);
                blockEntity.setProcessing(false);
                blockEntity.setProcessingTicks(0);
            }
            
        } else {
            LOGGER.debug("TomeScriber '{}' has empty fuel {} or input {} - Not processing", pos, fuel.isEmpty(), inputs.isEmpty());
            blockEntity.setProcessing(false);
            blockEntity.setProcessingTicks(0);
        }

        boolean currentIsProcessing = blockEntity.isProcessing();
        // The block state is rewritten only when the flag changed this tick, not on every tick.
        if (savedIsProcessing != currentIsProcessing) {
            class_2680 newState = oldState.method_11657(EnchantersScribingTableBlock.ACTIVE, blockEntity.isProcessing());
            world.method_8652(pos, newState, 3);
            method_31663(world, blockEntity.field_11867, newState);
        }
    }

    @Override
    public int[] method_5494(class_2350 direction) {
        return new int[]{0,1,2,3,4,5,6,7,8,9,10};
    }

    /**
     * Slot 0 accepts only stacks with enchantments or the field_49643 component, slot 1 only
     * parchment, and output slots refuse insertion from any side.
     */
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 direction) {
        return switch (slot) {
            case 0 -> stack.method_7942() || stack.method_57826(class_9334.field_49643);
            case 1 -> stack.method_31574(ModItems.PARCHMENT);
            default -> false;
        };
    }

    @Override
    public boolean method_5493(int slot, class_1799 itemStack, class_2350 direction) {
        // Automation may pull only from slots 2 to 10, never from the input or fuel.
        return slot != 0 && slot != 1;
    }
}
