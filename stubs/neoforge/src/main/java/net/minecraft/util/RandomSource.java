// Stand-in for Minecraft 1.21.1 (Mojang names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    private RandomSource(long seed) { super(seed); }
    public static RandomSource create(long seed) { return new RandomSource(seed); }
}
