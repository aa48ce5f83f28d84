// Stand-in for Minecraft's LockableContainerBlockEntity (class_2624): a block entity that is an
// inventory over its item list and makes the menu a player opens on it.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2561 method_17823();

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> stacks);

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public class_1799 method_5438(int slot) {
        return method_11282().get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
    }

    /** Valid while this is still the block entity at its position and the player stands within 8 blocks of it. */
    @Override
    public boolean method_5443(class_1657 player) {
        int dx = player.pos.x() - field_11867.x(), dy = player.pos.y() - field_11867.y(), dz = player.pos.z() - field_11867.z();
        return world != null && world.method_8321(field_11867) == this && dx * dx + dy * dy + dz * dz <= 64;
    }
}
