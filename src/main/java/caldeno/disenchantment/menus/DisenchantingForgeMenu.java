/*
 * Lays out an 11-slot container: slot 0 for output, slot 1 for fuel and slots 2 to 10 as a
 * three-by-three input grid, followed by the player slots. The slot classes only filter what may
 * be placed, and nothing in this menu produces output. Progress is read from data index 0 through
 * isProcessing. Shift-click moves stacks between the container range and the player range, and the
 * slot filters decide where items land.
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
import net.minecraft.class_1802;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class DisenchantingForgeMenu extends class_1703
{
    /**
     * Menu slot indices 0 to 10 match container indices because the container slots are added
     * first.
     */
    private final class_1263 container;
    /**
     * Holds two values; only index 0 is read here, by isProcessing.
     */
    private final class_3913 containerData;

    public DisenchantingForgeMenu(int id, final class_1661 playerInventory)
    {
        // Builds the menu on a new 11-slot container and two-value data, for callers that pass no
        // container of their own.
        this(id, playerInventory, new class_1277(11), new class_3919(2));
    }

    public DisenchantingForgeMenu(final int id, final class_1661 playerInventory, final class_1263 container, final class_3913 containerData)
    {
        super(ModMenus.DISENCHANTING_FORGE_MENU, id);
        this.method_17359(container, 11);
        this.container = container;
        this.containerData = containerData;
        this.method_17360(containerData);
        this.method_7621(new OutputSlot(container, 0, 152, 25)); // output slot

        this.method_7621(new FuelSlot(container, 1, 99, 61)); // fuel slot

        // ingredients
        for(int i = 0; i < 3; ++i)
            for(int j = 0; j < 3; ++j)
                this.method_7621(new InputSlot(container, 2 + j + i * 3, 9 + j * 18, 25 + i * 18)); // inputs

        // Player slots follow the eleven container slots. The grid index is 2 + column + 3 * row,
        // so row 2, column 1 is index 9 at x 27, y 61.
        this.method_61624(playerInventory, 8, 102);
        this.method_61622(playerInventory, 8, 160);
    }

    /**
     * Stacks from container slots (index below 11) move to the player slots, searching from the
     * end; other stacks try container slots 0 to 10. Unlike the infusion table, taking the output
     * here needs no extra take step.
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
        // matches items that can hold disenchantments
        public InputSlot(class_1263 container, int slot, int x, int y)
        {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 itemStack)
        {
            // Accepts exactly two item types: class_1802.field_8598 and the codex.
            return super.method_7680(itemStack) && (itemStack.method_31574(class_1802.field_8598) || itemStack.method_31574(ModItems.CODEX_ENCHANTMENT));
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
            // Only the disenchant powder item fits here as fuel.
            return super.method_7680(itemStack) && itemStack.method_31574(ModItems.DISENCHANT_POWDER);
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
            // Always false, so neither clicks nor shift-click routing can insert into slot 0.
            return false;
        }
    }
}
