// Stand-in for NeoForge 21.1: only what Cam's Lights calls, behaving as NeoForge does.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> {
    DeferredItem(ResourceLocation id) { super(id); }
}
