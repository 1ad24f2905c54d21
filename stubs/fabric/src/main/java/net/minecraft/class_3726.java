// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ShapeContext. */
public interface class_3726 {
    static class_3726 method_16194() { return new class_3726() {}; }
}
