/*
 * Registers the mod's items and a custom item group under the caldeno-disenchantment namespace.
 * The items are stored as the class initialises, through register(), which keys the settings
 * before the factory runs. initialise() then stores the group, whose icon is a stack of MOD_ICON,
 * and hooks a listener that fills it with three items. ModBlocks adds its block items to the same
 * group through ITEM_GROUP_KEY.
 */
package caldeno.disenchantment.registries;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModItems {
	private static final Logger LOGGER = LoggerFactory.getLogger("caldeno-disenchantment");
	/**
	 * The method is generic so callers get their own item subclass back without a cast. The object
	 * stored in registry field_41178 is the same one returned.
	 */
	public static <GenericItem extends class_1792> GenericItem register(String name, Function<class_1792.class_1793, GenericItem> itemFactory, class_1792.class_1793 settings) {
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("caldeno-disenchantment", name));
		GenericItem item = itemFactory.apply(settings.method_63686(itemKey));
		class_2378.method_39197(class_7923.field_41178, itemKey, item);
		return item;
	}

	// INIT
	public static final class_1792 MOD_ICON = register("icon", class_1792::new, new class_1792.class_1793());
	public static final class_1792 DISENCHANT_POWDER = register("disenchant_powder", class_1792::new, new class_1792.class_1793());
	public static final class_1792 PARCHMENT = register("parchment", class_1792::new, new class_1792.class_1793().method_61649(1));
	public static final class_1792 CODEX_ENCHANTMENT = register("codex_enchantment", class_1792::new, new class_1792.class_1793()
			.method_57349(class_9334.field_49643, class_9304.field_49385)
			.method_57349(class_9334.field_49641, true)
	);

	/**
	 * The key lives in the item group registry's own key space; ModBlocks.initialise reads it as
	 * well.
	 */
	public static final class_5321<class_1761> ITEM_GROUP_KEY = class_5321.method_29179(class_7923.field_44687.method_46765(), class_2960.method_60655("caldeno-disenchantment", "item_group.caldeno"));


	public static void initialise() {
		// When the key is already present, this check skips building and storing the group, so a
		// second call does not store it again.
		if (!class_7923.field_44687.method_35842(ITEM_GROUP_KEY)) {
			class_1761 CUSTOM_ITEM_GROUP = FabricItemGroup.builder()
					.method_47320(() -> new class_1799(ModItems.MOD_ICON))
					.method_47321(class_2561.method_43471("item_group.caldeno"))
					.method_47324();
			class_2378.method_39197(class_7923.field_44687, ModItems.ITEM_GROUP_KEY, CUSTOM_ITEM_GROUP);
		}
		// MOD_ICON only serves as the group icon and is not added here as an entry.
		ItemGroupEvents.modifyEntriesEvent(ModItems.ITEM_GROUP_KEY).register(itemGroup -> {
			/* Adding entries to the custom item group */
			itemGroup.method_45421(DISENCHANT_POWDER);
			itemGroup.method_45421(PARCHMENT);
			itemGroup.method_45421(CODEX_ENCHANTMENT);
		});
	}

}
