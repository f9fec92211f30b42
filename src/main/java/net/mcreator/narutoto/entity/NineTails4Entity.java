/*
 * Defines a smaller tamable tailed beast with the same goal layout as KuramaEntity. It floats, can
 * melee only while TailedModeDoNotAttackProcedure approves, follows its owner, wanders and looks
 * around, and targets whoever threatens or is attacked by its owner. It passes 50 to
 * GeoTamableEntity and its stats match MightGuyNPCEntity.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.procedures.TailedModeDoNotAttackProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class NineTails4Entity extends GeoTamableEntity {
	public NineTails4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(NarutotoModEntities.NINE_TAILS_4.get(), world);
	}

	public NineTails4Entity(EntityType<NineTails4Entity> type, Level world) {
		super(type, world, 50, "nine_tails_4");
	}

	/**
	 * Goal priorities run from 1 (highest) to 6. The melee goal sits above owner following, so
	 * while it can run it takes precedence.
	 */
	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		// The procedure is ANDed into both overrides, so either check fails when it returns false,
		// however the superclass answers. It is asked again each time, never cached.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && TailedModeDoNotAttackProcedure.execute(NineTails4Entity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && TailedModeDoNotAttackProcedure.execute(NineTails4Entity.this);
			}
		});
		// Starts following beyond 10 blocks, stops within 2, speed 1, flying-follow off.
		this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1, 10, 2, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		// Owner defence comes first: the attacker of the owner, then the owner's own target, and
		// only then retaliation for hits on this entity.
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
	}

	/**
	 * Same five values as MightGuyNPCEntity and MinatoNPCEntity.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 500);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 14);
		builder = builder.m_22268_(Attributes.f_22277_, 48);
		return builder;
	}
}
