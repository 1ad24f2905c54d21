// Stand-in for Minecraft.
package net.minecraft;

public final class class_259 {
    /**
     * Accepts min above max, where the real method throws.
     */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
    }

    public static class_265 method_1077() { return method_1081(0, 0, 0, 1, 1, 1); }
}
