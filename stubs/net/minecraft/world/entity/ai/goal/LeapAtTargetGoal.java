// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.LeapAtTargetGoal: kept plainly (never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LeapAtTargetGoal extends Goal {
	protected final Mob mob;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		// Never starts; the game's goal makes the mob jump at a nearby target.
		return false;
	}
}
