// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();
    public boolean full;

    /** Takes the stack unless the inventory is full. */
    public boolean add(ItemStack stack) {
        // Takes the whole stack or nothing, where Minecraft may take part and shrink the stack.
        if (full || stack.isEmpty()) return false;
        items.add(stack);
        return true;
    }
}
