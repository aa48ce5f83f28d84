// Stand-in for Mojang's DataFixerUpper MapCodec: what a block's codec method returns. Nothing reads
// it here, so it only keeps the factory that would rebuild the value.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<?, A> factory;

    public MapCodec(Function<?, A> factory) {
        this.factory = factory;
    }
}
