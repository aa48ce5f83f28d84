/*
 * Builds the menu for a 27-slot container that combines a tool with enchantment codices into an
 * enchanted copy. The price of that copy, in levels, is the sum of the enchantment levels applied.
 * Whenever an input or tool slot runs method_7668, updateOutput runs with no player and only
 * previews: it writes the enchanted copy to slot 0 and the cost to data index 0. Taking from slot
 * 0, by click or shift-click, runs updateOutput with the player. That call recomputes the same
 * cost, takes one item from each contributing codex, charges the levels and empties the tool slot.
 */
package caldeno.disenchantment.menus;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import caldeno.disenchantment.registries.ModItems;
import caldeno.disenchantment.registries.ModMenus;
import caldeno.disenchantment.registries.ModSounds;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class ArcaneInfusionTableMenu extends class_1703
{
    /**
     * Slot 0 is the output, slot 1 the tool and slots 2 to 26 the codices, in a grid indexed as 2
     * + column + 5 * row (row 1, column 2 is index 9 at x 44, y 35). Menu slot indices match these
     * container indices because the container slots are added first and in this order.
     */
    private final class_1263 container;
    /**
     * Index 0 holds the level cost from the last updateOutput call, and getCost, the pickup check
     * and the charge all read it.
     */
    private final class_3913 containerData;

    public ArcaneInfusionTableMenu(int id, final class_1661 playerInventory)
    {
        // Builds the menu on a new 27-slot container and one-value data, for callers that pass no
        // container of their own.
        this(id, playerInventory, new class_1277(27), new class_3919(1));
    }

    public ArcaneInfusionTableMenu(final int id, final class_1661 playerInventory, final class_1263 container, final class_3913 containerData)
    {
        super(ModMenus.ARCANE_INFUSION_TABLE_MENU, id);
        this.method_17359(container, 27);
        this.container = container;
        this.containerData = containerData;
        this.method_17360(containerData);
        this.method_7621(new OutputSlot(container, 0, 152, 53)); // output slot

        this.method_7621(new ToolSlot(container, 1, 117, 53)); // tool slot

        // ingredients
        for(int i = 0; i < 5; ++i)
            for(int j = 0; j < 5; ++j)
                this.method_7621(new InputSlot(container, 2 + j + i * 5, 8 + j * 18, 17 + i * 18)); // inputs

        // Player slots are added after the 27 container slots, so they start at menu index 27.
        this.method_61624(playerInventory, 8, 134);
        this.method_61622(playerInventory, 8, 192);
    }

    /**
     * A stack in a container slot (index below 27) moves into the player slots, searching from the
     * end. A stack in a player slot tries container slots 0 to 26, where each slot's method_7680
     * decides what it accepts. Returns the copy taken before the move, or the empty stack when
     * nothing could move.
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

            // An emptied source slot is reset to the empty stack; otherwise method_7668 runs,
            // which for input and tool slots also rebuilds the preview.
            if(slotStack.method_7960())
                slot.method_7673(class_1799.field_8037);
            else
                slot.method_7668();

            // taking the output by shift-click must apply the same costs as a normal take
            if(i == 0)
                slot.method_7667(player, slotStack);
        }

        return copy;
    }

    @Override
    public boolean method_7597(final class_1657 player)
    {
        return this.container.method_5443(player);
    }

    /**
     * Returns 0 when there is no tool, or when no codex enchantment fits the tool.
     */
    public int getCost()
    {
        return this.containerData.method_17390(0);
    }

    /**
     *  Recomputes the output and its cost. When a player takes the output, also consumes the used tomes,
     *  charges the levels and clears the tool slot.
     */
    private void updateOutput(final class_1657 player, final class_1799 carried)
    {
        // A null player means preview: only slot 0 and the cost are written. A non-null player
        // means the output is being taken, so codices are consumed and levels charged, and slot 0
        // is left alone.
        boolean apply = player != null;
        int totalCost = 0;

        // Without a tool, the output slot is emptied and the stored cost stays 0.
        if(this.container.method_5438(1) != class_1799.field_8037)
        {
            // Enchantments are added to a copy, so the stack in slot 1 is not the one being
            // changed.
            class_1799 result = this.container.method_5438(1).method_7972();

            for(int i = 2; i < this.container.method_5439(); ++i)
            {
                class_1799 book = this.container.method_5438(i);
                // Skips empty slots and any codex that has no stored-enchantment component.
                if(book == class_1799.field_8037 || book.method_7947() == 0 || book.method_58694(class_9334.field_49643) == null)
                    continue;

                boolean found = false;
                class_9304 storedEnchantments = book.method_58694(class_9334.field_49643);

                for(Object2IntMap.Entry<class_6880<class_1887>> entry : storedEnchantments.method_57539())
                {
                    // An enchantment counts if the tool accepts it in either the ACCEPTABLE or the
                    // PRIMARY context. Example: one codex holding levels 3 and 2, both accepted,
                    // plus another holding a level 1, gives a cost of 6.
                    boolean acceptable = result.canBeEnchantedWith(entry.getKey(), EnchantingContext.ACCEPTABLE) || result.canBeEnchantedWith(entry.getKey(), EnchantingContext.PRIMARY);
                    if(acceptable)
                    {
                        totalCost += entry.getIntValue();
                        result.method_7978(entry.getKey(), entry.getIntValue());
                        found = true;
                    }
                }

                // During a take, a codex loses one item only if at least one of its enchantments
                // was applied; codices with nothing accepted stay as they were.
                if(apply)
                    if(found)
                        book.method_7939(book.method_7947() - 1);
            }

            // Slot 0 is only rewritten in preview mode, because the stack being taken is the one
            // the last preview placed there.
            if(!apply)
                this.container.method_5447(0, result);
        }
        else
            this.container.method_5447(0, class_1799.field_8037);

        // Written in both modes; during a take it holds the cost that is about to be charged.
        this.containerData.method_17391(0, totalCost);

        // Decrease player's level
        if(apply)
        {
            // Levels are removed by passing the negated cost to method_7316; when method_68878 is
            // true nothing is charged, which matches the pickup rule in OutputSlot.
            if(!player.method_68878())
                player.method_7316(-totalCost);
        }

        if(apply)
        {
            // Emptying the tool slot makes the take use up the source tool.
            this.container.method_5447(1, class_1799.field_8037);
            player.method_5783(ModSounds.ARCANE_INFUSION_TABLE_SOUND_EVENT, 1, 1);
        }
    }

    private class InputSlot extends class_1735
    {
        // accepts enchantment codices only
        public InputSlot(class_1263 container, int slot, int x, int y)
        {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 itemStack)
        {
            return super.method_7680(itemStack) && (itemStack.method_31574(ModItems.CODEX_ENCHANTMENT));
        }

        @Override
        public void method_7668()
        {
            super.method_7668();
            // Rebuilds the preview every time this slot changes.
            updateOutput(null, null);
        }
    }

    private class ToolSlot extends class_1735
    {
        // accepts damageable items that are not enchanted
        public ToolSlot(class_1263 container, int slot, int x, int y)
        {
            super(container, slot, x, y);
        }

        @Override
        public boolean method_7680(class_1799 itemStack)
        {
            return super.method_7680(itemStack) && (!itemStack.method_7942() && itemStack.method_7923());
        }

        @Override
        public void method_7668()
        {
            super.method_7668();
            // Rebuilds the preview every time the tool changes, including when it is removed.
            updateOutput(null, null);
        }
    }

    private class OutputSlot extends class_1735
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
            // Always false, so neither clicks nor shift-click routing can put anything into slot
            // 0.
            return false;
        }

        @Override
        public boolean method_7674(class_1657 player)
        {
            // Pickup is allowed when method_68878 is true or field_7520 is at least the stored
            // cost; with a cost of 5, a player at 4 cannot take the output.
            return player.method_68878() || player.field_7520 >= containerData.method_17390(0);
        }

        @Override
        public void method_7667(class_1657 player, class_1799 itemStack)
        {
            // updateOutput runs before the base take handling, so codices, levels and the tool are
            // settled as part of the take.
            updateOutput(player, itemStack);
            super.method_7667(player, itemStack);
        }
    }
}
