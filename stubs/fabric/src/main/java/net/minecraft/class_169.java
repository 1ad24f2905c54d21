// Stand-in for Minecraft.
package net.minecraft;

/** LootContextParameter. */
public final class class_169<T> {}
