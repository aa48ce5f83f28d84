/*
 * Treats a run of size entries starting at startIndex in a stack list as one small inventory,
 * answering capacity and count questions and moving stacks within that range. It keeps a reference
 * to the list, so every read and write acts on the underlying slots. Indices are not checked
 * against the list's length.
 */
package caldeno.disenchantment.helpers;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

public record InventorySlice(List<class_1799> inventory, int startIndex, int size) {

    public static InventorySlice of(class_2371<class_1799> inventory, int startIndex, int size) {
        return new InventorySlice(inventory, startIndex, size);
    }

    /**
     * Sums spare capacity over slots holding the item or empty, each worth the item's method_7882
     * minus its current count. With a limit of 64, a slot of 60 plus an empty slot gives 4 + 64 =
     * 68.
     */
    public boolean hasRoomFor(int numberOfItems, class_1792 item) {
        int freeSpace = 0;

        for (int index = 0; index < size; index++) {
            if (inventory.get(startIndex + index).method_7909().equals(item)
             || inventory.get(startIndex + index).method_7960()) {
                freeSpace += item.method_7882() - inventory.get(startIndex + index).method_7947();

                if (freeSpace >= numberOfItems) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Totals counts of matching stacks, stopping once enough is found; with no matching stack it
     * returns false even for zero.
     */
    public boolean hasAtLeast(int numberOfItems, class_1792 item) {
        int currentCount = 0;

        for (int index = 0; index < size; index++) {
            if (inventory.get(startIndex + index).method_7909().equals(item)) {
                currentCount += inventory.get(startIndex + index).method_7947();

                if (currentCount >= numberOfItems) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isEmpty() {
        return !this.isNonEmpty();
    }

    public boolean isNonEmpty() {
        return this.firstItemStack() != null;
    }

    /**
     * Returns the live stack in the list, not a copy, or null when every slot is empty.
     */
    public class_1799 firstItemStack() {
        for (int index = 0; index < size; index++) {
            if (!inventory.get(startIndex + index).method_7960()) {
                return inventory.get(startIndex + index);
            }
        }

        return null;
    }

    /**
     * Takes from matching slots in order; if fewer exist than asked, it removes all it finds.
     */
    public void remove(int count, class_1792 item) {
        int remaining = count;

        for (int index = 0; index < size; index++) {
            class_1799 stack = inventory.get(startIndex + index);
            if (stack.method_7909().equals(item)) {
                int toRemove = Math.min(stack.method_7947(), remaining);
                stack.method_7939(stack.method_7947() - toRemove);

                remaining -= toRemove;

                if (remaining == 0) {
                    return;
                }
            }
        }
    }

    public void add(class_1799 stack) {
        for (int index = 0; index < size; index++) {
            class_1799 existingStack = inventory.get(startIndex + index);

            // An empty slot receives the caller's stack object itself and ends the scan.
            if (existingStack.method_7960()) {
                inventory.set(startIndex + index, stack);
                break;
            } else if (existingStack.method_7947() < existingStack.method_7914() && class_1799.method_31577(existingStack, stack)) {
                // Partial matches are topped up: adding 10 to a stack of 60 with limit 64 moves 4
                // and leaves 6 on the caller's stack for later slots.
                int itemsAdded = Math.min(existingStack.method_7914() - existingStack.method_7947(), stack.method_7947());
                existingStack.method_7939(existingStack.method_7947() + itemsAdded);

                if (itemsAdded == stack.method_7947()) {
                    return;
                } else {
                    stack.method_7939(stack.method_7947() - itemsAdded);
                }
            }
        }
    }
}
