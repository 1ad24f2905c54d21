// Stand-in for Minecraft.
package net.minecraft;

import java.util.Arrays;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    /**
     * Corners are kept as given; the game's box sorts them into min and max.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_1323 = minX; field_1322 = minY; field_1321 = minZ;
        field_1320 = maxX; field_1325 = maxY; field_1324 = maxZ;
    }

    private double[] values() { return new double[]{field_1323, field_1322, field_1321, field_1320, field_1325, field_1324}; }
    @Override public boolean equals(Object o) { return o instanceof class_238 b && Arrays.equals(values(), b.values()); }
    @Override public int hashCode() { return Arrays.hashCode(values()); }
    @Override public String toString() { return "Box" + Arrays.toString(values()); }
}
