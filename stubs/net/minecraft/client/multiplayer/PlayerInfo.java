// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.PlayerInfo: a listed player; the game mode is the server's, as synced.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final ServerPlayer serverPlayer;

	public PlayerInfo(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
	}

	/** getGameMode */
	public GameType m_105325_() {
		return serverPlayer.f_8941_.m_9290_();
	}

	public GameType getGameMode() {
		return m_105325_();
	}
}
