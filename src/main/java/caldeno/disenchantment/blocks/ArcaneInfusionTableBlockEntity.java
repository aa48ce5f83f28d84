/*
 * Holds a 27-slot item list and a one-value class_3919 for the arcane infusion table, and saves
 * and loads the list through class_1262. It supplies an ArcaneInfusionTableMenu built from the
 * player's inventory, this entity and that data object. method_5439 reports the list's size, so
 * changing the count in the initializer changes both.
 */
package caldeno.disenchantment.blocks;

import caldeno.disenchantment.menus.ArcaneInfusionTableMenu;
import caldeno.disenchantment.registries.ModBlockEntities;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class ArcaneInfusionTableBlockEntity extends class_2624 {

    private static final class_2561 CONTAINER_TITLE = class_2561.method_43471("block.caldeno-disenchantment.arcane_infusion_table");
    /**
     * The list has 27 entries, each starting as class_1799.field_8037. method_11281 and loading
     * write into this same list rather than replacing it, which is why the field can be final.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);
    /**
     * This one-value data object is passed, together with this entity, to every menu created in
     * method_5465.
     */
    private final class_3913 containerData = new class_3919(1);

    public ArcaneInfusionTableBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntities.ARCANE_INFUSION_TABLE_BLOCK_ENTITY, blockPos, blockState);
    }

    @Override
    protected class_2561 method_17823() {
        return CONTAINER_TITLE;
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    @Override
    protected void method_11281(class_2371<class_1799> nonNullList) {
        // Clearing first means that slots past the end of the given list don't keep earlier
        // stacks.
        this.inventory.clear();
        for (int i = 0; i < nonNullList.size(); i++) {
            this.inventory.set(i, nonNullList.get(i));
        }
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 inventory) {
        return new ArcaneInfusionTableMenu(syncId, inventory, this, this.containerData);
    }

    @Override
    public int method_5439() {
        return this.inventory.size();
    }

    @Override
    protected void method_11014(class_11368 valueInput) {
        super.method_11014(valueInput);
        // super reads first and the inventory second. Saving in method_11007 reverses this order
        // and writes the inventory first.
        class_1262.method_5429(valueInput, this.inventory);
    }

    @Override
    protected void method_11007(class_11372 valueOutput) {
        class_1262.method_5426(valueOutput, this.inventory);
        super.method_11007(valueOutput);
    }
}
