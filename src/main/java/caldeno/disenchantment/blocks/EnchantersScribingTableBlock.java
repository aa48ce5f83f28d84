/*
 * Defines a block with ACTIVE and field_12481 properties. Its EnchantersScribingTableBlockEntity
 * is created for each position, ticked through method_31645 and opened as a menu on interaction.
 * The ticker passes each matching entity to EnchantersScribingTableBlockEntity.tick. On placement,
 * the state goes through BlockStateHelper.updateHorizontalFacing, and interaction requires the
 * player's method_31549().field_7476 flag.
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
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jspecify.annotations.Nullable;

public class EnchantersScribingTableBlock extends class_2237 {
    /**
     * A boolean property named "active", false in the default state. This class adds it to the
     * state definition but never changes it itself.
     */
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public EnchantersScribingTableBlock(class_4970.class_2251 settings) {
        super(settings);
        // Both properties get defaults here: ACTIVE false and field_12481 class_2350.field_11043.
        // Each one must also be added in method_9515, or method_11657 cannot set it.
        this.method_9590(this.method_9564()
                .method_11657(ACTIVE, false)
                .method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        // The codec is built from the settings constructor, so that constructor must stay.
        return method_54094(EnchantersScribingTableBlock::new);
    }

    @Override
    public <T extends class_2586> @Nullable class_5558<T> method_31645(class_1937 level, class_2680 blockState, class_2591<T> blockEntityType) {
        // The ticker is returned for every level and entity type. Entities of another class are
        // skipped inside tick rather than by returning null here.
        return new class_5558<T>() {

            @Override
            public void tick(class_1937 level, class_2338 blockPos, class_2680 blockState, T blockEntity) {
                if (blockEntity instanceof EnchantersScribingTableBlockEntity entity) {
                    EnchantersScribingTableBlockEntity.tick(level, blockPos, blockState, entity);
                }
            }
        };
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new EnchantersScribingTableBlockEntity(blockPos, blockState);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVE);
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 blockPlaceContext) {
        class_2680 blockState = super.method_9605(blockPlaceContext);
        // Setting field_12481 beyond the default is left to
        // BlockStateHelper.updateHorizontalFacing, given the same placement context.
        return BlockStateHelper.updateHorizontalFacing(blockState, blockPlaceContext);
    }

    @Override
    protected class_1269 method_55766(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_3965 blockHitResult) {
        // Without the player's method_31549().field_7476 flag, field_5811 is returned and the
        // block entity is not fetched.
        if (!player.method_31549().field_7476) {
            return class_1269.field_5811;
        }

        // The menu opens only when method_8608() is false. field_5812 is returned in both cases, so
        // the held item is not used as well.
        if (!level.method_8608()) {
            class_2586 entity = level.method_8321(blockPos);
            // No menu opens if the entity at blockPos is missing or of another type, and
            // field_5812 is returned regardless.
            if (entity instanceof EnchantersScribingTableBlockEntity table) {
                player.method_17355(table);
            }
        }

        return class_1269.field_5812;
    }

}
