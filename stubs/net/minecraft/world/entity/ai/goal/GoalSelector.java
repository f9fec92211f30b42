// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.GoalSelector: a mob's goals by priority; each tick starts, ticks or stops them plainly (no flag locking).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(WrappedGoal::m_26012_));
	}

	public void m_25363_(Goal goal) {
		goals.removeIf(w -> {
			if (w.m_26015_() != goal)
				return false;
			if (w.running)
				goal.m_8041_();
			return true;
		});
	}

	public void m_262460_(Predicate<Goal> filter) {
		for (WrappedGoal w : new ArrayList<>(goals))
			if (filter.test(w.m_26015_()))
				m_25363_(w.m_26015_());
	}

	public List<WrappedGoal> m_148105_() {
		return goals;
	}

	/**
	 * Each goal is checked on its own, in priority order: flags never block one another and a
	 * higher priority never interrupts a lower one, unlike the game's selector, which locks each
	 * flag to one running goal.
	 */
	public void m_25373_() {
		for (WrappedGoal w : new ArrayList<>(goals)) {
			Goal g = w.m_26015_();
			if (w.running) {
				if (!g.m_8045_()) {
					w.running = false;
					g.m_8041_();
				} else
					g.m_8037_();
			} else if (g.m_8036_()) {
				w.running = true;
				g.m_8056_();
			}
		}
	}

	public static class WrappedGoal {
		private final int priority;
		private final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		public int m_26012_() {
			return priority;
		}

		public Goal m_26015_() {
			return goal;
		}

		public boolean m_7620_() {
			return running;
		}
	}
}
