// Stand-in for Minecraft.
package net.minecraft;

/** Packet. */
public interface class_2596<T> {}
