// Stand-in for Minecraft's DrawContext (class_332): keeps what a screen draws, in order, for a caller
// to read. A texture that the class path lacks fails, as a missing texture would in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** One thing drawn: a texture, a filled box (texture and text null) or a text. */
    public record Drawn(class_2960 texture, String text, int x1, int y1, int x2, int y2, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        drawn.add(new Drawn(texture, null, x, y, x + width, y + height, 0));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn(null, null, x1, y1, x2, y2, color));
    }

    public void method_51439(class_465.Font font, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn(null, text.getString(), x, y, x + font.method_27525(text), y + 9, color));
    }
}
