/*
 * Defines a hostile fighter beast with no owner goals. It floats, wanders, looks at players and
 * attacks in melee, retaliating first and otherwise targeting the nearest Player. The melee goal
 * is held back whenever DoNotAttackBombProcedure returns false for this entity, and its stats
 * equal KuramaEntity's.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.DoNotAttackBombProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class NinetailsEntity extends FighterEntity {
	public NinetailsEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.NINETAILS.get(), world);
	}

	public NinetailsEntity(EntityType<NinetailsEntity> type, Level world) {
		// Passes 200 and the "ninetails" key to FighterEntity, the same number KuramaEntity gives
		// GeoTamableEntity.
		super(type, world, 200, "ninetails");
	}

	/**
	 * No super call, so only the goals below are registered by this method.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// Both overrides AND DoNotAttackBombProcedure onto the superclass answer, so a false
		// result turns off whichever check the goal makes. Speed is 1.2, and false means it does
		// not keep chasing a target it cannot see.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && DoNotAttackBombProcedure.execute(NinetailsEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && DoNotAttackBombProcedure.execute(NinetailsEntity.this);
			}
		});
		// Wandering moves up to priority 3 because there is no follow-owner goal here.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		// Retaliation at priority 1 outranks the Player search at 2. The two false flags mean a
		// player need not be visible or reachable to be chosen.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	/**
	 * Identical values to KuramaEntity.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 2000);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 30);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
