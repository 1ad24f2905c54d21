// Stand-in for Minecraft.
package net.minecraft;

public class class_3215 {
    public final class_3898 field_17254 = new class_3898();
}
