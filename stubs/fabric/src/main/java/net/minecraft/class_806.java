// Stand-in for Minecraft.
package net.minecraft;

/** ModelOverrideList. */
public class class_806 {}
