// Stand-in for Minecraft's BlockEntityType (class_2591): how to make one kind of block entity, and
// for which blocks.
package net.minecraft;

import java.util.Set;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;

public final class class_2591<T extends class_2586> {
    private final FabricBlockEntityTypeBuilder.Factory<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(FabricBlockEntityTypeBuilder.Factory<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }
}
