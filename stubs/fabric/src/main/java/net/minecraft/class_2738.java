// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** BlockFace. */
public enum class_2738 { field_12475, field_12471, field_12473 }
