// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** SoundEvent. */
public record class_3414(String id) {}
