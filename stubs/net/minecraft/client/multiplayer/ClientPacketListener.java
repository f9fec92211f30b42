// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientPacketListener: the player list, read from the server in the same process, and the particles that the server sends.
package net.minecraft.client.multiplayer;

import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	/** getPlayerInfo: null for a player the server does not have. */
	public PlayerInfo m_104949_(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayer player = server == null ? null : server.m_6846_().m_11259_(id);
		return player == null ? null : new PlayerInfo(player);
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}

	/** The server's particles: COUNT 0 makes one moving SPEED times the spread; else COUNT spread around the spot, each at a random speed. */
	public void handleParticleEvent(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz, double speed, int count) {
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		Random r = level.f_46441_.random();
		if (count == 0)
			level.m_7106_(type, x, y, z, speed * dx, speed * dy, speed * dz);
		for (int i = 0; i < count; i++)
			level.m_7106_(type, x + r.nextGaussian() * dx, y + r.nextGaussian() * dy, z + r.nextGaussian() * dz, r.nextGaussian() * speed, r.nextGaussian() * speed, r.nextGaussian() * speed);
	}
}
