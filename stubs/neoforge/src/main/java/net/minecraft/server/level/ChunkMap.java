// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.ChunkPos;

/** Knows which players track which chunk. */
public class ChunkMap {
    private final Map<ChunkPos, List<ServerPlayer>> tracking = new HashMap<>();

    public void track(ChunkPos chunk, ServerPlayer player) {
        tracking.computeIfAbsent(chunk, c -> new ArrayList<>()).add(player);
    }

    /**
     * The boundary-only flag is ignored, unlike the game's.
     */
    public List<ServerPlayer> getPlayers(ChunkPos chunk, boolean boundaryOnly) {
        return tracking.getOrDefault(chunk, List.of());
    }
}
