/*
 * Keeps a texture name and an animation name as strings in the entity's synced data, saves both
 * under "Texture" and "Animation" and restores each only if its key is present. Animation playback
 * runs through two GeckoLib controllers that share the plain field animationprocedure. While it
 * holds "empty", the movement controller loops walk or idle. Any other name is played once by the
 * procedure controller, which then sets "empty" again. Target changes and damage results are
 * passed to static helpers on GeoMonsterEntity, so this class shares that handling with the
 * monster entities.
 */
package net.mcreator.narutoto.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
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
 * A tamable GeckoLib mob that carries a synced texture and animation, follows and defends its owner and fights back
 * in melee: the village ninja are its subclasses, each with its own attributes.
 */
public abstract class GeoTamableEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Created against GeoTamableEntity.class, so every subclass uses this same pair of entries;
	 * m_8097_ gives ANIMATION the default "undefined" and TEXTURE the default "".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GeoTamableEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GeoTamableEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced and not saved, unlike ANIMATION; only the two controller predicates read it.
	 */
	public String animationprocedure = "empty";

	/**
	 * setTexture replaces the "" default with the subclass's name, e.g. "iwa_chunin" for
	 * IwaChuninEntity.
	 */
	protected GeoTamableEntity(EntityType<? extends GeoTamableEntity> type, Level world, int xp, String texture) {
		super(type, world);
		f_21364_ = xp;
		m_274367_(0.6f);
		setTexture(texture);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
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
	protected void m_8099_() {
		// Lower numbers win. f_21345_ holds movement and attack goals. f_21346_ picks targets:
		// first whoever hurts the owner, then whatever the owner attacks, then its own attacker.
		// GoremuEntity overrides this without calling super and lists its own goals.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1, 10, 2, false));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public void m_6710_(LivingEntity target) {
		// super runs first, so GeoMonsterEntity.inBattle sees this entity after the parent call.
		super.m_6710_(target);
		GeoMonsterEntity.inBattle(this);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Whatever GeoMonsterEntity.hurt returns, given the parent's result, becomes this method's
		// result.
		return GeoMonsterEntity.hurt(this, super.m_6469_(source, amount));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128359_("Animation", this.getSyncedAnimation());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without "Texture" keeps the constructor's texture, and one without "Animation"
		// keeps "undefined".
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Animation"))
			this.setAnimation(compound.m_128461_("Animation"));
	}

	public static void init() {
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk is chosen when moving or when limb swing is outside (-0.15, 0.15). A swing of
			// 0.2 picks walk even if isMoving is false, while 0.1 with no movement picks idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk.animation"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle.animation"));
		}
		// A pending procedure name stops this controller, so the procedure controller owns the
		// model.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A pending name is started, played once, only when the controller is STOPPED. If the
		// controller still reports STOPPED right after setAnimation, the name goes back to "empty"
		// and the controller is reset, handing control back to movementPredicate.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().then(this.animationprocedure, Animation.LoopType.PLAY_ONCE));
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
		// Both controllers use a 4-tick transition and are driven by animationprocedure in
		// opposite ways.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
