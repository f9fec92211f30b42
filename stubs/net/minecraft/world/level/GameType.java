// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.GameType.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public boolean m_46408_() {
		return this == CREATIVE;
	}

	public boolean m_46407_() {
		return this == SURVIVAL || this == ADVENTURE;
	}
}
