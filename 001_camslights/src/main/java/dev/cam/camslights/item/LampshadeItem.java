package dev.cam.camslights.item;

import net.minecraft.world.item.Item;

/**
 * The lampshade frame. Used on a light bulb it puts the shade on or takes it
 * off; {@link dev.cam.camslights.block.ShadeableLightBlock} handles both.
 */
public class LampshadeItem extends Item {
    /**
     * Behaves as a plain item; the light block does all shade handling.
     */
    public LampshadeItem(Item.Properties properties) {
        super(properties);
    }
}
