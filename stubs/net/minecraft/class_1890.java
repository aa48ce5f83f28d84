// Stand-in for Minecraft's EnchantmentHelper (class_1890).
package net.minecraft;

import java.util.function.Consumer;

public class class_1890 {
    /** Edits the stack's enchantments through a builder and stores the result on the stack. */
    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> edit) {
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_58657());
        edit.accept(builder);
        class_9304 result = builder.method_57549();
        stack.method_57379(class_9334.field_49633, result);
        return result;
    }
}
