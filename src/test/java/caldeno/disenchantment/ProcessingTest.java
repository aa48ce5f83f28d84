/*
 * Tests that place one block entity, fill its slots directly and step the world tick by tick to
 * check each processing rule. A forge or scribing run sets the block's ACTIVE state on its first
 * tick and finishes on the 65th, using one powder or one parchment per enchantment. Further cases
 * cover refusing to start, losing progress, the sided automation rules, and keeping items across a
 * save and load.
 */
package caldeno.disenchantment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;

import caldeno.disenchantment.blocks.ArcaneInfusionTableBlockEntity;
import caldeno.disenchantment.blocks.DisenchantingForgeBlock;
import caldeno.disenchantment.blocks.DisenchantingForgeBlockEntity;
import caldeno.disenchantment.blocks.EnchantersScribingTableBlock;
import caldeno.disenchantment.blocks.EnchantersScribingTableBlockEntity;
import caldeno.disenchantment.registries.ModBlocks;
import caldeno.disenchantment.registries.ModItems;
import caldeno.disenchantment.registries.ModSounds;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2586;
import net.minecraft.class_2624;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ProcessingTest extends TestSupport {
	private final class_1937 world = new class_1937(false);
	private final class_2338 pos = new class_2338(0, 64, 0);

	/**
	 * Places the block facing field_11043 at the shared position and returns its block entity,
	 * cast unchecked to whatever type the caller assigns.
	 */
	private <T extends class_2586> T place(class_2248 block) {
		world.place(block, pos, class_2350.field_11043);
		@SuppressWarnings("unchecked")
		T entity = (T) world.method_8321(pos);
		return entity;
	}

	private void tick(int times) {
		for (int index = 0; index < times; index++) {
			world.tick();
		}
	}

	/**
	 * Reads the forge block's ACTIVE property at the shared position; only the forge tests use it.
	 */
	private boolean active() {
		return world.getState(pos).get(DisenchantingForgeBlock.ACTIVE);
	}

	@Test
	void forgeTurnsTheFirstBookIntoOneParchmentPerEnchantment() {
		DisenchantingForgeBlockEntity forge = place(ModBlocks.DISENCHANTING_FORGE);
		// Slot 2 gets a book with two enchantments, slot 3 one with a single enchantment, and slot
		// 1 five powder.
		forge.method_5447(2, stored(class_1802.field_8598, 1, SHARPNESS, 3, UNBREAKING, 1));
		forge.method_5447(3, stored(class_1802.field_8598, 1, SHARPNESS, 1));
		forge.method_5447(1, new class_1799(ModItems.DISENCHANT_POWDER, 5));

		// One tick starts the run, the book is still there after 64 ticks, and the 65th finishes
		// it.
		tick(1);
		assertTrue(active());
		tick(63);
		assertTrue(active());
		assertTrue(forge.method_5438(2).method_31574(class_1802.field_8598));
		tick(1);
		assertFalse(active());
		// Finishing uses the book and 2 of the 5 powder, leaving 3, and puts two parchment in slot
		// 0, one per enchantment.
		assertTrue(forge.method_5438(2).method_7960());
		assertEquals(3, forge.method_5438(1).method_7947());
		assertTrue(forge.method_5438(0).method_31574(ModItems.PARCHMENT));
		assertEquals(2, forge.method_5438(0).method_7947());

		// The next book runs from a fresh start.
		tick(65);
		// Slot 3's single enchantment takes one powder (3 to 2) and adds one parchment (2 to 3).
		assertTrue(forge.method_5438(3).method_7960());
		assertEquals(2, forge.method_5438(1).method_7947());
		assertEquals(3, forge.method_5438(0).method_7947());
		assertTrue(world.playedSounds.contains(ModSounds.DISENCHANTING_FORGE_SOUND_EVENT));
	}

	@Test
	void forgeDoesNotStartWithoutEnoughPowderOrRoomAndLosesProgressWithoutPowder() {
		DisenchantingForgeBlockEntity forge = place(ModBlocks.DISENCHANTING_FORGE);
		// Two enchantments need two powder, so one is too few to start.
		forge.method_5447(2, stored(class_1802.field_8598, 1, SHARPNESS, 3, UNBREAKING, 1));
		forge.method_5447(1, new class_1799(ModItems.DISENCHANT_POWDER, 1));
		tick(2);
		assertFalse(forge.isProcessing());

		forge.method_5447(1, new class_1799(ModItems.DISENCHANT_POWDER, 2));
		// With two powder but 63 parchment in slot 0, there is room for only one of the two
		// outputs, so it still does not start.
		forge.method_5447(0, new class_1799(ModItems.PARCHMENT, 63));
		tick(2);
		assertFalse(forge.isProcessing());

		forge.method_5447(0, class_1799.field_8037);
		// Thirty ticks from idle give 29 processing ticks, because the first tick only starts the
		// run.
		tick(30);
		assertEquals(29, forge.getProcessingTicks());
		class_1799 powder = forge.method_5438(1);
		// Taking the powder out mid-run stops it on the next tick, resetting progress to 0 and
		// ACTIVE to false.
		forge.method_5447(1, class_1799.field_8037);
		tick(1);
		assertFalse(forge.isProcessing());
		assertEquals(0, forge.getProcessingTicks());
		assertFalse(active());
		forge.method_5447(1, powder);
		// Once the powder is back, 64 ticks are not enough, because the run restarted from zero,
		// so there is no parchment yet.
		tick(64);
		assertTrue(forge.isProcessing());
		assertTrue(forge.method_5438(0).method_7960());
	}

	@Test
	void forgeAutomationTakesPowderAndBooksAndGivesOnlyParchment() {
		DisenchantingForgeBlockEntity forge = place(ModBlocks.DISENCHANTING_FORGE);
		class_1799 powder = new class_1799(ModItems.DISENCHANT_POWDER);
		class_1799 book = stored(class_1802.field_8598, 1, SHARPNESS, 1);
		for (class_2350 side : class_2350.values()) {
			// Every side exposes all eleven slots.
			assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, forge.method_5494(side));
			// Insertion refuses parchment in slot 0, takes only powder in slot 1 and only the book
			// in slots 2 to 10; extraction is allowed only from slot 0.
			assertFalse(forge.method_5492(0, new class_1799(ModItems.PARCHMENT), side));
			assertTrue(forge.method_5492(1, powder, side));
			assertFalse(forge.method_5492(1, book, side));
			for (int slot = 2; slot <= 10; slot++) {
				assertTrue(forge.method_5492(slot, book, side));
				assertFalse(forge.method_5492(slot, powder, side));
			}
			assertTrue(forge.method_5493(0, new class_1799(ModItems.PARCHMENT), side));
			for (int slot = 1; slot <= 10; slot++) {
				assertFalse(forge.method_5493(slot, book, side));
			}
		}
	}

	@Test
	void scribingTableWritesOneCodexPerEnchantmentAndReturnsTheItemStripped() {
		EnchantersScribingTableBlockEntity table = place(ModBlocks.ENCHANTERS_SCRIBING_TABLE);
		table.method_5447(0, sword(SHARPNESS, 3, UNBREAKING, 2));
		table.method_5447(1, new class_1799(ModItems.PARCHMENT, 3));

		tick(1);
		assertTrue(world.getState(pos).get(EnchantersScribingTableBlock.ACTIVE));
		tick(63);
		assertTrue(table.method_5438(2).method_7960());
		tick(1);
		assertFalse(world.getState(pos).get(EnchantersScribingTableBlock.ACTIVE));
		// Outputs fill in order: one codex per enchantment in slots 2 and 3, each holding exactly
		// that one entry, then the stripped sword in slot 4; parchment falls 3 - 2 = 1.
		assertCodex(table.method_5438(2), SHARPNESS, 3);
		assertCodex(table.method_5438(3), UNBREAKING, 2);
		assertTrue(table.method_5438(4).method_31574(SWORD));
		assertFalse(table.method_5438(4).method_7942());
		assertTrue(table.method_5438(0).method_7960());
		assertEquals(1, table.method_5438(1).method_7947());

		// An enchanted book gives its codex and a plain book.
		table.method_5447(0, stored(class_1802.field_8598, 1, SHARPNESS, 5));
		// The codex goes to slot 5 and the plain field_8529 stack to slot 6, after the earlier
		// outputs, and the last parchment is used.
		tick(65);
		assertCodex(table.method_5438(5), SHARPNESS, 5);
		assertTrue(table.method_5438(6).method_31574(class_1802.field_8529));
		assertTrue(table.method_5438(1).method_7960());
		assertTrue(table.method_5438(0).method_7960());

		// Too little parchment: nothing starts.
		table.method_5447(0, sword(SHARPNESS, 1, UNBREAKING, 1));
		table.method_5447(1, new class_1799(ModItems.PARCHMENT, 1));
		tick(2);
		assertFalse(table.isProcessing());
	}

	@Test
	void scribingTableWaitsWithAnItemThatDoesNotFitInTheOutputsAndLosesNothing() {
		EnchantersScribingTableBlockEntity table = place(ModBlocks.ENCHANTERS_SCRIBING_TABLE);
		table.method_5447(1, new class_1799(ModItems.PARCHMENT, 9));
		// Each run of a three-enchantment sword yields three codices and the stripped sword, four
		// single items, so two runs fill 8 of the nine output slots and use 6 of the 9 parchment.
		for (int level = 1; level <= 2; level++) {
			table.method_5447(0, sword(SHARPNESS, level, UNBREAKING, level, PROTECTION, level));
			tick(65);
		}
		assertEquals(8, outputCount(table));

		// One output slot is free, but this one needs four.
		class_1799 third = sword(SHARPNESS, 3, UNBREAKING, 3, PROTECTION, 3);
		table.method_5447(0, third);
		tick(65);
		// Neither input is consumed: the same stack object stays in slot 0 and parchment stays at
		// 3.
		assertFalse(table.isProcessing());
		assertEquals(8, outputCount(table));
		assertSame(third, table.method_5438(0));
		assertEquals(3, table.method_5438(1).method_7947());

		for (int slot = 2; slot <= 10; slot++) {
			table.method_5447(slot, class_1799.field_8037);
		}
		// With the outputs cleared, the waiting sword runs: four outputs, Protection 3 third in
		// slot 4, and the last 3 parchment used.
		tick(65);
		assertEquals(4, outputCount(table));
		assertCodex(table.method_5438(4), PROTECTION, 3);
		assertTrue(table.method_5438(0).method_7960());
		assertTrue(table.method_5438(1).method_7960());
	}

	/**
	 * Sums the stack counts in output slots 2 to 10.
	 */
	private static int outputCount(EnchantersScribingTableBlockEntity table) {
		int count = 0;
		for (int slot = 2; slot <= 10; slot++) {
			count += table.method_5438(slot).method_7947();
		}
		return count;
	}

	/**
	 * The stack must be a codex whose field_49643 holds exactly one entry, with this very
	 * enchantment object and level.
	 */
	private static void assertCodex(class_1799 codex, Object enchantment, int level) {
		assertTrue(codex.method_31574(ModItems.CODEX_ENCHANTMENT), String.valueOf(codex));
		var entries = List.copyOf(codex.method_58694(class_9334.field_49643).method_57539());
		assertEquals(1, entries.size());
		assertSame(enchantment, entries.get(0).getKey());
		assertEquals(level, entries.get(0).getIntValue());
	}

	@Test
	void scribingAutomationTakesEnchantedItemsAndParchmentAndGivesOnlyOutputs() {
		EnchantersScribingTableBlockEntity table = place(ModBlocks.ENCHANTERS_SCRIBING_TABLE);
		class_1799 parchment = new class_1799(ModItems.PARCHMENT);
		for (class_2350 side : class_2350.values()) {
			// Each side exposes eleven slots; insertion takes enchanted items in slot 0 and
			// parchment in slot 1 but refuses slot 2, and extraction works only from slots 2 to
			// 10, whatever the item.
			assertEquals(11, table.method_5494(side).length);
			assertTrue(table.method_5492(0, sword(SHARPNESS, 1), side));
			assertTrue(table.method_5492(0, stored(class_1802.field_8598, 1, SHARPNESS, 1), side));
			assertFalse(table.method_5492(0, sword(), side));
			assertTrue(table.method_5492(1, parchment, side));
			assertFalse(table.method_5492(1, sword(SHARPNESS, 1), side));
			assertFalse(table.method_5492(2, parchment, side));
			assertFalse(table.method_5493(0, parchment, side));
			assertFalse(table.method_5493(1, parchment, side));
			for (int slot = 2; slot <= 10; slot++) {
				assertTrue(table.method_5493(slot, parchment, side));
			}
		}
	}

	@Test
	void eachBlockEntityKeepsItsItemsAcrossASaveAndALoad() throws Exception {
		// The class_2624 method taking the slot list is reached by reflection with access enabled,
		// to test replacing all contents at once.
		Method setItems = class_2624.class.getDeclaredMethod("method_11281", class_2371.class);
		setItems.setAccessible(true);
		for (class_2248 block : List.of(ModBlocks.DISENCHANTING_FORGE, ModBlocks.ENCHANTERS_SCRIBING_TABLE, ModBlocks.ARCANE_INFUSION_TABLE)) {
			class_2586 entity = place(block);
			class_1263 inventory = (class_1263) entity;
			int last = inventory.method_5439() - 1;
			// Direct setting ignores the slot rules, so parchment can sit in slot 1 of each
			// inventory; the last slot gets a book.
			inventory.method_5447(1, new class_1799(ModItems.PARCHMENT, 7));
			inventory.method_5447(last, stored(class_1802.field_8598, 1, SHARPNESS, 2));
			var saved = entity.save();

			// A second block of the same kind at (1, 64, 0) loads the saved data and must match
			// slot for slot, with slot 0 still empty.
			world.place(block, new class_2338(1, 64, 0), class_2350.field_11043);
			class_2586 loaded = world.method_8321(new class_2338(1, 64, 0));
			loaded.load(saved);
			class_1263 loadedInventory = (class_1263) loaded;
			assertTrue(class_1799.method_31577(inventory.method_5438(1), loadedInventory.method_5438(1)));
			assertEquals(7, loadedInventory.method_5438(1).method_7947());
			assertTrue(class_1799.method_31577(inventory.method_5438(last), loadedInventory.method_5438(last)));
			assertTrue(loadedInventory.method_5438(0).method_7960());

			class_2371<class_1799> restored = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);
			restored.set(0, new class_1799(ModItems.PARCHMENT, 3));
			// The list setter replaces every slot, so slot 0 gets 3 parchment and slot 1's
			// parchment is gone.
			setItems.invoke(loaded, restored);
			assertEquals(3, loadedInventory.method_5438(0).method_7947());
			assertTrue(loadedInventory.method_5438(1).method_7960());
		}
		// The loop's last pass leaves the infusion table's entity at the second position.
		assertTrue(ArcaneInfusionTableBlockEntity.class.isInstance(world.method_8321(new class_2338(1, 64, 0))));
	}
}
