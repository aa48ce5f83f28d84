/*
 * Shows the disenchanting forge's container screen: a centred background image with a small book
 * picture and a flame picture drawn over it. While the menu reports processing, each background
 * pass advances a counter and uses it to pick animation frames from Textures. Otherwise the idle
 * book and flame textures are shown.
 */
package caldeno.disenchantment.screens;

import caldeno.disenchantment.Textures;
import caldeno.disenchantment.menus.DisenchantingForgeMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class DisenchantingForgeScreen extends class_465<DisenchantingForgeMenu> {
    private static final class_2960 MENU_TEXTURE = class_2960.method_60655("caldeno-disenchantment", "textures/gui/container/disenchanting_forge/background.png");
    /**
     * Counts background draws made while processing, not game ticks, so the animation speed
     * follows the frame rate. It is never reset, so the animation resumes where it stopped.
     */
    private int tickCounter;

    public DisenchantingForgeScreen(DisenchantingForgeMenu menu, class_1661 playerInv, class_2561 title) {
        super(menu, playerInv, title);
        this.field_2779 = 182;
        this.field_2792 = 174;
        // Places the inventory label at 182 - 94 = 88 pixels from the top of the image.
        this.field_25270 = (this.field_2779 - 94);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        super.method_2380(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Render main background
        guiGraphics.method_25290(
                class_10799.field_56883,
                MENU_TEXTURE,
                x, y,
                0, 0,
                this.field_2792,
                this.field_2779,
                256, 256
        );

        // Render floating book and beams over it
        class_2960 bookTexture = Textures.BOOK_IDLE_TEXTURE;
        class_2960 beamTexture = Textures.FLAME_IDLE_TEXTURE;

        if (this.field_2797.isProcessing()) {
            // Run book spin animation + beam movement animation
            tickCounter++;

            // The flame advances every 8 counts and cycles through all of FLAME_TEXTURES. The book
            // advances every 32 counts over 16 frames, so BOOK_TEXTURES needs at least 16 entries.
            // At tickCounter 100, the flame index is 12 modulo the array length and the book index
            // is 3.
            int beamIdx = (tickCounter / 8) % Textures.FLAME_TEXTURES.length;
            int bookIdx = (tickCounter / 32) % 16;

            bookTexture = Textures.BOOK_TEXTURES[bookIdx];
            beamTexture = Textures.FLAME_TEXTURES[beamIdx];
        }

        // Source size equals the drawn size, so the whole 16-by-16 texture appears at offset (98,
        // 24) within the image.
        guiGraphics.method_25290(
                class_10799.field_56883,
                bookTexture,
                x + 98, y + 24,
                0, 0,
                16, 16,
                16, 16
        );

        // Draws the whole 13-by-13 texture at offset (100, 44), 20 pixels below the top of the
        // book.
        guiGraphics.method_25290(
                class_10799.field_56883,
                beamTexture,
                x + 100, y + 44,
                0, 0,
                13, 13,
                13, 13
        );
    }
}
