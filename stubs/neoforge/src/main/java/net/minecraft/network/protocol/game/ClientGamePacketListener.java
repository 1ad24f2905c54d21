// Stand-in for Minecraft 1.21.1 (Mojang names): only what Cam's Lights calls, behaving as the engine does.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
