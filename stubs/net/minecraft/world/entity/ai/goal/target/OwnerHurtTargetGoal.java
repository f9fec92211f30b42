// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal: a tamed mob targets what its owner last hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.Mob;

public class OwnerHurtTargetGoal extends Goal {
	protected final Mob mob;

	public OwnerHurtTargetGoal(net.minecraft.world.entity.TamableAnimal tamable) {
		this.mob = tamable;
	}

	private LivingEntity ownerTarget() {
		LivingEntity owner = mob instanceof TamableAnimal tamable && tamable.m_21824_() ? tamable.m_269323_() : null;
		return owner != null && owner.m_21214_() instanceof LivingEntity hurt && hurt != mob && hurt.m_6084_() ? hurt : null;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity hurt = ownerTarget();
		// Compares against the current target instead of the owner's last-hit time; the game's
		// goal fires once per new hit and asks the tame mob whether it wants to attack.
		return hurt != null && hurt != mob.m_5448_();
	}

	@Override
	public boolean m_8045_() {
		return false;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(ownerTarget());
	}
}
