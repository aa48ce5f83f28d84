// Stand-in for Minecraft's ItemModelManager (class_10442): fills an item render state with what to
// draw for a stack.
package net.minecraft;

public class class_10442 {
    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, class_1937 world, Object holder, int seed) {
        state.stack = stack.method_7972();
        state.displayContext = displayContext;
    }
}
