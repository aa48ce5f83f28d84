/*
 * Shows the arcane infusion table's container screen: a fixed-size background image centred in the
 * window, plus a dark box near its lower right that holds the menu's current cost as translated
 * text. The superclass draws the slots and items. This class only sets the sizes, draws the
 * background and cost box, and calls the tooltip pass after the main render.
 */
package caldeno.disenchantment.screens;

import caldeno.disenchantment.GuiConstants;
import caldeno.disenchantment.menus.ArcaneInfusionTableMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class ArcaneInfusionTableScreen extends class_465<ArcaneInfusionTableMenu> {
    private static final class_2960 MENU_TEXTURE = class_2960.method_60655("caldeno-disenchantment", "textures/gui/container/arcane_infusion_table/background.png");

    public ArcaneInfusionTableScreen(ArcaneInfusionTableMenu menu, class_1661 playerInv, class_2561 title) {
        super(menu, playerInv, title);
        this.field_2779 = 215;
        this.field_2792 = 175;
        // Places the inventory label 94 pixels above the bottom of the image, here at 215 - 94 =
        // 121.
        this.field_25270 = (this.field_2779 - 94);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // Runs after the full superclass render, so what it draws at the mouse position lands on
        // top of everything else.
        super.method_2380(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the image in the window: a 175-pixel width in a 427-pixel screen gives x = (427
        // - 175) / 2 = 126.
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

        // Render Cost box
        class_2561 costText = class_2561.method_43469("arcane_infusion_table.enchant.cost", this.field_2797.getCost());
        // Right-aligns the box 6 pixels inside the image edge. For text 40 pixels wide, costX = x
        // + 129 and the box spans x + 129 to x + 171, and it is 13 pixels high (9 plus 4 padding).
        int costX = x + this.field_2792 - this.field_22793.method_27525(costText) - 6;
        int costY = y + 108;
        guiGraphics.method_25294(
                costX, costY,
                costX + this.field_22793.method_27525(costText) + 2,
                costY + 9 + 4,
                GuiConstants.Colors.DARK_GRAY
        );

        // Starts the text 2 pixels in and 3 pixels down inside the box, with the shadow flag set.
        guiGraphics.method_51439(
                this.field_22793,
                costText,
                costX + 2, costY + 3,
                GuiConstants.Colors.GREEN,
                true
        );
    }
}
