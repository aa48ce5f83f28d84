package caldeno.disenchantment;

import java.util.Set;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1935;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Starts the mod as the launcher does, before a test class that extends this touches any of the
 * mod's classes, and makes the tests' tool and enchantments.
 */
abstract class TestSupport {
	static {
		try {
			Launcher.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static final class_1792 SWORD = new class_1792(new class_1792.class_1793().maxDamage(250));
	static final class_6880<class_1887> SHARPNESS = new class_6880<>(new class_1887("sharpness", Set.of(SWORD)));
	static final class_6880<class_1887> UNBREAKING = new class_6880<>(new class_1887("unbreaking", Set.of(SWORD)));
	/** Applies to no item that the tests hold. */
	static final class_6880<class_1887> PROTECTION = new class_6880<>(new class_1887("protection", Set.of()));

	/** A stack carrying the given stored enchantments, given as enchantment, level, enchantment, level... */
	@SuppressWarnings("unchecked")
	static class_1799 stored(class_1935 item, int count, Object... enchantmentsAndLevels) {
		class_1799 stack = new class_1799(item, count);
		class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
		for (int index = 0; index < enchantmentsAndLevels.length; index += 2) {
			builder.method_57547((class_6880<class_1887>) enchantmentsAndLevels[index], (Integer) enchantmentsAndLevels[index + 1]);
		}
		stack.method_57379(class_9334.field_49643, builder.method_57549());
		return stack;
	}

	@SuppressWarnings("unchecked")
	static class_1799 sword(Object... enchantmentsAndLevels) {
		class_1799 sword = new class_1799(SWORD);
		for (int index = 0; index < enchantmentsAndLevels.length; index += 2) {
			sword.method_7978((class_6880<class_1887>) enchantmentsAndLevels[index], (Integer) enchantmentsAndLevels[index + 1]);
		}
		return sword;
	}
}
