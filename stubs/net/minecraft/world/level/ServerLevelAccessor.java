// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ServerLevelAccessor: a server-side level access (ServerLevel is the only one).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	/**
	 * This casts itself, so any implementer that is not a ServerLevel throws ClassCastException.
	 */
	default ServerLevel m_6018_() {
		return (ServerLevel) this;
	}

	default ServerLevel getLevel() {
		return m_6018_();
	}
}
