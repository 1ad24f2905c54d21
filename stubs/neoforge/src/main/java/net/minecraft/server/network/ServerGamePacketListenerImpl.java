// Stand-in for Minecraft.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.network.protocol.Packet;

/** Records the packets sent to its player. */
public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();

    public void send(Packet<?> packet) { sent.add(packet); }
}
