/*
 * Tests of the three blocks' menus: placement facing, opening by use, reach and building rights,
 * what each slot accepts, shift-click transfer, and the infusion table's output and level cost.
 * Every menu is reached by placing a block at one shared position and using it, so each placement
 * replaces the last. Slot indices are menu indices, with the table's slots first and the player's
 * 36 after them.
 */
package caldeno.disenchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import caldeno.disenchantment.blocks.DisenchantingForgeBlockEntity;
import caldeno.disenchantment.menus.ArcaneInfusionTableMenu;
import caldeno.disenchantment.menus.DisenchantingForgeMenu;
import caldeno.disenchantment.registries.ModBlocks;
import caldeno.disenchantment.registries.ModItems;
import caldeno.disenchantment.registries.ModMenus;
import caldeno.disenchantment.registries.ModSounds;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class MenuTest extends TestSupport {
	private static final List<class_2248> BLOCKS = List.of(ModBlocks.DISENCHANTING_FORGE, ModBlocks.ENCHANTERS_SCRIBING_TABLE, ModBlocks.ARCANE_INFUSION_TABLE);

	private final class_1937 world = new class_1937(false);
	private final class_2338 pos = new class_2338(0, 64, 0);
	private final class_1657 player = new class_1657(world);

	/**
	 * Places the block facing field_11043, requires use to return field_5812, and returns the menu
	 * the player then holds.
	 */
	private class_1703 open(class_2248 block) {
		world.place(block, pos, class_2350.field_11043);
		assertSame(class_1269.field_5812, world.use(player, pos));
		return player.containerMenu;
	}

	@Test
	void placedBlocksFaceWhereThePlayerLooksAndNorthWhenLookingUpOrDown() {
		for (class_2248 block : BLOCKS) {
			// An east look gives an east facing, and both vertical looks, field_11036 and
			// field_11033, fall back to field_11043.
			assertEquals(class_2350.EAST, world.place(block, pos, class_2350.EAST).get(class_2741.field_12481));
			assertEquals(class_2350.field_11043, world.place(block, pos, class_2350.field_11036).get(class_2741.field_12481));
			assertEquals(class_2350.field_11043, world.place(block, pos, class_2350.field_11033).get(class_2741.field_12481));
		}
	}

	@Test
	void usingABlockOpensItsMenuOverTheBlockEntityOnlyForAPlayerWhoMayBuild() {
		Map<class_2248, Object> types = Map.of(ModBlocks.DISENCHANTING_FORGE, ModMenus.DISENCHANTING_FORGE_MENU,
				ModBlocks.ENCHANTERS_SCRIBING_TABLE, ModMenus.ENCHANTING_SCRIBING_TABLE_MENU,
				ModBlocks.ARCANE_INFUSION_TABLE, ModMenus.ARCANE_INFUSION_TABLE_MENU);
		for (class_2248 block : BLOCKS) {
			class_1703 menu = open(block);
			assertSame(types.get(block), menu.type);
			// Slot 0 of each menu is backed by the block entity itself, so the menu and the entity
			// share contents.
			assertSame(world.method_8321(pos), menu.field_7761.get(0).inventory);
			assertTrue(menu.method_7597(player));
			// Nine blocks away, method_7597 fails; the player is moved back for the next block.
			player.pos = new class_2338(0, 64, 9);
			assertFalse(menu.method_7597(player));
			player.pos = pos;
		}
		DisenchantingForgeMenu forgeMenu = (DisenchantingForgeMenu) open(ModBlocks.DISENCHANTING_FORGE);
		((DisenchantingForgeBlockEntity) world.method_8321(pos)).setProcessing(true);
		// Processing set on the entity shows through the menu; replacing the block with another
		// kind makes the open forge menu unusable even at the same position.
		assertTrue(forgeMenu.isProcessing());
		world.place(ModBlocks.ARCANE_INFUSION_TABLE, pos, class_2350.field_11043);
		assertFalse(forgeMenu.method_7597(player));

		class_1657 visitor = new class_1657(world);
		// A player whose field_7476 ability is false gets field_5811 from use and no menu.
		visitor.method_31549().field_7476 = false;
		assertSame(class_1269.field_5811, world.use(visitor, pos));
		assertNull(visitor.containerMenu);
	}

	@Test
	void eachMenusSlotsTakeWhatItsCodeSays() {
		class_1799 book = stored(class_1802.field_8598, 1, SHARPNESS, 1);
		class_1799 codex = stored(ModItems.CODEX_ENCHANTMENT, 1, SHARPNESS, 1);
		class_1799 powder = new class_1799(ModItems.DISENCHANT_POWDER);
		class_1799 parchment = new class_1799(ModItems.PARCHMENT);

		// Forge: slot 0 refuses parchment, slot 1 takes powder but not books, and slots 2 and 10
		// take items with stored enchantments, a codex included, but not powder.
		List<class_1735> forge = open(ModBlocks.DISENCHANTING_FORGE).field_7761;
		assertFalse(forge.get(0).method_7680(parchment));
		assertTrue(forge.get(1).method_7680(powder));
		assertFalse(forge.get(1).method_7680(book));
		assertTrue(forge.get(2).method_7680(book));
		assertTrue(forge.get(10).method_7680(codex));
		assertFalse(forge.get(10).method_7680(powder));

		// Scribing: slot 0 takes an enchanted sword or a single enchanted book, but not a stack of
		// two, a codex, an unenchanted sword or parchment; only slot 1 takes parchment.
		List<class_1735> scribing = open(ModBlocks.ENCHANTERS_SCRIBING_TABLE).field_7761;
		assertTrue(scribing.get(0).method_7680(sword(SHARPNESS, 1)));
		assertTrue(scribing.get(0).method_7680(book));
		assertFalse(scribing.get(0).method_7680(stored(class_1802.field_8598, 2, SHARPNESS, 1)));
		assertFalse(scribing.get(0).method_7680(codex));
		assertFalse(scribing.get(0).method_7680(sword()));
		assertFalse(scribing.get(0).method_7680(parchment));
		assertTrue(scribing.get(1).method_7680(parchment));
		assertFalse(scribing.get(1).method_7680(book));
		assertFalse(scribing.get(2).method_7680(parchment));

		// Infusion: slot 1 takes only an unenchanted sword, slot 26 a codex but not the other
		// book, and output slot 0 refuses items.
		List<class_1735> infusion = open(ModBlocks.ARCANE_INFUSION_TABLE).field_7761;
		assertTrue(infusion.get(1).method_7680(sword()));
		assertFalse(infusion.get(1).method_7680(sword(SHARPNESS, 1)));
		assertFalse(infusion.get(1).method_7680(new class_1799(class_1802.field_8477)));
		assertTrue(infusion.get(26).method_7680(codex));
		assertFalse(infusion.get(26).method_7680(book));
		assertFalse(infusion.get(0).method_7680(sword()));
	}

	@Test
	void shiftClickMovesBetweenTheTableAndThePlayersInventory() {
		Map<class_2248, class_1799> items = Map.of(ModBlocks.DISENCHANTING_FORGE, stored(class_1802.field_8598, 1, SHARPNESS, 1),
				ModBlocks.ENCHANTERS_SCRIBING_TABLE, new class_1799(ModItems.PARCHMENT, 5),
				ModBlocks.ARCANE_INFUSION_TABLE, sword());
		Map<class_2248, Integer> firstTaker = Map.of(ModBlocks.DISENCHANTING_FORGE, 2, ModBlocks.ENCHANTERS_SCRIBING_TABLE, 1, ModBlocks.ARCANE_INFUSION_TABLE, 1);
		for (class_2248 block : BLOCKS) {
			class_1703 menu = open(block);
			// Table slots are all but the last 36, so index tableSize is the menu slot for player
			// inventory slot 9.
			int tableSize = menu.field_7761.size() - 36;
			player.inventory.method_5447(9, items.get(block).method_7972());
			// The whole stack moves to the first table slot that accepts it: slot 2 for the forge,
			// slot 1 for the other two.
			menu.shiftClick(player, tableSize);
			assertTrue(player.inventory.method_5438(9).method_7960(), block.toString());
			class_1799 moved = menu.field_7761.get(firstTaker.get(block)).method_7677();
			assertTrue(class_1799.method_31577(items.get(block), moved));
			assertEquals(items.get(block).method_7947(), moved.method_7947());

			// Shift-clicking back out lands in player inventory slot 8; that slot is cleared so
			// the next block starts the same way.
			menu.shiftClick(player, firstTaker.get(block));
			assertTrue(menu.field_7761.get(firstTaker.get(block)).method_7677().method_7960());
			assertTrue(class_1799.method_31577(items.get(block), player.inventory.method_5438(8)));
			player.inventory.method_5447(8, class_1799.field_8037);
		}
	}

	@Test
	void infusionShowsTheAcceptedEnchantmentsAndChargesTheirLevelsWhenTaken() {
		ArcaneInfusionTableMenu menu = (ArcaneInfusionTableMenu) open(ModBlocks.ARCANE_INFUSION_TABLE);
		List<class_1735> slots = menu.field_7761;
		// Slots 2 to 4 hold two codices of Sharpness 3 with Protection 1, one of Unbreaking 2 and
		// one of Protection 4; the sword goes in last.
		slots.get(2).method_7673(stored(ModItems.CODEX_ENCHANTMENT, 2, SHARPNESS, 3, PROTECTION, 1));
		slots.get(3).method_7673(stored(ModItems.CODEX_ENCHANTMENT, 1, UNBREAKING, 2));
		slots.get(4).method_7673(stored(ModItems.CODEX_ENCHANTMENT, 1, PROTECTION, 4));
		slots.get(1).method_7673(sword());

		class_1799 output = slots.get(0).method_7677();
		// The output applies only Sharpness 3 and Unbreaking 2, and the cost is their level sum, 3
		// + 2 = 5; Protection from either codex is left out.
		assertEquals(sword(SHARPNESS, 3, UNBREAKING, 2).method_58657(), output.method_58657());
		assertEquals(5, menu.getCost());

		// Too few levels: nothing is taken.
		player.field_7520 = 4;
		// With 4 levels against a cost of 5, take returns the empty stack and the same output
		// object stays in place.
		assertTrue(slots.get(0).take(player).method_7960());
		assertSame(output, slots.get(0).method_7677());

		player.field_7520 = 7;
		// With 7 levels, taking pays 5 and leaves 2; each codex used loses one, so slot 2 drops to
		// 1 and slot 3 empties, while slot 4, which gave nothing, keeps its codex; the sword is
		// used up and the sound plays.
		assertSame(output, slots.get(0).take(player));
		assertEquals(2, player.field_7520);
		assertEquals(1, slots.get(2).method_7677().method_7947());
		assertTrue(slots.get(3).method_7677().method_7960());
		assertEquals(1, slots.get(4).method_7677().method_7947());
		assertTrue(slots.get(1).method_7677().method_7960());
		assertTrue(world.playedSounds.contains(ModSounds.ARCANE_INFUSION_TABLE_SOUND_EVENT));

		// In creative mode a shift-click takes it without levels and charges none.
		slots.get(1).method_7673(sword());
		// Only slot 2's remaining Sharpness 3 codex now applies, so the cost falls to 3.
		assertEquals(3, menu.getCost());
		player.field_7520 = 0;
		player.creative = true;
		menu.shiftClick(player, 0);
		// The result reaches inventory slot 8 carrying Sharpness 3 as its own enchantments,
		// without the field_49643 component, and both codex and sword are still consumed.
		assertEquals(sword(SHARPNESS, 3).method_58657(), player.inventory.method_5438(8).method_58657());
		assertEquals(0, player.field_7520);
		assertTrue(slots.get(2).method_7677().method_7960());
		assertTrue(slots.get(1).method_7677().method_7960());
		assertFalse(player.inventory.method_5438(8).method_57826(class_9334.field_49643));
	}
}
