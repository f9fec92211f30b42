// Stand-in for Minecraft 1.20.1's net.minecraft.network.PacketListener: what handles packets (none are sent).
package net.minecraft.network;

/**
 * Empty here; the game's interface declares onDisconnect.
 */
public interface PacketListener {
}
