// Stand-in for Fabric API's FabricBlockEntityTypeBuilder: builds a block entity type. The stand-in's
// type keeps neither the factory nor the blocks (see class_2591).
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
        return new FabricBlockEntityTypeBuilder<>();
    }

    /**
     * The factory may make a subtype of T, so the built type takes its parameter from where it is
     * used, as the mod's register helper needs.
     */
    public <U extends class_2586> class_2591<U> build() {
        return new class_2591<>();
    }

    @FunctionalInterface
    public interface Factory<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
