/*
 * Keeps a texture name and an animation name in synced entity data and writes both to the save tag
 * and reads them back. It records in persistent data whether the mob has a target and, on each
 * successful hit, runs one of two procedures. Two GeckoLib controllers share the
 * animationprocedure field: while it is "empty" the movement controller loops idle, and once a
 * name is set the procedure controller plays it once and then clears it. It also offers
 * spawnNinja, which replaces the mob with one of several types.
 */
package net.mcreator.narutoto.entity;

import net.mcreator.narutoto.procedures.GetAttackedA1Procedure;
import net.mcreator.narutoto.procedures.GetAttackedA2Procedure;
import net.mcreator.narutoto.procedures.TargetNotNullProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A monster drawn by GeckoLib that carries a synced texture and animation, saved with it. The jutsu, dummy and
 * effect entities are its subclasses as they are; FighterEntity adds the fighting goals.
 */
public abstract class GeoMonsterEntity extends Monster implements GeoEntity {
	/**
	 * Both keys are registered on GeoMonsterEntity.class, so every subclass shares the same two
	 * slots.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GeoMonsterEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GeoMonsterEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * This field is not synced data, and "empty" is its only value meaning that no procedure
	 * animation is pending.
	 */
	public String animationprocedure = "empty";

	protected GeoMonsterEntity(EntityType<? extends GeoMonsterEntity> type, Level world, int xp, String texture) {
		super(type, world);
		// Sets the xp each subclass passes in, such as 10 for BanditEntity or 200 for
		// GamabuntaEntity.
		f_21364_ = xp;
		m_274367_(0.6f);
		// Overwrites the empty default that m_8097_ gives TEXTURE.
		setTexture(texture);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// ANIMATION starts as "undefined" and TEXTURE as an empty string until the constructor or
		// a loaded tag sets them.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void m_6710_(LivingEntity target) {
		// The target is stored first, so TargetNotNullProcedure sees the new one when the flags
		// are written.
		super.m_6710_(target);
		inBattle(this);
	}

	// The NPC procedures read if_battle and has_target: 1 while the mob has a target, 0 once it has none
	static void inBattle(Mob mob) {
		// Both keys get the same value, 1 or 0. The procedure is called once for each key.
		mob.getPersistentData().m_128347_("if_battle", TargetNotNullProcedure.execute(mob) ? 1 : 0);
		mob.getPersistentData().m_128347_("has_target", TargetNotNullProcedure.execute(mob) ? 1 : 0);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The inherited result goes through hurt and comes back unchanged.
		return hurt(this, super.m_6469_(source, amount));
	}

	// A hurt NPC plays one of its two hurt animations
	static boolean hurt(Mob mob, boolean hurt) {
		// Nothing runs on a failed hit. On a successful one, a true from m_188499_ picks A1 and a
		// false picks A2.
		if (hurt && mob.m_217043_().m_188499_())
			GetAttackedA1Procedure.execute(mob);
		else if (hurt)
			GetAttackedA2Procedure.execute(mob);
		return hurt;
	}

	// A village's ninja spawner puts one of its village's ninja (chosen at random) in its place and is gone
	protected void spawnNinja(EntityType<?>... ninja) {
		// Does nothing unless the level is a ServerLevel.
		if (this.m_9236_() instanceof ServerLevel _level) {
			// m_188503_(ninja.length) picks the index, so at least one type must be passed. For
			// example, with 3 types the index is 0, 1 or 2. The new mob is then moved to this
			// mob's coordinates and rotation.
			ninja[this.f_19796_.m_188503_(ninja.length)].m_262496_(_level, this.m_20183_(), MobSpawnType.NATURAL).m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
			// Removed only after the replacement exists.
			this.m_146870_();
		}
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saved under "Texture" and "Animation" so m_7378_ can restore them.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128359_("Animation", this.getSyncedAnimation());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Keys are read only when present, so a tag that lacks one keeps the value set by the
		// constructor or by m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Animation"))
			this.setAnimation(compound.m_128461_("Animation"));
	}

	/**
	 * Empty; calling it has no effect.
	 */
	public static void init() {
	}

	/**
	 * Base set: f_22279_ 0.3, f_22276_ 10, f_22284_ and f_22281_ 0, f_22277_ 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	protected PlayState movementPredicate(AnimationState event) {
		// Loops idle only while no procedure animation is pending. FighterEntity overrides this to
		// add walking.
		if (this.animationprocedure.equals("empty")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle.animation"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new play-once animation is set only when a name is pending and the controller is
		// stopped.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().then(this.animationprocedure, Animation.LoopType.PLAY_ONCE));
			// If the controller is still stopped after the animation is set, the field goes back
			// to "empty" and the controller is reset, so the name is not tried again.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers take 4 as their transition value and run side by side; the two
		// predicates keep them from playing at the same time.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
