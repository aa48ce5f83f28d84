// Stand-in for Minecraft's ActionResult (class_1269): field_5812 success consumes the click; on
// field_5811 pass the game goes on to use the item the player holds.
package net.minecraft;

public enum class_1269 {
    field_5811,
    field_5812
}
