/*
 * Client-side tests that open each block's screen by using a placed block, then inspect the draw
 * calls the screen records in order: background first, then animation frames or the cost box and
 * its text. A helper builds each block entity renderer, extracts a render state from the entity
 * and collects the items it submits, so the test can check their pose matrices. Each test instance
 * has its own world, position and player, so later placements at the same position replace earlier
 * blocks.
 */
package caldeno.disenchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import caldeno.disenchantment.blocks.DisenchantingForgeBlockEntity;
import caldeno.disenchantment.blocks.EnchantersScribingTableBlockEntity;
import caldeno.disenchantment.registries.ModBlockEntities;
import caldeno.disenchantment.registries.ModBlocks;
import caldeno.disenchantment.registries.ModItems;

import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_11954;
import net.minecraft.class_12075;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_827;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ClientTest extends TestSupport {
	private final class_1937 world = new class_1937(false);
	private final class_2338 pos = new class_2338(0, 64, 0);
	private final class_1657 player = new class_1657(world);

	/**
	 * Places the block facing field_11043, uses it so the player holds its menu, then opens the
	 * bound screen at 427 by 240; the centring checks below depend on that size.
	 */
	private class_465<?> openScreen(class_2248 block) {
		world.place(block, pos, class_2350.field_11043);
		world.use(player, pos);
		return class_3929.open(player, 427, 240);
	}

	/**
	 * Draws one frame with mouse at (0, 0) and partial tick 0, and returns every recorded draw
	 * call in order.
	 */
	private static List<class_332.Drawn> draw(class_465<?> screen) {
		class_332 graphics = new class_332();
		screen.method_25394(graphics, 0, 0, 0);
		return graphics.drawn;
	}

	/**
	 * Reduces each draw to its texture path, or to its text when it has no texture, so a frame
	 * compares as a list of strings; each call also counts as a draw for the animation counters
	 * below.
	 */
	private static List<String> render(class_465<?> screen) {
		return draw(screen).stream().map(drawn -> drawn.texture() == null ? drawn.text() : drawn.texture().path()).toList();
	}

	/**
	 * The first draw must be the background from the block's own texture folder, centred: for a
	 * 175-wide screen, x = (427 - 175) / 2 = 126 by integer division.
	 */
	private static void assertBackgroundCentred(class_465<?> screen, String name, String title) {
		assertEquals(title, screen.title.getString());
		class_332.Drawn background = draw(screen).get(0);
		assertEquals("textures/gui/container/" + name + "/background.png", background.texture().path());
		assertEquals((427 - screen.field_2792) / 2, background.x1());
		assertEquals((240 - screen.field_2779) / 2, background.y1());
	}

	@Test
	void processingScreensShowIdleFramesThenStepThroughTheirAnimation() {
		class_465<?> forge = openScreen(ModBlocks.DISENCHANTING_FORGE);
		assertBackgroundCentred(forge, "disenchanting_forge", "Disenchanting Forge");
		String path = "textures/gui/container/disenchanting_forge/";
		assertEquals(List.of(path + "background.png", path + "book_idle.png", path + "flame_idle.png"), render(forge));
		((DisenchantingForgeBlockEntity) world.method_8321(pos)).setProcessing(true);
		// The first draw after processing starts shows frame 0 of both animations.
		assertEquals(List.of(path + "background.png", path + "book_0.png", path + "flame_0.png"), render(forge));
		// Draws 2 to 39 only advance the counter, so draw 40 shows frame 1; book and flame step
		// together over this span.
		for (int draw = 2; draw < 40; draw++) {
			render(forge);
		}
		assertEquals(List.of(path + "background.png", path + "book_1.png", path + "flame_1.png"), render(forge));

		// Placing at the same position replaces the forge, so the entity fetched below is the
		// table's.
		class_465<?> scribing = openScreen(ModBlocks.ENCHANTERS_SCRIBING_TABLE);
		assertBackgroundCentred(scribing, "enchanters_scribing_table", "Enchanter's Scribing Table");
		path = "textures/gui/container/enchanters_scribing_table/";
		assertEquals(List.of(path + "background.png", path + "feather_idle.png", path + "arrow_idle.png"), render(scribing));
		((EnchantersScribingTableBlockEntity) world.method_8321(pos)).setProcessing(true);
		// After fifteen draws, the sixteenth shows feather frame 2 but arrow frame 1, so the two
		// animations advance at different rates.
		for (int draw = 1; draw < 16; draw++) {
			render(scribing);
		}
		assertEquals(List.of(path + "background.png", path + "feather_2.png", path + "arrow_1.png"), render(scribing));
	}

	@Test
	void infusionScreenDrawsTheCurrentCostRightAligned() {
		class_465<?> screen = openScreen(ModBlocks.ARCANE_INFUSION_TABLE);
		assertBackgroundCentred(screen, "arcane_infusion_table", "Arcane Infusion Table");
		// The codex (Sharpness 3, Unbreaking 2) and the unenchanted sword are set straight into
		// menu slots 2 and 1 before drawing.
		screen.field_2797.field_7761.get(2).method_7673(stored(ModItems.CODEX_ENCHANTMENT, 1, SHARPNESS, 3, UNBREAKING, 2));
		screen.field_2797.field_7761.get(1).method_7673(sword());

		List<class_332.Drawn> drawn = draw(screen);
		class_332.Drawn box = drawn.get(1);
		class_332.Drawn text = drawn.get(2);
		// The screen is 175 wide, so its left edge is at 126; the cost box is the second draw,
		// dark gray, ending 171 further right (297) and 13 tall.
		int x = (427 - 175) / 2;
		assertEquals(GuiConstants.Colors.DARK_GRAY, box.color());
		assertEquals(x + 171, box.x2());
		assertEquals(13, box.y2() - box.y1());
		// The cost is the sum of the codex levels, 3 + 2 = 5, drawn in green.
		assertEquals("Cost: 5", text.text());
		assertEquals(GuiConstants.Colors.GREEN, text.color());
		// The text starts 2 right of the box's left edge and ends exactly at its right edge.
		assertEquals(box.x1() + 2, text.x1());
		assertEquals(box.x2(), text.x2());
	}

	/**
	 * Creates the renderer registered for the type, fills a fresh state from the entity at partial
	 * tick 0 with the camera at the origin, submits it with a new pose stack and returns what the
	 * collector received.
	 */
	private <E extends class_2586, S extends class_11954> List<class_11659.Item> renderBlock(class_2591<E> type, E entity) {
		class_827<E, S> renderer = class_5616.create(type, new class_5614.class_5615(new class_10442()));
		S state = renderer.method_74335();
		renderer.method_74331(entity, state, 0, new class_243(0, 0, 0), null);
		class_11659 collector = new class_11659();
		renderer.method_3569(state, new class_4587(), collector, new class_12075());
		return collector.submitted;
	}

	@Test
	void renderersSubmitTheirItemOnlyWhileProcessing() {
		world.place(ModBlocks.DISENCHANTING_FORGE, pos, class_2350.field_11043);
		class_2338 tablePos = new class_2338(2, 64, 0);
		world.place(ModBlocks.ENCHANTERS_SCRIBING_TABLE, tablePos, class_2350.field_11043);
		DisenchantingForgeBlockEntity forge = (DisenchantingForgeBlockEntity) world.method_8321(pos);
		EnchantersScribingTableBlockEntity table = (EnchantersScribingTableBlockEntity) world.method_8321(tablePos);
		// 720 world ticks pass first, so time-based motion in the renderers has a known tick count
		// to compute from.
		for (int tick = 0; tick < 720; tick++) {
			world.tick();
		}
		// Neither renderer submits anything while its entity is idle.
		assertTrue(renderBlock(ModBlockEntities.DISENCHANTING_FORGE_BLOCK_ENTITY, forge).isEmpty());
		assertTrue(renderBlock(ModBlockEntities.ENCHANTERS_SCRIBING_TABLE_BLOCK_ENTITY, table).isEmpty());

		forge.setProcessing(true);
		List<class_11659.Item> book = renderBlock(ModBlockEntities.DISENCHANTING_FORGE_BLOCK_ENTITY, forge);
		assertEquals(1, book.size());
		assertTrue(book.get(0).stack().method_31574(class_1802.field_8598));
		// The forge's item sits centred over the block, 1.25 up, turned 90 degrees about Y, with
		// no time term.
		Matrix4f expected = new Matrix4f().translate(0.5f, 1.25f, 0.5f).rotateY((float) Math.toRadians(90));
		assertTrue(expected.equals(book.get(0).pose(), 1e-5f), book.get(0).pose().toString());

		table.setProcessing(true);
		List<class_11659.Item> feather = renderBlock(ModBlockEntities.ENCHANTERS_SCRIBING_TABLE_BLOCK_ENTITY, table);
		assertEquals(1, feather.size());
		assertTrue(feather.get(0).stack().method_31574(class_1802.field_8153));
		// The table's item sways with the tick count: x and y shift by sin(720 / 32), about -0.49,
		// and z by sin(720 / 8) / 4, about 0.22, before the same 90-degree turn.
		float sway = (float) Math.sin(720 / 32.0);
		expected = new Matrix4f().translate(0.5f + sway, 1.25f + sway, 0.5f + (float) Math.sin(720 / 8.0) / 4).rotateY((float) Math.toRadians(90));
		assertTrue(expected.equals(feather.get(0).pose(), 1e-5f), feather.get(0).pose().toString());
	}
}
