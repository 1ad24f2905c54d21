// Stand-in for Minecraft.
package net.minecraft;

import java.util.List;
import java.util.function.ToIntFunction;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    /** Decodes a block's settings; like the game's, it gives fresh default settings. */
    protected static <B extends class_2248> RecordCodecBuilder<B, class_2251> method_54096() {
        return new RecordCodecBuilder<>(input -> class_2251.method_9637());
    }

    /**
     * Returns null here, where the game's block declares it abstract so each block must supply a
     * codec.
     */
    protected MapCodec<? extends class_2248> method_53969() { return null; }
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 source, class_2338 sourcePos, boolean notify) {}
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    /** The block's loot table: its own item. */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1792 item = ((class_2248) this).method_8389();
        return item == null ? List.of() : List.of(new class_1799(item));
    }

    public static class class_2251 {
        class_2498 sounds = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Map colour, strength and non-opaque settings are ignored here; the game stores them on
         * the settings.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_9626(class_2498 sounds) { this.sounds = sounds; return this; }
        /** Replaces any light function set before. */
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
    }
}
