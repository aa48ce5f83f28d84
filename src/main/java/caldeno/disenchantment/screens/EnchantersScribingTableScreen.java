/*
 * Draws a client-side container screen for the scribing table menu, centring a 174×177 background
 * and overlaying a feather and an arrow indicator. While the menu reports processing, both
 * indicators cycle through frame arrays at different rates, driven by a counter kept on the
 * screen; otherwise their idle textures are shown.
 */
package caldeno.disenchantment.screens;

import caldeno.disenchantment.Textures;
import caldeno.disenchantment.menus.EnchantersScribingTableMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class EnchantersScribingTableScreen extends class_465<EnchantersScribingTableMenu> {

    /**
     * Only the top-left 174×177 region of this 256×256 image is drawn.
     */
    private static final class_2960 MENU_TEXTURE = class_2960.method_60655(
            "caldeno-disenchantment",
            "textures/gui/container/enchanters_scribing_table/background.png"
    );

    /**
     * Persists across draws and is never reset, so a resumed animation continues from its last
     * frame.
     */
    private int tickCounter = 0;

    public EnchantersScribingTableScreen(EnchantersScribingTableMenu menu, class_1661 inventory, class_2561 component) {
        super(menu, inventory, component);
        this.field_2779 = 177;
        this.field_2792 = 174;
        // Derived from the height so it moves with it: 177 − 94 = 83.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float delta) {
        super.method_25394(guiGraphics, mouseX, mouseY, delta);
        // Called after the full render so its output sits above everything drawn before.
        super.method_2380(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float delta, int mouseX, int mouseY) {
        // Centres the panel, e.g. width 400 gives (400 − 174) / 2 = 113.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        guiGraphics.method_25290(
                class_10799.field_56883,
                MENU_TEXTURE,
                x, y, 0.0F, 0.0F,
                this.field_2792, this.field_2779, 256, 256
        );

        // Idle frames are used whenever the menu is not processing.
        class_2960 currentFeatherTexture = Textures.FEATHER_IDLE_TEXTURE;
        class_2960 currentArrowTexture = Textures.ARROW_IDLE_TEXTURE;

        // Animate the indicators only while the menu is processing
        if (this.field_2797.isProcessing()) {
            this.tickCounter++;

            // The feather advances every 8 counts, the arrow every 16; at 20, with four frames
            // each, that gives indices 2 and 1.
            int featherFrameIndex = (this.tickCounter / 8) % Textures.FEATHER_TEXTURES.length;
            int arrowFrameIndex = (this.tickCounter / 16) % Textures.ARROW_TEXTURES.length;

            currentFeatherTexture = Textures.FEATHER_TEXTURES[featherFrameIndex];
            currentArrowTexture = Textures.ARROW_TEXTURES[arrowFrameIndex];
        }

        // Source size equals texture size, so each whole frame is drawn unscaled.
        guiGraphics.method_25290(class_10799.field_56883, currentFeatherTexture, x + 38, y + 37, 0f, 0f, 13, 13, 13, 13);
        guiGraphics.method_25290(class_10799.field_56883, currentArrowTexture, x + 61, y + 35, 0f, 0f, 22, 15, 22, 15);

    }

}
