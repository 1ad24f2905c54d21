// Stand-in for Minecraft.
package net.minecraft;

/** Random. */
public interface class_5819 {}
