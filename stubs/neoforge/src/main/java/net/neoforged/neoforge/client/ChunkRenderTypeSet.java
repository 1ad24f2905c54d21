// Stand-in for NeoForge.
package net.neoforged.neoforge.client;

public final class ChunkRenderTypeSet {
    private static final ChunkRenderTypeSet NONE = new ChunkRenderTypeSet();

    public static ChunkRenderTypeSet none() { return NONE; }
}
