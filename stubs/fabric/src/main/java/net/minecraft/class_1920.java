// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** BlockRenderView. */
public interface class_1920 extends class_1922 {}
