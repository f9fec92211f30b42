// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ClientGamePacketListener: the client's packet handler.
package net.minecraft.network.protocol.game;

/**
 * Declares none of the game's handle methods.
 */
public interface ClientGamePacketListener extends net.minecraft.network.PacketListener {
}
