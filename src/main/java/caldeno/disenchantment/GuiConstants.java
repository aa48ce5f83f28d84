/*
 * Shared GUI constants; colours are 32-bit ARGB with alpha FF, so fully opaque.
 */
package caldeno.disenchantment;

public class GuiConstants {
	/**
	 * ARGB colours.
	 */
	public static class Colors {
		public static final int DARK_GRAY = 0xFF404040;
		public static final int GREEN = 0xFF55FF55;
	}
}
