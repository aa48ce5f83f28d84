// Stand-in for Minecraft's Inventories (class_1262): reads and writes an item list, slot by slot.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1262 {
    /** Writes the non-empty stacks under "Items", each as a copy keyed by its slot. */
    public static void method_5426(class_11372 output, class_2371<class_1799> stacks) {
        Map<Integer, class_1799> items = new TreeMap<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                items.put(slot, stacks.get(slot).method_7972());
            }
        }
        output.data.put("Items", items);
    }

    /** Reads what method_5426 wrote into a list of the same size; slots it does not name stay as they are. */
    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 input, class_2371<class_1799> stacks) {
        Object items = input.data.get("Items");
        if (items instanceof Map<?, ?> saved) {
            ((Map<Integer, class_1799>) saved).forEach((slot, stack) -> {
                if (slot < stacks.size()) {
                    stacks.set(slot, stack.method_7972());
                }
            });
        }
    }
}
