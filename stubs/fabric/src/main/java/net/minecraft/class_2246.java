// Stand-in for Minecraft.
package net.minecraft;

public final class class_2246 {
    /**
     * A plain block here, not the game's air block.
     */
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637());
}
