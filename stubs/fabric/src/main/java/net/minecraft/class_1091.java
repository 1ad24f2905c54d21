// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** ModelIdentifier. */
public record class_1091(class_2960 comp_2875, String comp_2876) {}
