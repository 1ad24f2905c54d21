// Stand-in for Mojang's libraries.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public final class MapCodec<A> {
    private final Function<Map<String, ?>, A> decoder;

    public MapCodec(Function<Map<String, ?>, A> decoder) {
        this.decoder = decoder;
    }

    /**
     * Returns the value itself, not a DataResult.
     */
    public A decode(Map<String, ?> input) {
        return decoder.apply(input);
    }
}
