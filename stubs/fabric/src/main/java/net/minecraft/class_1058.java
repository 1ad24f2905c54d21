// Stand-in for Minecraft.
package net.minecraft;

/** Sprite: its name and where it lies in the atlas. */
public class class_1058 {
    private final class_7764 contents;
    private final float minU, maxU, minV, maxV;

    public class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
        this.contents = new class_7764(id);
        this.minU = minU; this.maxU = maxU; this.minV = minV; this.maxV = maxV;
    }

    public class_7764 method_45851() { return contents; }
    public float method_4594() { return minU; }
    public float method_4577() { return maxU; }
    public float method_4593() { return minV; }
    public float method_4575() { return maxV; }
}
