// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction d) {
        return new BlockPos(x + d.stepX, y + d.stepY, z + d.stepZ);
    }
}
