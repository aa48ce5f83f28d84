// Stand-in for Minecraft's BlockEntity (class_2586): the data that stands with a block in a world.
package net.minecraft;

public abstract class class_2586 {
    public final class_2591<?> type;
    protected final class_2338 field_11867;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    public class_1937 method_10997() {
        return world;
    }

    /** Marks the entity at pos as changed; the stand-in's world saves nothing by itself. */
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {
    }

    protected void method_11014(class_11368 input) {
    }

    protected void method_11007(class_11372 output) {
    }

    /** Host side: what the game writes when it saves this entity. */
    public class_11372 save() {
        class_11372 output = new class_11372();
        method_11007(output);
        return output;
    }

    /** Host side: reads what save wrote. */
    public void load(class_11368 input) {
        method_11014(input);
    }
}
