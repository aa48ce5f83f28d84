// Stand-in for Minecraft's PlayerEntity (class_1657): abilities, experience levels, game mode, where it
// stands, and the menu it has open.
package net.minecraft;

public class class_1657 {
    public final class_1937 world;
    public final class_1661 inventory = new class_1661();
    private final Abilities abilities = new Abilities();
    public int field_7520;
    /** Host side: in creative mode. */
    public boolean creative;
    /** Host side: the block the player stands at. */
    public class_2338 pos = new class_2338(0, 64, 0);
    /** Host side: the menu that this player has open, and its title. */
    public class_1703 containerMenu;
    public class_2561 containerTitle;
    private int nextSyncId;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public Abilities method_31549() {
        return abilities;
    }

    public void method_17355(class_2624 factory) {
        containerMenu = factory.method_5465(++nextSyncId, inventory);
        containerTitle = factory.method_17823();
    }

    public boolean method_68878() {
        return creative;
    }

    /** Adds levels; the level never goes below zero. */
    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.playedSounds.add(sound);
    }

    public static class Abilities {
        public boolean field_7476 = true;
    }
}
