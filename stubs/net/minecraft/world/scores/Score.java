// Stand-in for Minecraft 1.20.1's net.minecraft.world.scores.Score: one holder's score in an objective.
package net.minecraft.world.scores;

public class Score {
	private final Scoreboard scoreboard;
	private final Objective objective;
	private final String owner;
	private int count;

	public Score(Scoreboard scoreboard, Objective objective, String owner) {
		this.scoreboard = scoreboard;
		this.objective = objective;
		this.owner = owner;
	}

	public int m_83400_() {
		return count;
	}

	public void m_83402_(int score) {
		// Nothing else is told of the change here; Minecraft's setScore tells the scoreboard.
		this.count = score;
	}

	public void m_83393_(int n) {
		m_83402_(count + n);
	}

}
