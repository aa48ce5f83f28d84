package caldeno.disenchantment;

import caldeno.disenchantment.registries.ModBlockEntities;
import caldeno.disenchantment.registries.ModBlocks;
import caldeno.disenchantment.registries.ModItems;
import caldeno.disenchantment.registries.ModMenus;
import caldeno.disenchantment.registries.ModSounds;

import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint. ModItems registers the item group that ModBlocks adds to, and the
 * block entity types name ModBlocks blocks, so the order below matters.
 */
public class Disenchantment implements ModInitializer {
	@Override
	public void onInitialize() {
		ModItems.initialise();
		ModBlocks.initialise();
		ModBlockEntities.initialise();
		ModMenus.initialise();
		ModSounds.initialise();
	}
}
