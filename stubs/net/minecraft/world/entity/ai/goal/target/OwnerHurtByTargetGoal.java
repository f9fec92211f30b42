// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal: kept plainly (never starts).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.Mob;

public class OwnerHurtByTargetGoal extends Goal {
	protected final Mob mob;

	public OwnerHurtByTargetGoal(net.minecraft.world.entity.TamableAnimal tamable) {
		this.mob = tamable;
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
