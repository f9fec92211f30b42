// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.Scoreboard: objectives and each holder's scores in them.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, Score>> playerScores = new HashMap<>();

	public Objective m_83477_(String name) {
		return objectives.get(name);
	}

	public boolean m_83459_(String name) {
		return objectives.containsKey(name);
	}

	/**
	 * This takes no criteria or render type and tells no listeners, unlike the game's method that
	 * adds an objective.
	 */
	public Objective m_83436_(String name, Component displayName) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective o = new Objective(this, name, displayName);
		objectives.put(name, o);
		return o;
	}

	public Score m_83471_(String holder, Objective objective) {
		return playerScores.computeIfAbsent(holder, k -> new HashMap<>()).computeIfAbsent(objective, o -> new Score(this, o, holder));
	}

}
