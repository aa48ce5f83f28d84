/*
 * Registers three menu types in registry field_41187 as the class initialises, each made from a
 * menu constructor reference. initialise() is empty and only forces that load. ModScreens later
 * pairs each type with its screen.
 */
package caldeno.disenchantment.registries;

import caldeno.disenchantment.menus.ArcaneInfusionTableMenu;
import caldeno.disenchantment.menus.DisenchantingForgeMenu;
import caldeno.disenchantment.menus.EnchantersScribingTableMenu;

import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7696;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModMenus {
	/**
	 * Builds the type with flag set class_7701.field_40182. The name string goes straight to
	 * method_10226, so no caldeno-disenchantment identifier is built here.
	 */
	private static <T extends class_1703> class_3917<T> register(String name, class_3917.class_3918<T> menuSupplier) {
		return class_2378.method_10226(class_7923.field_41187, name, new class_3917<>(menuSupplier, class_7701.field_40182));
	}

	private static <T extends class_1703> class_3917<T> register(String name, class_3917.class_3918<T> menuSupplier, class_7696... requiredFeatures) {
		return class_2378.method_10226(class_7923.field_41187, name, new class_3917<>(menuSupplier, class_7701.field_40180.method_45390(requiredFeatures)));
	}

	/**
	 * The menu name is enchanting_scribing_table, which differs from the enchanters_scribing_table
	 * name used for the block.
	 */
	public static final class_3917<EnchantersScribingTableMenu> ENCHANTING_SCRIBING_TABLE_MENU = register(
			"enchanting_scribing_table",
			EnchantersScribingTableMenu::new
	);
	public static final class_3917<ArcaneInfusionTableMenu> ARCANE_INFUSION_TABLE_MENU = register(
			"arcane_infusion_table",
			ArcaneInfusionTableMenu::new
	);
	public static final class_3917<DisenchantingForgeMenu> DISENCHANTING_FORGE_MENU = register(
			"disenchanting_forge",
			DisenchantingForgeMenu::new
	);

	public static void initialise() {

	}
}
