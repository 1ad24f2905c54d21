// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** BlockRenderManager. */
public class class_776 {
    private final class_773 models = new class_773();

    public class_773 method_3351() { return models; }
}
