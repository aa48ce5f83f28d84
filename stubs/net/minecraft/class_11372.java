// Stand-in for Minecraft's WriteView (class_11372): what a block entity saves to. What it holds can be
// loaded back as a read view.
package net.minecraft;

public class class_11372 extends class_11368 {
}
