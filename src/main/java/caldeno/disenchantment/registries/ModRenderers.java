/*
 * Client-only setup that binds renderer constructors to two block entity types from
 * ModBlockEntities, the forge and the scribing table, and logs before and after. The arcane
 * infusion table type gets no renderer here.
 */
package caldeno.disenchantment.registries;

import caldeno.disenchantment.renderers.DisenchantingForgeBlockRenderer;
import caldeno.disenchantment.renderers.EnchantersScribingTableBlockRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5616;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ModRenderers {
	public static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
	public static void initialise() {
		LOGGER.info("Starting: Renderer Initialisation");

		// Reading the type field loads ModBlockEntities, and so registers its types, if that class
		// has not loaded yet.
		class_5616.method_32144(
				ModBlockEntities.DISENCHANTING_FORGE_BLOCK_ENTITY,
				DisenchantingForgeBlockRenderer::new
		);
		class_5616.method_32144(
			ModBlockEntities.ENCHANTERS_SCRIBING_TABLE_BLOCK_ENTITY,
			EnchantersScribingTableBlockRenderer::new
		);

		LOGGER.info("Finished: Renderer Initialisation");
	}
}
