// Stand-in for Minecraft.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1761>> field_44688 = class_7923.field_44687.method_30517();
}
