// Stand-in for Minecraft's BlockEntityType (class_2591): one kind of block entity. The stand-in's
// world makes each block entity through its block, so the type keeps no factory and no blocks.
package net.minecraft;

public final class class_2591<T extends class_2586> {
}
