// Stand-in for Minecraft 1.21.1 (intermediary names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft;

/** SpriteContents. */
public record class_7764(class_2960 id) {
    public class_2960 method_45816() { return id; }
}
