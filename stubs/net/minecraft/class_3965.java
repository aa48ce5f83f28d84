// Stand-in for Minecraft's BlockHitResult (class_3965): the block position a player's use hit.
package net.minecraft;

public record class_3965(class_2338 pos) {
}
