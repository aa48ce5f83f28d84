// Stand-in for Minecraft's ItemPlacementContext (class_1750): where the placing player looks.
package net.minecraft;

public class class_1750 {
    private final class_2350 lookDirection;

    public class_1750(class_2350 lookDirection) {
        this.lookDirection = lookDirection;
    }

    public class_2350 method_7715() {
        return lookDirection;
    }
}
