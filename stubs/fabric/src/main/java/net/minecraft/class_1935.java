// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ItemConvertible. */
public interface class_1935 {
    class_1792 method_8389();
}
