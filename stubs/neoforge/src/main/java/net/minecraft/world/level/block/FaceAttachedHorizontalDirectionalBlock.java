// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.*;

public abstract class FaceAttachedHorizontalDirectionalBlock extends Block {
    public static final EnumProperty<AttachFace> FACE = new EnumProperty<>("face", AttachFace.values());
    /**
     * Values run north, south, west, east here; Minecraft's run north, east, south, west.
     */
    public static final EnumProperty<Direction> FACING =
            new EnumProperty<>("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) { super(properties); }
}
