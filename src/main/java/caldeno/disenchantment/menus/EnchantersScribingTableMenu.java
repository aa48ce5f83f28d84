/*
 * Lays out an 11-slot container with one input slot (0), one parchment fuel slot (1) and a
 * three-by-three grid of output-only slots (2 to 10), followed by the player slots. The slot
 * classes enforce what can be placed. Nothing in this menu writes the output grid or data index 0;
 * the menu only reads that value through isProcessing. Shift-click moves stacks between the
 * container range and the player range.
 */
package caldeno.disenchantment.menus;

import caldeno.disenchantment.registries.ModItems;
import caldeno.disenchantment.registries.ModMenus;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_9334;

public class EnchantersScribingTableMenu extends class_1703
{
    private final class_1263 container;
    private final class_3913 containerData;

    public EnchantersScribingTableMenu(int id, final class_1661 playerInventory)
    {
        // Builds the menu on a new 11-slot container and two-value data, for callers that pass no
        // container of their own.
        this(id, playerInventory, new class_1277(11), new class_3919(2));
    }

    public EnchantersScribingTableMenu(final int id, final class_1661 playerInventory, final class_1263 container, final class_3913 containerData)
    {
        super(ModMenus.ENCHANTING_SCRIBING_TABLE_MENU, id);
        this.method_17359(container, 11);
        this.container = container;
        this.containerData = containerData;
        this.method_17360(containerData);
        // Only the input and fuel slots accept items, so a shift-click from the player side can
        // only land in container slots 0 and 1.
        this.method_7621(new InputSlot(container, 0, 37, 17)); // input slot

        this.method_7621(new FuelSlot(container, 1, 37, 53)); // fuel slot

        // results
        for(int i = 0; i < 3; ++i)
            for(int j = 0; j < 3; ++j)
                this.method_7621(new OutputSlot(container, 2 + j + i * 3, 98 + j * 18, 17 + i * 18)); // outputs

        // Player slots start at menu index 11. The output grid index is 2 + column + 3 * row, so
        // row 1, column 2 is index 7 at x 134, y 35.
        this.method_61624(playerInventory, 8, 97);
        this.method_61622(playerInventory, 8, 155);
    }

    /**
     * Stacks in container slots 0 to 10, outputs included, move to the player slots, searching
     * from the end; others try container slots 0 to 10. Returns the pre-move copy, or the empty
     * stack when the move fails.
     */
    @Override
    public class_1799 method_7601(final class_1657 player, final int i)
    {
        class_1799 copy = class_1799.field_8037;
        final class_1735 slot = this.field_7761.get(i);
        if(slot.method_7681())
        {
            final class_1799 slotStack = slot.method_7677();
            copy = slotStack.method_7972();

            if(i < this.container.method_5439())
            {
                if(!this.method_7616(slotStack, this.container.method_5439(), this.field_7761.size(), true))
                    return class_1799.field_8037;
            }
            else if(!this.method_7616(slotStack, 0, this.container.method_5439(), false))
                return class_1799.field_8037;

            if(slotStack.method_7960())
                slot.method_7673(class_1799.field_8037);
            else
                slot.method_7668();
        }

        return copy;
    }

    @Override
    public boolean method_7597(final class_1657 player)
    {
        return this.container.method_5443(player);
    }

    /**
     * True only while data index 0 is positive; zero or a negative value reads as idle.
     */
    public boolean isProcessing()
    {
        return this.containerData.method_17390(0) > 0;
    }

    private static class InputSlot extends class_1735
    {
        // accepts a single enchanted item that is neither parchment nor a codex
        public InputSlot(class_1263 container, int slot, int x, int y)
        {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 itemStack)
        {
            // Parchment and codices are refused before the enchantment test, so they cannot be
            // inputs even when they carry stored enchantments.
            if(itemStack.method_31574(ModItems.PARCHMENT) || itemStack.method_31574(ModItems.CODEX_ENCHANTMENT))
                return false;

            // Refuses any stack of two or more items.
            if(itemStack.method_7947() > 1)
                return false;

            // A single item qualifies if method_7942 is true or it carries field_49643, the
            // stored-enchantment component that the infusion table reads from codices.
            return super.method_7680(itemStack) && (itemStack.method_7942() || itemStack.method_57826(class_9334.field_49643));
        }
    }

    private static class FuelSlot extends class_1735
    {
        public FuelSlot(class_1263 container, int slot, int x, int y)
        {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 itemStack)
        {
            // Parchment is the only fuel accepted.
            return super.method_7680(itemStack) && itemStack.method_31574(ModItems.PARCHMENT);
        }
    }

    private static class OutputSlot extends class_1735
    {
        /**
         * Is not able to place items
         */
        public OutputSlot(class_1263 container, int slot, int x, int y)
        {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 itemStack)
        {
            // Always false, so the nine result slots can only be emptied, never filled by the
            // player.
            return false;
        }

        @Override
        public void method_7667(class_1657 player, class_1799 itemStack)
        {
            super.method_7667(player, itemStack);
        }
    }
}
