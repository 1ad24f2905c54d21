// Stand-in for Minecraft.
package net.minecraft;

public record class_1923(int x, int z) {
    public class_1923(class_2338 pos) { this(pos.x() >> 4, pos.z() >> 4); }
}
