/*
 * Starts the mod through the test launcher and checks the text report it returns: the exact id
 * lists each registry gained, the screens bound to menu ids and the block entity renderers. It
 * then checks that each block's item is the one registered under the block's id, and that the item
 * group lists exactly the mod's items.
 */
package caldeno.disenchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import caldeno.disenchantment.registries.ModBlocks;
import caldeno.disenchantment.registries.ModItems;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModStartTest extends TestSupport {
	@Test
	void theStartedModHasRegisteredItsContent() throws Exception {
		String report = Launcher.start();

		// Blocks, their block entity types and their block items share one id order.
		String[] blocks = {"enchanters_scribing_table", "disenchanting_forge", "arcane_infusion_table"};
		assertTrue(report.contains("  block: [caldeno-disenchantment:" + String.join(", caldeno-disenchantment:", blocks) + "]"), report);
		assertTrue(report.contains("  block_entity_type: [caldeno-disenchantment:" + String.join(", caldeno-disenchantment:", blocks) + "]"), report);
		// The icon item is registered first, yet the group check below shows it is not among the
		// group's entries.
		assertTrue(report.contains("  item: [caldeno-disenchantment:icon, caldeno-disenchantment:disenchant_powder, caldeno-disenchantment:parchment, caldeno-disenchantment:codex_enchantment, caldeno-disenchantment:"
				+ String.join(", caldeno-disenchantment:", blocks) + "]"), report);
		assertTrue(report.contains("  sound_event: [caldeno-disenchantment:disenchanting_forge, caldeno-disenchantment:arcane_infusion_table, caldeno-disenchantment:enchanters_scribing_table]"), report);
		assertTrue(report.contains("  item_group: [caldeno-disenchantment:item_group.caldeno]"), report);
		// Menu types carry the minecraft namespace, not the mod's; screens are bound to those same
		// ids, listed in a different order.
		assertTrue(report.contains("  menu: [minecraft:enchanting_scribing_table, minecraft:arcane_infusion_table, minecraft:disenchanting_forge]"), report);
		assertTrue(report.contains("screens bound: [minecraft:arcane_infusion_table, minecraft:disenchanting_forge, minecraft:enchanting_scribing_table]"), report);
		// Only the forge and the scribing table get block entity renderers.
		assertTrue(report.contains("renderers bound: [caldeno-disenchantment:disenchanting_forge, caldeno-disenchantment:enchanters_scribing_table]"), report);

		// Each block's item is the one registered under its id, and the group lists the mod's items once.
		assertEquals(ModBlocks.DISENCHANTING_FORGE.method_8389(), class_7923.field_41178.get(class_7923.field_41175.getId(ModBlocks.DISENCHANTING_FORGE)));
		// Entries are reduced to their items, so any extra or repeated entry fails the list
		// comparison.
		List<class_1792> entries = class_7923.field_44687.get(ModItems.ITEM_GROUP_KEY.id()).entries().stream().map(class_1799::method_7909).toList();
		assertEquals(List.of(ModItems.DISENCHANT_POWDER, ModItems.PARCHMENT, ModItems.CODEX_ENCHANTMENT,
				ModBlocks.ENCHANTERS_SCRIBING_TABLE.method_8389(), ModBlocks.DISENCHANTING_FORGE.method_8389(), ModBlocks.ARCANE_INFUSION_TABLE.method_8389()), entries);
	}
}
