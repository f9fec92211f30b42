// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.Objective: a named scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

/**
 * Unlike the game's objective, this holds no criteria and no render type.
 */
public class Objective {
	private final Scoreboard scoreboard;
	private final String name;
	private Component displayName;

	public Objective(Scoreboard scoreboard, String name, Component displayName) {
		this.scoreboard = scoreboard;
		this.name = name;
		this.displayName = displayName;
	}

	public String m_83320_() {
		return name;
	}

	public Component m_83322_() {
		return displayName;
	}
}
