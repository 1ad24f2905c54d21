// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    /** The item's tags, bound by the host. */
    public final Set<TagKey<Item>> tags = new HashSet<>();

    /**
     * Properties are ignored here.
     */
    public Item(Properties properties) {}

    @Override public Item asItem() { return this; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public static class Properties {}
}
