// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.RandomSwimmingGoal: kept plainly (never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class RandomSwimmingGoal extends Goal {
	protected final Mob mob;

	public RandomSwimmingGoal(PathfinderMob mob, double speed, int interval) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		// Never starts; the game's goal makes the mob swim to random spots now and then, at about
		// the given interval.
		return false;
	}
}
