/*
 * Registers three block entity types under the caldeno-disenchantment namespace, each built by
 * Fabric's builder from a constructor reference and bound to one block from ModBlocks. The work
 * happens in the static final fields as the class initialises. initialise() has an empty body, so
 * calling it only forces that class load. Each field reads a ModBlocks field, so ModBlocks is
 * initialised first and its blocks exist before the types that name them are built.
 */
package caldeno.disenchantment.registries;

import caldeno.disenchantment.blocks.ArcaneInfusionTableBlockEntity;
import caldeno.disenchantment.blocks.DisenchantingForgeBlockEntity;
import caldeno.disenchantment.blocks.EnchantersScribingTableBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModBlockEntities {
	private static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
	/**
	 * Builds the id as "caldeno-disenchantment:" plus name, e.g. "disenchanting_forge" gives
	 * "caldeno-disenchantment:disenchanting_forge".
	 */
	private static <T extends class_2586> class_2591<T> register(String name, FabricBlockEntityTypeBuilder.Factory<? extends T> entityFactory, class_2248... blocks) {
		class_2960 id = class_2960.method_60655("caldeno-disenchantment", name);
		// The builder's build() result is stored in registry field_41181, and method_10230 returns
		// that same value, so each field holds the registered instance.
		return class_2378.method_10230(class_7923.field_41181, id, FabricBlockEntityTypeBuilder.create(entityFactory, blocks).build());
	}

	public static void initialise() {
	}

	public static final class_2591<EnchantersScribingTableBlockEntity> ENCHANTERS_SCRIBING_TABLE_BLOCK_ENTITY = register(
			"enchanters_scribing_table",
			EnchantersScribingTableBlockEntity::new,
			ModBlocks.ENCHANTERS_SCRIBING_TABLE
	);
	public static final class_2591<DisenchantingForgeBlockEntity> DISENCHANTING_FORGE_BLOCK_ENTITY = register(
			"disenchanting_forge",
			DisenchantingForgeBlockEntity::new,
			ModBlocks.DISENCHANTING_FORGE
	);
	public static final class_2591<ArcaneInfusionTableBlockEntity> ARCANE_INFUSION_TABLE_BLOCK_ENTITY = register(
			"arcane_infusion_table",
			ArcaneInfusionTableBlockEntity::new,
			ModBlocks.ARCANE_INFUSION_TABLE
	);
}
