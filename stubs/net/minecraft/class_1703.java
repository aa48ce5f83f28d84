// Stand-in for Minecraft's ScreenHandler (class_1703), a menu: slots over inventories, data values,
// and the moving of stacks between slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    /** Host side: the menu's type, which picks its screen. */
    public final class_3917<?> type;
    public final List<class_1735> field_7761 = new ArrayList<>();
    /** Host side: the data values that the menu shows. */
    public final List<class_3913> data = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected void method_17360(class_3913 data) {
        this.data.add(data);
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    /** The 27 main slots (inventory 9 to 35), three rows of nine from x, y. */
    protected void method_61624(class_1263 inventory, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                method_7621(new class_1735(inventory, 9 + column + row * 9, x + column * 18, y + row * 18));
            }
        }
    }

    /** The 9 hotbar slots (inventory 0 to 8) in a row from x, y. */
    protected void method_61622(class_1263 inventory, int x, int y) {
        for (int column = 0; column < 9; column++) {
            method_7621(new class_1735(inventory, column, x + column * 18, y));
        }
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    /** Host side: a shift-click on a slot, where method_7674 lets the player take from it. */
    public class_1799 shiftClick(class_1657 player, int index) {
        return field_7761.get(index).method_7674(player) ? method_7601(player, index) : class_1799.field_8037;
    }

    public abstract boolean method_7597(class_1657 player);

    /**
     * Moves what it can of stack into the slots from..to-1 (backwards when fromLast): first onto
     * stacks of the same item and components, then into empty slots. Only slots whose method_7680
     * takes the stack get any. The stack shrinks by what moved; true when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int from, int to, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int step = 0; step < to - from && !stack.method_7960(); step++) {
                class_1735 slot = field_7761.get(fromLast ? to - 1 - step : from + step);
                class_1799 held = slot.method_7677();
                if (!slot.method_7680(stack)) {
                    continue;
                }
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack)) {
                    int amount = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    if (amount > 0) {
                        held.method_7939(held.method_7947() + amount);
                        stack.method_7939(stack.method_7947() - amount);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && held.method_7960()) {
                    int amount = Math.min(stack.method_7947(), stack.method_7914());
                    class_1799 placed = stack.method_7972();
                    placed.method_7939(amount);
                    stack.method_7939(stack.method_7947() - amount);
                    slot.method_7673(placed);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
