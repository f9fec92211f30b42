// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.Packet: a game packet (accepted; the two sides share the game).
package net.minecraft.network.protocol;

/**
 * Empty here; the game's Packet declares write and handle.
 */
public interface Packet<T extends net.minecraft.network.PacketListener> {
}
