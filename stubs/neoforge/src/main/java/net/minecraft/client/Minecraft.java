// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
    /**
     * Built eagerly here, whereas the real instance is set at client startup.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    public static Minecraft getInstance() { return INSTANCE; }
    public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
}
