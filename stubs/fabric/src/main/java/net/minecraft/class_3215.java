// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ServerChunkManager. */
public class class_3215 {
    public final class_3898 field_17254 = new class_3898();
}
