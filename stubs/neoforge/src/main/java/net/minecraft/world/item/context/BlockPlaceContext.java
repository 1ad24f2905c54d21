// Stand-in for Minecraft.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/** A block item used against a block's face: the new block goes beside that face. */
public class BlockPlaceContext {
    private final Player player;
    private final BlockHitResult hit;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.player = player;
        this.hit = hit;
    }

    public Level getLevel() { return player.level(); }
    public Direction getClickedFace() { return hit.getDirection(); }
    public BlockPos getClickedPos() { return hit.getBlockPos().relative(hit.getDirection()); }
    public Direction getHorizontalDirection() { return player.getDirection(); }
}
