// Stand-in for Minecraft's Slot (class_1735): one slot of an inventory within a menu.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    public final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public void method_7673(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    /** Host side: a player takes the whole stack by hand, where method_7674 lets them. */
    public class_1799 take(class_1657 player) {
        class_1799 stack = method_7677();
        if (stack.method_7960() || !method_7674(player)) {
            return class_1799.field_8037;
        }
        inventory.method_5447(index, class_1799.field_8037);
        method_7667(player, stack);
        return stack;
    }
}
