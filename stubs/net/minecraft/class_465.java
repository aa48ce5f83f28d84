// Stand-in for Minecraft's HandledScreen (class_465): the screen of a menu. Rendering draws the
// background through method_2389; the stand-in draws no slots, labels or tooltips.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    public final Font field_22793 = new Font();
    public final T field_2797;
    public final class_2561 title;
    public int field_22789;
    public int field_22790;
    public int field_2792 = 176;
    public int field_2779 = 166;
    public int field_25270;

    protected class_465(T menu, class_1661 playerInventory, class_2561 title) {
        this.field_2797 = menu;
        this.title = title;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        method_2389(graphics, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 graphics, float delta, int mouseX, int mouseY);

    protected void method_2380(class_332 graphics, int x, int y) {
    }

    /** The stand-in's font: every character is 6 pixels wide. */
    public static class Font {
        public int method_27525(class_2561 text) {
            return text.getString().length() * 6;
        }
    }
}
