// Stand-in for Minecraft 1.21.1 (Mojang names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction d) {
        return new BlockPos(x + d.stepX, y + d.stepY, z + d.stepZ);
    }
}
