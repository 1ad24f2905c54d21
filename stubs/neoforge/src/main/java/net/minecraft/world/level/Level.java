// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A plain world: block states and block entities by position, neighbour signals set by the host,
 *  and a record of the sounds played and the items dropped. */
public class Level implements LevelReader {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Set<BlockPos> powered = new HashSet<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Float> pitches = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean hasNeighborSignal(BlockPos pos) { return powered.contains(pos); }

    /**
     * Flags are ignored and true is always returned; the game notifies according to the flags and
     * returns false when out of range or unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock eb) {
                BlockEntity be = eb.newBlockEntity(pos, state);
                be.setLevel(this);
                blockEntities.put(pos, be);
            }
        }
        blockEntities.computeIfPresent(pos, (p, be) -> { be.setBlockState(state); return be; });
        return true;
    }

    /**
     * Always leaves air, where the game keeps the fluid that was at the position.
     */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        states.remove(pos);
        return true;
    }

    /** Sets the redstone signal that reaches {@code pos} and tells the block there. */
    public void setNeighborSignal(BlockPos pos, boolean on) {
        if (on) powered.add(pos); else powered.remove(pos);
        BlockState state = getBlockState(pos);
        state.getBlock().neighborChanged(state, this, pos, state.getBlock(), pos, false);
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
        pitches.add(pitch);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
}
