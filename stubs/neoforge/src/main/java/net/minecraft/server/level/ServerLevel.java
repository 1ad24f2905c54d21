// Stand-in for Minecraft 1.21.1 (Mojang names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public ServerLevel() { super(false); }

    public ServerChunkCache getChunkSource() { return chunkSource; }
}
