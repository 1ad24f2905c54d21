// Stand-in for Minecraft.
package net.minecraft;

/** ModelTransformation. */
public class class_809 {}
