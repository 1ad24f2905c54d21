// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player: creative or not, sneaking or not, the held items, where it looks, an inventory. */
public class Player {
    private final Level level;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public boolean sneaking;
    public Direction facing = Direction.NORTH;

    public Player(Level level) { this.level = level; }

    public Level level() { return level; }
    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    /**
     * Both read one flag here; in the game crouching follows the pose, which can differ from the
     * shift key.
     */
    public boolean isCrouching() { return sneaking; }
    public boolean isShiftKeyDown() { return sneaking; }
    public Direction getDirection() { return facing; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
