// Stand-in for Minecraft's ItemRenderState (class_10444): an item ready to be submitted for drawing.
package net.minecraft;

public class class_10444 {
    public class_1799 stack = class_1799.field_8037;
    public class_811 displayContext;

    public void method_65604(class_4587 poses, class_11659 collector, int light, int overlay, int outlineColor) {
        collector.submitted.add(new class_11659.Item(stack, displayContext, poses.pose(), light, overlay));
    }
}
