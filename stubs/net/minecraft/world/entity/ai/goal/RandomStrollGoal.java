// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.RandomStrollGoal: kept plainly (never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final Mob mob;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		// Never starts; the game's goal walks an idle mob to random nearby spots.
		return false;
	}
}
