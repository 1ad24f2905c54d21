// Stand-in for Minecraft.
package net.minecraft.world.phys;

import java.util.Arrays;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Corners are kept as given, while Minecraft's AABB orders each axis with min and max.
        this.minX = minX; this.minY = minY; this.minZ = minZ;
        this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }

    private double[] values() { return new double[]{minX, minY, minZ, maxX, maxY, maxZ}; }
    @Override public boolean equals(Object o) { return o instanceof AABB b && Arrays.equals(values(), b.values()); }
    @Override public int hashCode() { return Arrays.hashCode(values()); }
    @Override public String toString() { return "AABB" + Arrays.toString(values()); }
}
