// Stand-in for Mojang's DataFixerUpper MapCodec: what a block's codec method returns. Nothing reads
// it here, so it keeps nothing.
package com.mojang.serialization;

import java.util.function.Function;

public final class MapCodec<A> {
    public MapCodec(Function<?, A> factory) {
    }
}
