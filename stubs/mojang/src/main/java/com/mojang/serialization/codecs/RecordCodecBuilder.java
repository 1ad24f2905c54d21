// Stand-in for Mojang's libraries.
package com.mojang.serialization.codecs;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    private final Function<Map<String, ?>, F> decoder;

    public RecordCodecBuilder(Function<Map<String, ?>, F> decoder) {
        this.decoder = decoder;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        return new MapCodec<>(builder.apply(new Instance<>()).decoder);
    }

    public static final class Instance<O> {
        /**
         * Takes one field only, whereas the real group takes up to sixteen.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> function) {
            return new RecordCodecBuilder<>(input -> function.apply(f1.decoder.apply(input)));
        }
    }
}
