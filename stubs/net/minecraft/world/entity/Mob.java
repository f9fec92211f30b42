// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Mob: target (with Forge's change-target event), goals kept plainly, trivial navigation.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected PathNavigation f_21344_;
	protected MoveControl f_21342_;
	protected LookControl f_21365_;
	private LivingEntity target;
	private boolean noAi, persistenceRequired, canPickUpLoot;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = m_6037_(level);
		this.f_21342_ = new MoveControl(this);
		this.f_21365_ = new LookControl(this);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new net.minecraft.world.entity.ai.navigation.GroundPathNavigation(this, level);
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target, LivingChangeTargetEvent.LivingTargetType.MOB_TARGET);
		if (!MinecraftForge.EVENT_BUS.post(event))
			this.target = event.getNewTarget();
	}

	public void setTarget(LivingEntity target) {
		m_6710_(target);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public LookControl m_21563_() {
		return f_21365_;
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public void m_21553_(boolean b) {
		this.canPickUpLoot = b;
	}

	public boolean m_21531_() {
		return canPickUpLoot;
	}

	/**
	 * Does nothing in this stub. Minecraft stores the chance per slot and uses it for drops on
	 * death.
	 */
	public void m_21409_(EquipmentSlot slot, float chance) {
	}

	public int f_21364_;

	protected net.minecraft.sounds.SoundEvent m_7515_() {
		return null;
	}

	public boolean m_6785_(double distSqr) {
		return true;
	}

	/**
	 * Returns the data untouched, unlike Minecraft, which also adds a random follow-range bonus
	 * and may make the mob left-handed.
	 */
	public SpawnGroupData m_6518_(net.minecraft.world.level.ServerLevelAccessor level, net.minecraft.world.DifficultyInstance difficulty, MobSpawnType reason,
			SpawnGroupData data, CompoundTag tag) {
		return data;
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * Goes straight to the mob's own interaction, while Minecraft first handles leads, name tags
	 * and spawn eggs.
	 */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	/** A melee hit with the ATTACK_DAMAGE attribute as a mob_attack damage. */
	public boolean m_7327_(Entity target) {
		// Falls back to 2 when the mob has no attack-damage attribute, where Minecraft throws.
		// Knockback, fire aspect and enchantment damage bonuses are left out.
		float damage = m_21204_().m_22171_(Attributes.f_22281_) ? (float) m_21133_(Attributes.f_22281_) : 2f;
		boolean hit = target.m_6469_(new DamageSource(m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268566_), this),
				damage);
		if (hit)
			m_21335_(target);
		return hit;
	}

	/** aiStep: a dead or dying mob is immobile, so its goals, targets and navigation run only while it lives. */
	@Override
	public void m_8107_() {
		// Move and look controls are not ticked and loot is not picked up here, unlike Minecraft's
		// server step.
		if (!noAi && !m_9236_().m_5776_() && !m_21224_()) {
			f_21345_.m_25373_();
			f_21346_.m_25373_();
			f_21344_.m_7638_();
		}
		super.m_8107_();
	}

	/**
	 * CanPickUpLoot is not saved, unlike Minecraft.
	 */
	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
		return super.m_20240_(tag);
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
		super.m_20258_(tag);
	}
}
