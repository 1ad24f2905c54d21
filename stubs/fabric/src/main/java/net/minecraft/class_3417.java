// Stand-in for Minecraft.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14962 = new class_3414("block.lever.click");
}
