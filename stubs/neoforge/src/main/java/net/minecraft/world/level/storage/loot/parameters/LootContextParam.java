// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParam<T> {}
