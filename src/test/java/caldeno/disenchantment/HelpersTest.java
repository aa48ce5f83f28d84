/*
 * Tests of the inventory window helper and the enchantment helper, run over a five-slot list
 * filled with the empty stack. The InventorySlice cases show that both window bounds are
 * inclusive, and that room, counts, removal and addition see only the window. The
 * EnchantmentsHelper cases cover counting, stripping into a new stack and adding entries to a
 * codex.
 */
package caldeno.disenchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import caldeno.disenchantment.helpers.EnchantmentsHelper;
import caldeno.disenchantment.helpers.InventorySlice;
import caldeno.disenchantment.registries.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class HelpersTest extends TestSupport {
	private final class_2371<class_1799> slots = class_2371.method_10213(5, class_1799.field_8037);

	@Test
	void inventorySliceCountsRoomAndItemsWithinItsWindowOnly() {
		slots.set(0, new class_1799(ModItems.PARCHMENT, 64));
		slots.set(3, new class_1799(ModItems.PARCHMENT, 10));
		slots.set(4, new class_1799(class_1802.field_8477, 5));
		// The window is slots 1 to 3 inclusive: room is 64 + 64 in the two empty slots plus 54
		// beside the 10 parchment, 182 in all.
		InventorySlice slice = InventorySlice.of(slots, 1, 3);

		assertTrue(slice.hasRoomFor(182, ModItems.PARCHMENT));
		assertFalse(slice.hasRoomFor(183, ModItems.PARCHMENT));
		// Slot 0's 64 parchment lies outside the window, so only the 10 in slot 3 count.
		assertTrue(slice.hasAtLeast(10, ModItems.PARCHMENT));
		assertFalse(slice.hasAtLeast(11, ModItems.PARCHMENT));
		// Even a request for zero fails when the item has no stack in the window; the field_8477
		// stack sits in slot 4, outside it.
		assertFalse(slice.hasAtLeast(0, class_1802.field_8477));
		assertSame(slots.get(3), slice.firstItemStack());
		// A window over empty slots only is empty, and its first stack is null rather than the
		// empty stack.
		assertTrue(InventorySlice.of(slots, 1, 2).isEmpty());
		assertNull(InventorySlice.of(slots, 1, 2).firstItemStack());
	}

	@Test
	void inventorySliceRemovesFrontToBackAndAddsIntoPartialThenEmptySlots() {
		slots.set(0, new class_1799(ModItems.PARCHMENT, 3));
		slots.set(1, new class_1799(class_1802.field_8477, 5));
		slots.set(2, new class_1799(ModItems.PARCHMENT, 4));
		InventorySlice slice = InventorySlice.of(slots, 0, 4);

		// Removal drains front to back: 3 from slot 0, then 2 of slot 2's 4, passing over the
		// other item in slot 1.
		slice.remove(5, ModItems.PARCHMENT);
		assertTrue(slots.get(0).method_7960());
		assertEquals(2, slots.get(2).method_7947());
		assertEquals(5, slots.get(1).method_7947());

		slots.set(0, class_1799.field_8037);
		slots.set(2, new class_1799(ModItems.PARCHMENT, 60));
		class_1799 added = new class_1799(ModItems.PARCHMENT, 10);
		// Adding 10 into window 1 to 3: slot 1 holds another item, slot 2 takes 4 to reach 64, and
		// the same stack object, shrunk to 6, goes into empty slot 3.
		InventorySlice.of(slots, 1, 3).add(added);
		assertEquals(64, slots.get(2).method_7947());
		assertSame(added, slots.get(3));
		assertEquals(6, added.method_7947());
		assertTrue(slots.get(0).method_7960());
	}

	@Test
	void enchantmentsHelperCountsStripsAndAddsStoredEnchantments() {
		class_1799 enchantedSword = sword(SHARPNESS, 5, UNBREAKING, 1);
		assertEquals(2, EnchantmentsHelper.getNumberOfEnchantments(enchantedSword));
		assertEquals(1, EnchantmentsHelper.getNumberOfEnchantments(stored(class_1802.field_8598, 1, SHARPNESS, 5)));
		assertEquals(0, EnchantmentsHelper.getNumberOfEnchantments(new class_1799(class_1802.field_8477)));

		// Stripping returns a new stack of the same item without enchantments, and the original
		// keeps its own.
		class_1799 stripped = EnchantmentsHelper.stripEnchantments(enchantedSword);
		assertTrue(stripped.method_31574(SWORD));
		assertFalse(stripped.method_7942());
		assertTrue(enchantedSword.method_7942());
		// A codex strips to a field_8529 stack of the same count, 2, without the field_49643
		// component.
		class_1799 plainBooks = EnchantmentsHelper.stripEnchantments(stored(ModItems.CODEX_ENCHANTMENT, 2, SHARPNESS, 1));
		assertTrue(plainBooks.method_31574(class_1802.field_8529));
		assertEquals(2, plainBooks.method_7947());
		assertFalse(plainBooks.method_57826(class_9334.field_49643));

		class_1799 codex = new class_1799(ModItems.CODEX_ENCHANTMENT);
		EnchantmentsHelper.addEnchantment(codex, SHARPNESS, 4);
		// Each add writes the rebuilt component back to the stack and returns it; two adds give
		// two entries.
		class_9304 result = EnchantmentsHelper.addEnchantment(codex, UNBREAKING, 2);
		assertEquals(result, codex.method_58694(class_9334.field_49643));
		assertEquals(2, EnchantmentsHelper.getNumberOfEnchantments(codex));
		class_1799 diamond = new class_1799(class_1802.field_8477);
		// For a stack like field_8477, the shared constant field_49385 comes back and no component
		// is added.
		assertSame(class_9304.field_49385, EnchantmentsHelper.addEnchantment(diamond, SHARPNESS, 1));
		assertFalse(diamond.method_57826(class_9334.field_49643));
	}
}
