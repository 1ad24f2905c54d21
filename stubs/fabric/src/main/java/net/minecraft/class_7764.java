// Stand-in for Minecraft.
package net.minecraft;

public record class_7764(class_2960 id) {
    public class_2960 method_45816() { return id; }
}
