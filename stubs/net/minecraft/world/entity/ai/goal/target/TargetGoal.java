// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.target.TargetGoal: a goal that picks a target, kept while the target lives within follow range and dropped when the goal stops.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;

	/**
	 * mustSee is ignored, so a target out of sight is kept; the game's goal drops a target that
	 * stays unseen for a while.
	 */
	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
	}

	/** Goes on while the mob's target lives, is in its level and within the mob's follow range. */
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		double range = f_26135_.m_21204_().m_22171_(Attributes.f_22277_) ? f_26135_.m_21133_(Attributes.f_22277_) : 16.0;
		return target != null && target.m_6084_() && target.m_9236_() == f_26135_.m_9236_() && f_26135_.m_20280_(target) <= range * range;
	}

	/** Once the goal stops, the mob has no target. */
	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}
}
