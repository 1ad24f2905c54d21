// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ClientWorld. */
public class class_638 extends class_1937 {
    public class_638() { super(true); }
}
