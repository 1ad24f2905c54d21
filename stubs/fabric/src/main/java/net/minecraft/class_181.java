// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** LootContextParameters. */
public final class class_181 {
    public static final class_169<class_2586> field_1228 = new class_169<>();
}
