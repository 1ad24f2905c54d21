// Stand-in for Minecraft.
package net.minecraft;

public record class_1091(class_2960 comp_2875, String comp_2876) {}
