/*
 * Creates three blocks from constructor references, each with an item form, and stores both under
 * the caldeno-disenchantment namespace as the class initialises. register() builds the keys,
 * attaches the block key to the settings before the factory runs, then stores the item and then
 * the block. initialise() hooks a listener that adds the three block items to the group keyed by
 * ModItems.ITEM_GROUP_KEY. Calling it reads this class's fields, which forces the class, and so
 * the registration, to load first.
 */
package caldeno.disenchantment.registries;

import java.util.function.Function;

import caldeno.disenchantment.blocks.ArcaneInfusionTableBlock;
import caldeno.disenchantment.blocks.DisenchantingForgeBlock;
import caldeno.disenchantment.blocks.EnchantersScribingTableBlock;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModBlocks {
	private static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
	/**
	 * One name feeds both keys, so "disenchanting_forge" yields a block id and an item id that are
	 * both caldeno-disenchantment:disenchanting_forge.
	 */
	private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings, boolean shouldRegisterItem) {
		// Create a RegistryKey for the block
		class_5321<class_2248> blockKey = keyOfBlock(name);
		// Create the block instance
		class_2248 block = blockFactory.apply(settings.method_63500(blockKey));

		// Sometimes, you may not want to register an item for the block.
		// Eg: if it's a technical block like `minecraft:air` or `minecraft:end_gateway`
		if (shouldRegisterItem) {
			// Create the item key
			class_5321<class_1792> itemKey = keyOfItem(name);
			// Create the item instance
			class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());

			// Register the item.
			class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
		}
		// The item has already been stored before this line runs; the value returned here is the
		// registered block, which the public fields keep.
		return class_2378.method_39197(class_7923.field_41175, blockKey, block);
	}

	private static class_5321<class_2248> keyOfBlock(String name) {
		return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("caldeno-disenchantment", name));
	}
	private static class_5321<class_1792> keyOfItem(String name) {
		return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("caldeno-disenchantment", name));
	}

	/**
	 * All three blocks use settings built the same way, a fresh settings object with only sound
	 * group field_11533 set. Each call builds its own object, so changing one block's settings
	 * leaves the others alone.
	 */
	public static final class_2248 ENCHANTERS_SCRIBING_TABLE = register(
			"enchanters_scribing_table",
			EnchantersScribingTableBlock::new,
			class_4970.class_2251.method_9637()
					.method_9626(class_2498.field_11533),
			true
	);

	public static final class_2248 DISENCHANTING_FORGE = register(
			"disenchanting_forge",
			DisenchantingForgeBlock::new,
			class_4970.class_2251.method_9637()
					.method_9626(class_2498.field_11533),
			true
	);

	public static final class_2248 ARCANE_INFUSION_TABLE = register(
			"arcane_infusion_table",
			ArcaneInfusionTableBlock::new,
			class_4970.class_2251.method_9637()
					.method_9626(class_2498.field_11533),
			true
	);

	public static void initialise() {
		ItemGroupEvents.modifyEntriesEvent(ModItems.ITEM_GROUP_KEY).register(itemGroup -> {
			itemGroup.method_45421(ENCHANTERS_SCRIBING_TABLE.method_8389());
			itemGroup.method_45421(DISENCHANTING_FORGE.method_8389());
			itemGroup.method_45421(ARCANE_INFUSION_TABLE.method_8389());
		});
	}
}
