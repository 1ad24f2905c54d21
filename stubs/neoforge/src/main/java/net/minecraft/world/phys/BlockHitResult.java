// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Has no hit location or hit type, unlike Minecraft's BlockHitResult.
 */
public class BlockHitResult {
    private final BlockPos pos;
    private final Direction direction;

    public BlockHitResult(BlockPos pos, Direction direction) {
        this.pos = pos;
        this.direction = direction;
    }

    public BlockPos getBlockPos() { return pos; }
    public Direction getDirection() { return direction; }
}
