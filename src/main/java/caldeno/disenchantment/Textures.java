package caldeno.disenchantment;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

/**
 * The animation frames of the two processing screens, each a texture of the size it is drawn at.
 */
@Environment(EnvType.CLIENT)
public class Textures {
	public static final class_2960 BOOK_IDLE_TEXTURE = texture("disenchanting_forge/book_idle");
	public static final class_2960 FLAME_IDLE_TEXTURE = texture("disenchanting_forge/flame_idle");
	/**
	 * DisenchantingForgeScreen wraps the book frames at 16, so there must be at least 16.
	 */
	public static final class_2960[] BOOK_TEXTURES = frames("disenchanting_forge/book_", 16);
	public static final class_2960[] FLAME_TEXTURES = frames("disenchanting_forge/flame_", 4);

	public static final class_2960 FEATHER_IDLE_TEXTURE = texture("enchanters_scribing_table/feather_idle");
	public static final class_2960 ARROW_IDLE_TEXTURE = texture("enchanters_scribing_table/arrow_idle");
	public static final class_2960[] FEATHER_TEXTURES = frames("enchanters_scribing_table/feather_", 4);
	public static final class_2960[] ARROW_TEXTURES = frames("enchanters_scribing_table/arrow_", 4);

	private static class_2960 texture(String name) {
		return class_2960.method_60655("caldeno-disenchantment", "textures/gui/container/" + name + ".png");
	}

	private static class_2960[] frames(String prefix, int count) {
		class_2960[] frames = new class_2960[count];
		for (int index = 0; index < count; index++) {
			frames[index] = texture(prefix + index);
		}
		return frames;
	}
}
