// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** MapColor. */
public final class class_3620 {
    public static final class_3620 field_16005 = new class_3620();
}
