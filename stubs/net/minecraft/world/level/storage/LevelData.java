// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.storage.LevelData: game rules, time and weather of a level.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules gameRules = new GameRules();
	private long gameTime, dayTime;
	private boolean raining, thundering;

	public GameRules m_5470_() {
		return gameRules;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public long m_6793_() {
		return gameTime;
	}

	public long m_6792_() {
		return dayTime;
	}

	public boolean m_6533_() {
		return raining;
	}

	public boolean m_6534_() {
		return thundering;
	}

	public void setGameTime(long t) {
		this.gameTime = t;
	}

	public void setDayTime(long t) {
		this.dayTime = t;
	}

	public void m_5565_(boolean raining) {
		this.raining = raining;
	}

	public void m_5557_(boolean thundering) {
		this.thundering = thundering;
	}
}
