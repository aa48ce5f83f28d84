/*
 * Defines a block with one state property, field_12481, that keeps an
 * ArcaneInfusionTableBlockEntity at its position. On placement, the state from super goes through
 * BlockStateHelper.updateHorizontalFacing. On interaction, the entity opens as a menu for the
 * player, but only if the player's method_31549().field_7476 flag is set.
 */
package caldeno.disenchantment.blocks;

import com.mojang.serialization.MapCodec;

import caldeno.disenchantment.helpers.BlockStateHelper;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jspecify.annotations.Nullable;

public class ArcaneInfusionTableBlock extends class_2237 {

    public ArcaneInfusionTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state sets field_12481 to class_2350.field_11043. method_11657 can only set
        // a property that method_9515 adds to the builder, so the two must list the same
        // properties.
        this.method_9590(this.method_9564()
                .method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // The codec is built from the single-argument settings constructor, so the class must keep
        // that constructor.
        return method_54094(ArcaneInfusionTableBlock::new);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        // A new block entity is made for each position and state passed in. The entity, not this
        // block, holds the inventory.
        return new ArcaneInfusionTableBlockEntity(blockPos, blockState);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 context) {
        class_2680 blockState = super.method_9605(context);
        return BlockStateHelper.updateHorizontalFacing(blockState, context);
    }

    @Override
    protected class_1269 method_55766(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 blockHitResult) {
        // When the player's method_31549().field_7476 is false, field_5811 is returned and the
        // block entity is never looked up.
        if (!player.method_31549().field_7476) {
            return class_1269.field_5811;
        }

        // The menu opens only when level.method_8608() is false. Either way, field_5812 is returned,
        // so the held item is not used as well.
        if (!level.method_8608()) {
            class_2586 entity = level.method_8321(blockPos);
            // If the entity at blockPos is missing or of another type, no menu opens, yet
            // field_5812 is still returned below.
            if (entity instanceof ArcaneInfusionTableBlockEntity table) {
                player.method_17355(table);
            }
        }

        return class_1269.field_5812;
    }

}
