// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ServerWorld. */
public class class_3218 extends class_1937 {
    private final class_3215 chunkManager = new class_3215();

    public class_3218() { super(false); }

    public class_3215 method_14178() { return chunkManager; }
}
