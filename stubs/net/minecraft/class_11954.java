// Stand-in for Minecraft's BlockEntityRenderState (class_11954): the base fields of a render state.
package net.minecraft;

public class class_11954 {
    public static final int FULL_BRIGHT = 0xF000F0;
    public int field_62676;
}
