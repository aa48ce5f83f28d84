/*
 * Reads, counts, strips and adds enchantments on stacks. Enchantments are taken from the stack's
 * own enchantments when method_7942 is true, and otherwise from the field_49643 component, which
 * is the one addEnchantment writes.
 */
package caldeno.disenchantment.helpers;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Collections;
import java.util.Set;

import caldeno.disenchantment.registries.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9331;
import net.minecraft.class_9334;

public class EnchantmentsHelper {

    /**
     * Counts entries, so an item with one enchantment at level 5 gives 1.
     */
    public static int getNumberOfEnchantments(class_1799 stack) {
        return getEnchantments(stack).size();
    }

    public static class_1799 stripEnchantments(class_1799 stack) {
        // Book inputs become field_8529 with the same count, whatever their enchantments.
        if (stack.method_7909() == class_1802.field_8598 || stack.method_7909() == ModItems.CODEX_ENCHANTMENT) {
            return new class_1799(class_1802.field_8529, stack.method_7947());
        }

        // Other items are copied, so the input stack keeps its enchantments.
        class_1799 result = stack.method_7972();
        if (stack.method_7942()) {
            // The always-true predicate removes every enchantment from the copy.
            class_1890.method_57531(result, enchantments -> {
                enchantments.method_57548(enchantment -> true);
            });
        } else if (stack.method_57826(class_9334.field_49633)) {
            result.method_57381(class_9334.field_49633);
        }
        return result;
    }

    /**
     * Returns an empty set when neither source is present, which makes the count zero.
     */
    public static Set<Object2IntMap.Entry<class_6880<class_1887>>> getEnchantments(class_1799 stack) {
        if (stack.method_7942()) {
            return stack.method_58657().method_57539();
        } else if (stack.method_57826(class_9334.field_49643)) {
            return stack.method_58694(class_9334.field_49643).method_57539();
        } else {
            return Collections.emptySet();
        }
    }

    public static class_9304 addEnchantment(class_1799 stack, class_6880<class_1887> enchantment, int level) {
        class_9331<class_9304> componentType = class_9334.field_49643;
        class_9304 itemEnchantmentsComponent = stack.method_58694(componentType);

        // A stack without the field_49643 component is left unchanged, and the empty constant is
        // returned.
        if (itemEnchantmentsComponent == null) {
            return class_9304.field_49385;
        }

        // The builder starts from the existing entries, so earlier enchantments are kept and the
        // new component replaces the old one.
        class_9304.class_9305 builder = new class_9304.class_9305(itemEnchantmentsComponent);
        builder.method_57547(enchantment, level);

        class_9304 itemEnchantment = builder.method_57549();
        stack.method_57379(componentType, itemEnchantment);
        return itemEnchantment;
    }
}
