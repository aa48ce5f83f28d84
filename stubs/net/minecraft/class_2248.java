// Stand-in for Minecraft's Block (class_2248): the properties it adds, its default state and its item.
package net.minecraft;

import java.util.List;

/**
 * The constructor ignores its settings in this stub, unlike Minecraft's Block, which applies them
 * to the block.
 */
public class class_2248 extends class_4970 implements class_1935 {
    final List<class_2769<?>> properties;
    private class_2680 defaultState;
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        this.properties = List.copyOf(builder.properties);
        this.defaultState = class_2680.initial(this);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }
}
