// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal: a tamed mob targets what last hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.Mob;

public class OwnerHurtByTargetGoal extends Goal {
	protected final Mob mob;
	private int timestamp;

	public OwnerHurtByTargetGoal(net.minecraft.world.entity.TamableAnimal tamable) {
		this.mob = tamable;
	}

	private LivingEntity owner() {
		return mob instanceof TamableAnimal tamable && tamable.m_21824_() ? tamable.m_269323_() : null;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = owner();
		return owner != null && owner.m_21188_() != null && owner.m_21188_() != mob && owner.m_21188_().m_6084_() && owner.m_21213_() != timestamp;
	}

	@Override
	public boolean m_8045_() {
		// The goal stops right after starting but keeps the target, since it is not a TargetGoal
		// here; the game's version is a TargetGoal and keeps running while the target stays valid.
		return false;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(owner().m_21188_());
		timestamp = owner().m_21213_();
	}
}
