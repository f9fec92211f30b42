// Stand-in for Minecraft 1.20.1's net.minecraft.server.level.ServerPlayerGameMode: a player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	protected final ServerPlayer f_9245_;
	private GameType gameMode = GameType.SURVIVAL;
	private GameType previous;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.f_9245_ = player;
	}

	public GameType m_9290_() {
		return gameMode;
	}

	public GameType getGameModeForPlayer() {
		return gameMode;
	}

	public GameType m_9293_() {
		return previous;
	}

	public boolean m_143473_(GameType mode) {
		if (mode == gameMode)
			return false;
		previous = gameMode;
		// Abilities are not updated here, unlike the game; only ServerPlayer's m_143403_ sets them
		// after this call.
		gameMode = mode;
		return true;
	}

	public boolean m_9294_() {
		return gameMode.m_46408_();
	}

	public boolean m_9295_() {
		return gameMode.m_46407_();
	}
}
