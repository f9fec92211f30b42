/*
 * Extends the animated monster base with a fixed fighting goal set and a movement animation that
 * switches between walk and idle. Subclasses supply xp, texture and attributes; any subclass that
 * overrides m_8099_ without calling super loses all these goals.
 */
package net.mcreator.narutoto.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * A GeckoLib monster that walks animated, strolls and fights back in melee what hurts it: the NPCs, clones, summons
 * and animals of that kind are its subclasses, each with its own attributes (a subclass may name its own goals).
 */
public abstract class FighterEntity extends GeoMonsterEntity {
	/**
	 * Only passes its arguments up, so xp and texture are handled as in GeoMonsterEntity.
	 */
	protected FighterEntity(EntityType<? extends FighterEntity> type, Level world, int xp, String texture) {
		super(type, world, xp, texture);
	}

	@Override
	protected void m_8099_() {
		// The inherited goals are registered first, and these are added after them.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Chases at 1.2 in f_21345_. The target comes from HurtByTargetGoal in f_21346_, so the
		// mob only attacks what has hurt it.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}

	@Override
	protected PlayState movementPredicate(AnimationState event) {
		// The movement controller only animates while no procedure animation is pending.
		if (this.animationprocedure.equals("empty")) {
			// Walks if moving or if the limb swing is outside (-0.15, 0.15). For example, a swing
			// of 0.2 gives walk, while 0.1 with no movement gives idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk.animation"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle.animation"));
		}
		// A pending procedure animation stops this controller, so the two never play at once.
		return PlayState.STOP;
	}
}
