/*
 * Sets a state's field_12481 property from the placement context's method_7715 direction,
 * substituting field_11043 when that direction is field_11036 or field_11033.
 */
package caldeno.disenchantment.helpers;

import net.minecraft.class_1750;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public class BlockStateHelper {

    public static class_2680 updateHorizontalFacing(class_2680 state, class_1750 context) {
        var placement = context.method_7715();
        if (placement != class_2350.field_11036 && placement != class_2350.field_11033) {
            return state.method_11657(class_2741.field_12481, placement);
        } else {
            return state.method_11657(class_2741.field_12481, class_2350.field_11043);
        }
    }
}
