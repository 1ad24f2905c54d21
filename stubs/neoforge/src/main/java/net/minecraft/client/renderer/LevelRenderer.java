// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

/** Records the positions it is told to redraw. */
public class LevelRenderer {
    public final List<BlockPos> redrawn = new ArrayList<>();

    public void blockChanged(BlockGetter level, BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        redrawn.add(pos);
    }
}
