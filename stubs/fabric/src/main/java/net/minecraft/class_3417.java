// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** SoundEvents. */
public final class class_3417 {
    public static final class_3414 field_14962 = new class_3414("block.lever.click");
}
