// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** BlockEntityProvider. */
public interface class_2343 {
    class_2586 method_10123(class_2338 pos, class_2680 state);
}
