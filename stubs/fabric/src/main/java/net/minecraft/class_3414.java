// Stand-in for Minecraft.
package net.minecraft;

/** SoundEvent. */
public record class_3414(String id) {}
