// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.RangedAttackGoal: shoots at the target from range every attack interval.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob shooter;
	private final int interval;
	private final float radius;
	private int attackTime = -1;

	public RangedAttackGoal(RangedAttackMob shooter, double speed, int interval, float radius) {
		this(shooter, speed, interval, interval, radius);
	}

	public RangedAttackGoal(RangedAttackMob shooter, double speed, int minInterval, int maxInterval, float radius) {
		this.shooter = shooter;
		this.mob = (Mob) shooter;
		// maxInterval and speed are dropped, so shots come every minInterval ticks, and the mob
		// never approaches or checks sight; the game's goal spaces shots between the two intervals
		// by distance.
		this.interval = minInterval;
		this.radius = radius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity t = mob.m_5448_();
		return t != null && t.m_6084_();
	}

	@Override
	public void m_8041_() {
		attackTime = -1;
	}

	@Override
	public void m_8037_() {
		LivingEntity t = mob.m_5448_();
		if (t == null)
			return;
		mob.m_7618_(EntityAnchorArgument.Anchor.EYES, t.m_146892_());
		double d = mob.m_20280_(t);
		if (--attackTime == 0 && d <= radius * radius) {
			shooter.m_6504_(t, Math.max(0.1f, Math.min(1f, (float) Math.sqrt(d) / radius)));
			attackTime = interval;
		} else if (attackTime < 0)
			attackTime = interval;
	}
}
