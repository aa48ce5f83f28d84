// Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659): keeps each submitted item with its
// transform, for a caller to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public record Item(class_1799 stack, class_811 displayContext, Matrix4f pose, int light, int overlay) {
    }

    public final List<Item> submitted = new ArrayList<>();
}
