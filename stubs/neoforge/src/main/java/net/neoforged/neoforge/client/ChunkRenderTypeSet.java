// Stand-in for NeoForge 21.1: only what Cam's Lights calls, behaving as NeoForge does.
package net.neoforged.neoforge.client;

public final class ChunkRenderTypeSet {
    private static final ChunkRenderTypeSet NONE = new ChunkRenderTypeSet();

    public static ChunkRenderTypeSet none() { return NONE; }
}
