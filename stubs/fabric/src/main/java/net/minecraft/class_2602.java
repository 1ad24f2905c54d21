// Stand-in for Minecraft.
package net.minecraft;

/** ClientPlayPacketListener. */
public interface class_2602 {}
