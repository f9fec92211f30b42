// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.FollowOwnerGoal: kept plainly (never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FollowOwnerGoal extends Goal {
	protected final Mob mob;

	public FollowOwnerGoal(net.minecraft.world.entity.TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
		this.mob = tamable;
	}

	@Override
	public boolean m_8036_() {
		// Never starts; the game's goal walks a tame mob toward its distant owner, or teleports it
		// there.
		return false;
	}
}
