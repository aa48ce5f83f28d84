// Stand-in for Minecraft's Direction (class_2350). The mod names up, down and north; the other three
// are named plainly for the host.
package net.minecraft;

public enum class_2350 {
    field_11033,
    field_11036,
    field_11043,
    SOUTH,
    WEST,
    EAST
}
