/*
 * Client-only setup that pairs each of the three menu types in ModMenus with its screen
 * constructor, logging before and after. The log text says Menu, although screens are what get
 * bound.
 */
package caldeno.disenchantment.registries;

import caldeno.disenchantment.screens.ArcaneInfusionTableScreen;
import caldeno.disenchantment.screens.DisenchantingForgeScreen;
import caldeno.disenchantment.screens.EnchantersScribingTableScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ModScreens {
	public static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
	public static void initialise() {
		LOGGER.info("Starting: Menu Initialisation");

		// Reading ModMenus here triggers its class load, and so its registration, if that has not
		// already happened.
		class_3929.method_17542(ModMenus.ARCANE_INFUSION_TABLE_MENU, ArcaneInfusionTableScreen::new);
		class_3929.method_17542(ModMenus.DISENCHANTING_FORGE_MENU, DisenchantingForgeScreen::new);
		class_3929.method_17542(ModMenus.ENCHANTING_SCRIBING_TABLE_MENU, EnchantersScribingTableScreen::new);

		LOGGER.info("Finished: Menu Initialisation");
	}
}
