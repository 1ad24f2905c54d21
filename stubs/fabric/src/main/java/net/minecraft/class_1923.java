// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ChunkPos. */
public record class_1923(int x, int z) {
    public class_1923(class_2338 pos) { this(pos.x() >> 4, pos.z() >> 4); }
}
