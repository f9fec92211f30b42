/*
 * Runs a server-side five-step melee combo for players whose combat mode is on, and blocks their
 * ordinary attacks. requestAttack checks the mode, the downed flag, genjutsu effects and the step
 * cooldown, and buffers early inputs. startAttack then advances the step, slows movement, sends
 * swing packets and schedules hit resolution. Resolution aims a ray at a target and makes the
 * player's own attack while RESOLVING is set, so onCombatDamage can rescale that hit and fold
 * extra hits into it through a thread-local context. Combo state lives in prefixed keys of the
 * player's persistent tag, and a ticket counter voids scheduled work after any new swing or reset.
 */
package net.mcreator.narutoto.procedures;

import java.util.UUID;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "narutoto")
public class CombatModeProcedure {
	/**
	 * Cooldown in ticks before the next swing may start, indexed by step minus one; the finisher
	 * waits 10 ticks, the others 5.
	 */
	private static final int[] INTERVAL = new int[] {5, 5, 5, 5, 10};
	/**
	 * Ticks between starting a swing and resolving its hit, indexed by step minus one.
	 */
	private static final int[] HIT_DELAY = new int[] {1, 1, 1, 1, 1};
	/**
	 * Multiplier on attack damage plus enchantment bonus, per step; only the finisher doubles it.
	 */
	private static final float[] DAMAGE = new float[] {1f, 1f, 1f, 1f, 2f};
	/**
	 * Largest gap in ticks between swing starts that still continues the combo; a longer gap, or a
	 * previous swing that landed nothing, restarts at step 1.
	 */
	private static final long COMBO_TIMEOUT = 24;
	/**
	 * An input arriving this many ticks or fewer before the cooldown ends is queued instead of
	 * dropped.
	 */
	private static final int INPUT_BUFFER = 3;
	private static final double RANGE = 4.0;
	/**
	 * Extra cooldown in ticks added after an opening swing misses.
	 */
	private static final int FIRST_MISS_COOLDOWN = 10;
	private static final boolean IGNORE_HURT_COOLDOWN = true;
	private static final boolean DISABLE_COMBO_KNOCKBACK = true;
	/**
	 * Target whose knockback is cancelled while a combo hit resolves on this thread; set and
	 * restored around the attack call.
	 */
	private static final ThreadLocal<LivingEntity> NO_KNOCKBACK_TARGET = new ThreadLocal<>();
	/**
	 * Swing currently being resolved on this thread, read by the damage handlers; empty outside
	 * resolution.
	 */
	private static final ThreadLocal<ComboAttackContext> ACTIVE_COMBO_ATTACK = new ThreadLocal<>();
	private static final boolean ENABLE_ATTACK_MOVEMENT_SLOW = true;
	/**
	 * Root ticks, then recovery ticks, counted from each swing start; the finisher roots one tick
	 * longer.
	 */
	private static final int NORMAL_ROOT_TICKS = 2;
	private static final int FINISHER_ROOT_TICKS = 3;
	private static final int RECOVERY_TICKS = 2;
	/**
	 * Speed multipliers for the root and recovery phases, applied as a total multiplier on
	 * movement speed.
	 */
	private static final double ROOT_MOVE_MULTIPLIER = 0.25;
	private static final double RECOVERY_MOVE_MULTIPLIER = 0.75;
	/**
	 * Fixed modifier id, so the slow is replaced or removed rather than stacked.
	 */
	private static final UUID ATTACK_MOVE_UUID = UUID.fromString("66cb42fb-9c2a-4a73-9c61-17009e6b25d1");
	private static final String PREFIX = "narutoto_battle_v12_";
	private static final String STEP = PREFIX + "step";
	private static final String LAST = PREFIX + "last";
	private static final String NEXT = PREFIX + "next";
	private static final String QUEUED = PREFIX + "queued";
	private static final String TICKET = PREFIX + "ticket";
	private static final String MODE_SEEN = PREFIX + "mode_seen";
	private static final String RESOLVING = PREFIX + "resolving";
	private static final String HIT_STEP = PREFIX + "hit_step";
	private static final String HIT_TARGET = PREFIX + "hit_target";
	private static final String HIT_APPLIED = PREFIX + "hit_applied";
	private static final String STEP_HIT = PREFIX + "step_hit";
	private static final String MOVE_START = PREFIX + "move_start";
	private static final String MOVE_ROOT = PREFIX + "move_root";
	/**
	 * Flag written outside this class into the player's persistent data; when true the player
	 * counts as downed.
	 */
	private static final String PLAYERREVIVE_BLEEDING = "playerrevive:bleeding";
	/**
	 * Last downed state acted on, so each transition is handled once.
	 */
	private static final String PLAYERREVIVE_DOWNED_SEEN = PREFIX + "revive_downed_seen";
	// State of the combo swing currently being resolved; extra damage to the target is merged into it
	private static final class ComboAttackContext {
		final ServerPlayer attacker;
		final LivingEntity target;
		/**
		 * Extra damage caught before the primary hurt event was seen; onCombatDamage adds it to
		 * the primary amount.
		 */
		float pendingBonusDamage;
		/**
		 * Hurt event of the primary swing; once set, extra damage is added to it directly.
		 */
		LivingHurtEvent primaryHurtEvent;
		/**
		 * Set when the primary hit reaches the damage stage; from then on extra damage is no
		 * longer folded and lands on its own.
		 */
		boolean primaryDamageFinalizing;
		ComboAttackContext(ServerPlayer attacker, LivingEntity target) {
			this.attacker = attacker;
			this.target = target;
		}
	}
	/**
	 * Reads combat_mode from the player capability; a player without the capability counts as
	 * disabled.
	 */
	public static boolean isEnabled(ServerPlayer player) {
		return (player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.map(capability -> capability.combat_mode).orElse(false));
	}
	/**
	 * Returns the combo to step 0 with no cooldown, no queued input, no resolution markers and no
	 * movement slow.
	 */
	private static void reset(ServerPlayer player) {
		CompoundTag tag = player.getPersistentData();
		tag.m_128405_(STEP, 0);
		tag.m_128473_(LAST);
		tag.m_128473_(NEXT);
		tag.m_128473_(QUEUED);
		tag.m_128473_(RESOLVING);
		tag.m_128473_(HIT_STEP);
		tag.m_128473_(HIT_TARGET);
		tag.m_128473_(HIT_APPLIED);
		tag.m_128473_(STEP_HIT);
		clearAttackMovement(player);
		// Bumping the ticket invalidates any scheduled work from earlier attacks
		tag.m_128356_(TICKET, tag.m_128454_(TICKET) + 1L);
	}

	private static boolean isPlayerReviveDowned(ServerPlayer player) {
		return player.getPersistentData().m_128471_(PLAYERREVIVE_BLEEDING);
	}

	/**
	 * Acts only when the downed flag differs from the remembered state; either direction resets
	 * the combo, and going down also sends packet code 200 to the player.
	 */
	private static void updatePlayerReviveState(ServerPlayer player) {
		CompoundTag tag = player.getPersistentData();
		boolean downed = isPlayerReviveDowned(player);
		boolean wasDowned = tag.m_128471_(PLAYERREVIVE_DOWNED_SEEN);
		if (downed == wasDowned) {
			return;
		}
		reset(player);
		if (downed) {
			tag.m_128379_(PLAYERREVIVE_DOWNED_SEEN, true);
			NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player),
					new CombatImpactNetworkProcedure.HitImpactPacket(200));
		} else {
			tag.m_128473_(PLAYERREVIVE_DOWNED_SEEN);
		}
	}
	/**
	 * Resets whenever the mode differs from the stored value, including the first call when
	 * nothing is stored. Only an on-to-off switch sends code 200; first sight of an enabled player
	 * just resets and stores true.
	 */
	private static void syncModeTransition(ServerPlayer player) {
		CompoundTag tag = player.getPersistentData();
		boolean current = isEnabled(player);
		if (!tag.m_128441_(MODE_SEEN) || tag.m_128471_(MODE_SEEN) != current) {
			boolean wasEnabled = tag.m_128441_(MODE_SEEN) && tag.m_128471_(MODE_SEEN);
			reset(player);
			tag.m_128379_(MODE_SEEN, current);
			if (wasEnabled && !current) {
				NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player),
						new CombatImpactNetworkProcedure.HitImpactPacket(200));
			}
		}
	}
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs once per tick, at END, for server players only; transitions are checked first so a
		// reset clears the slow in the same tick.
		if (event.phase != TickEvent.Phase.END)
			return;
		if (event.player instanceof ServerPlayer player) {
			syncModeTransition(player);
			updatePlayerReviveState(player);
			// Movement is not updated while downed; the reset on going down already cleared the
			// slow.
			if (isPlayerReviveDowned(player))
				return;
			updateAttackMovement(player);
		}
	}
	public static void requestAttack(ServerPlayer player) {
		// Syncing first means a mode switch since the last tick wipes stale combo state before it
		// is read.
		syncModeTransition(player);
		if (!isEnabled(player))
			return;
		if (isPlayerReviveDowned(player)) {
			updatePlayerReviveState(player);
			return;
		}
		if (!(player.m_9236_() instanceof ServerLevel level) || !player.m_6084_() || player.m_5833_() || hasGenjutsu(player))
			return;
		CompoundTag tag = player.getPersistentData();
		long now = level.m_46467_();
		long remaining = tag.m_128454_(NEXT) - now;
		// A positive value means the previous swing's interval has not ended yet.
		if (remaining > 0) {
			// Inputs shortly before the next attack is ready are buffered
			if (remaining <= INPUT_BUFFER && !tag.m_128471_(QUEUED)) {
				tag.m_128379_(QUEUED, true);
				long ticket = tag.m_128454_(TICKET);
				NarutotoMod.queueServerWork((int) remaining, () -> {
					if (!player.m_6084_() || player.m_213877_() || player.m_9236_() != level || !isEnabled(player) || isPlayerReviveDowned(player) || hasGenjutsu(player))
						return;
					CompoundTag later = player.getPersistentData();
					// A changed ticket means a reset or another swing happened meanwhile; QUEUED
					// may also have been cleared by the first-miss cooldown.
					if (later.m_128454_(TICKET) != ticket || !later.m_128471_(QUEUED))
						return;
					later.m_128473_(QUEUED);
					// The miss cooldown can push the ready time past this tick, in which case the
					// buffered input is discarded.
					if (level.m_46467_() >= later.m_128454_(NEXT))
						startAttack(level, player);
				});
			}
			return;
		}
		startAttack(level, player);
	}
	private static void startAttack(ServerLevel level, ServerPlayer player) {
		// The gates are checked again because this also runs from buffered work, ticks after the
		// input.
		if (!isEnabled(player) || !player.m_6084_() || isPlayerReviveDowned(player) || hasGenjutsu(player))
			return;
		CompoundTag tag = player.getPersistentData();
		long now = level.m_46467_();
		if (now < tag.m_128454_(NEXT))
			return;
		int previous = tag.m_128451_(STEP);
		long last = tag.m_128441_(LAST) ? tag.m_128454_(LAST) : -1;
		// Continues only if the last swing started at most 24 ticks ago and landed; e.g. previous
		// 2 gives 3, previous 5 wraps to 1, a gap of 30 ticks gives 1.
		int step = (last >= 0 && now >= last && now - last <= COMBO_TIMEOUT && tag.m_128471_(STEP_HIT) && previous >= 1 && previous <= 5) ? previous % 5 + 1 : 1;
		tag.m_128405_(STEP, step);
		tag.m_128379_(STEP_HIT, false);
		tag.m_128356_(LAST, now);
		// Starting step 5 at tick 100 makes the next swing ready at tick 110.
		tag.m_128356_(NEXT, now + INTERVAL[step - 1]);
		tag.m_128473_(QUEUED);
		// The new ticket voids a buffered input and any earlier hit resolution still waiting.
		long ticket = tag.m_128454_(TICKET) + 1L;
		tag.m_128356_(TICKET, ticket);
		beginAttackMovement(player, now, step);
		// The player's own client gets code 100 plus the step; tracking clients and the player get
		// that step's animation.
		NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new CombatImpactNetworkProcedure.HitImpactPacket(100 + step));
		NarutotoMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("attack" + step + ".animation"), player.m_19879_(), true));
		final int hitStep = step;
		NarutotoMod.queueServerWork(HIT_DELAY[step - 1], () -> {
			// The hit is dropped if any player check fails, mode or downed state changed, a
			// genjutsu effect was gained, or a newer swing replaced the ticket.
			if (!player.m_6084_() || player.m_213877_() || player.m_9236_() != level || !isEnabled(player) || isPlayerReviveDowned(player) || hasGenjutsu(player))
				return;
			CompoundTag active = player.getPersistentData();
			if (active.m_128454_(TICKET) != ticket)
				return;
			LivingEntity target = findLookTarget(level, player);
			// No target is a miss; only a step 1 miss adds the extra cooldown.
			if (target == null) {
				applyFirstMissCooldown(level, player, hitStep);
				playMissSound(level, player, hitStep);
				return;
			}
			// These markers let onVanillaAttack pass the attack call and let onCombatDamage match
			// the target and step.
			active.m_128379_(RESOLVING, true);
			active.m_128405_(HIT_STEP, hitStep);
			active.m_128405_(HIT_TARGET, target.m_19879_());
			active.m_128473_(HIT_APPLIED);
			// Clearing the target's hurt cooldown lets rapid combo hits land; the saved value goes
			// back if the hit is not applied.
			int previousInvulnerableTime = target.f_19802_;
			if (IGNORE_HURT_COOLDOWN)
				target.f_19802_ = 0;
			LivingEntity previousNoKnockback = NO_KNOCKBACK_TARGET.get();
			// The step is always within 1 to 5 here, so every combo hit has its knockback
			// suppressed.
			if (DISABLE_COMBO_KNOCKBACK && hitStep >= 1 && hitStep <= 5) {
				NO_KNOCKBACK_TARGET.set(target);
			} else {
				NO_KNOCKBACK_TARGET.remove();
			}
			try {
				// The outer context is restored afterwards, so a nested resolution on this thread
				// does not erase it.
				ComboAttackContext previousContext = ACTIVE_COMBO_ATTACK.get();
				ComboAttackContext context = new ComboAttackContext(player, target);
				ACTIVE_COMBO_ATTACK.set(context);
				try {
					player.m_5706_(target);
				} finally {
					if (previousContext == null) {
						ACTIVE_COMBO_ATTACK.remove();
					} else {
						ACTIVE_COMBO_ATTACK.set(previousContext);
					}
				}
				// Only onCombatDamage sets HIT_APPLIED; if the attack was cancelled or never
				// reached it, the swing is handled as a miss.
				if (!active.m_128471_(HIT_APPLIED)) {
					applyFirstMissCooldown(level, player, hitStep);
					target.f_19802_ = previousInvulnerableTime;
					playMissSound(level, player, hitStep);
				}
			} finally {
				// Cleanup runs even when the attack throws, so stale markers never let a later
				// ordinary attack through.
				if (previousNoKnockback == null) {
					NO_KNOCKBACK_TARGET.remove();
				} else {
					NO_KNOCKBACK_TARGET.set(previousNoKnockback);
				}
				active.m_128473_(RESOLVING);
				active.m_128473_(HIT_STEP);
				active.m_128473_(HIT_TARGET);
				active.m_128473_(HIT_APPLIED);
			}
		});
	}
	/**
	 * Only the opening step is penalised, and the max never shortens a cooldown: NEXT at 105 with
	 * now at 100 becomes 110.
	 */
	private static void applyFirstMissCooldown(ServerLevel level, ServerPlayer player, int hitStep) {
		if (hitStep != 1)
			return;
		CompoundTag tag = player.getPersistentData();
		long readyAt = level.m_46467_() + FIRST_MISS_COOLDOWN;
		tag.m_128356_(NEXT, Math.max(tag.m_128454_(NEXT), readyAt));
		tag.m_128473_(QUEUED);
	}
	/**
	 * Casts from the eyes along the look direction for RANGE blocks, cut short at the first block
	 * collider, and returns the entity hit on that segment if it passes the filter and the final
	 * check.
	 */
	private static LivingEntity findLookTarget(ServerLevel level, ServerPlayer player) {
		Vec3 eyes = player.m_146892_();
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 end = eyes.m_82549_(look.m_82490_(RANGE));
		BlockHitResult block = level.m_45547_(new ClipContext(eyes, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		if (block.m_6662_() != HitResult.Type.MISS)
			end = block.m_82450_();
		// Search box is the player's box stretched along the reach and grown by one block on each
		// side.
		AABB area = player.m_20191_().m_82369_(look.m_82490_(RANGE)).m_82400_(1);
		EntityHitResult hit = ProjectileUtil.m_37304_(level, player, eyes, end, area, entity -> entity instanceof LivingEntity living && living.m_6084_() && entity.m_6087_() && entity != player && !player.m_7307_(entity) && (!(living instanceof Player p) || player.m_7099_(p)));
		if (hit == null)
			return null;
		if (hit.m_82443_() instanceof LivingEntity target) {
			if (player.m_142582_(target))
				return target;
			else
				return null;
		} else {
			return null;
		}
	}
	// Folds further damage the attacker deals to the target during a combo swing into the primary hit
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onBonusDamageDuringCombo(LivingAttackEvent event) {
		// Lowest priority, so other attack handlers act before the damage is merged.
		ComboAttackContext context = ACTIVE_COMBO_ATTACK.get();
		if (context == null || context.primaryDamageFinalizing)
			return;
		// Only damage from the same attacker to the same target is folded, and never the primary
		// swing's own damage type.
		if (event.getEntity() != context.target || event.getSource().m_7639_() != context.attacker || event.getSource().m_276093_(DamageTypes.f_268464_))
			return;
		float amount = event.getAmount();
		// Non-finite or non-positive amounts, and sums that overflow to non-finite, are left
		// alone.
		if (!Float.isFinite(amount) || amount <= 0.0F)
			return;
		// With a primary amount of 14.5 and extra damage of 3, the primary event becomes 17.5.
		if (context.primaryHurtEvent != null) {
			float combined = context.primaryHurtEvent.getAmount() + amount;
			if (!Float.isFinite(combined))
				return;
			context.primaryHurtEvent.setAmount(combined);
		} else {
			float combined = context.pendingBonusDamage + amount;
			if (!Float.isFinite(combined))
				return;
			context.pendingBonusDamage = combined;
		}
		// Cancelled so the extra damage is not dealt a second time as a separate hit.
		event.setCanceled(true);
	}
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onComboPrimaryDamageFinalizing(LivingDamageEvent event) {
		// Highest priority at the damage stage; damage caused after this point reaches the target
		// on its own.
		ComboAttackContext context = ACTIVE_COMBO_ATTACK.get();
		if (context == null
				|| event.getEntity() != context.target
				|| event.getSource().m_7639_() != context.attacker
				|| !event.getSource().m_276093_(DamageTypes.f_268464_)) {
			return;
		}
		context.primaryDamageFinalizing = true;
	}
	@SubscribeEvent
	public static void onVanillaAttack(AttackEntityEvent event) {
		// Downed players can never attack; players out of combat mode attack as usual.
		if (event.getEntity() instanceof ServerPlayer player) {
			if (isPlayerReviveDowned(player)) {
				event.setCanceled(true);
				return;
			}
			if (!isEnabled(player))
				return;
			// Only the combo's own attack, made while RESOLVING is set, passes; every other attack
			// in combat mode is cancelled, so swings must come through requestAttack.
			if (player.getPersistentData().m_128471_(RESOLVING))
				return;
			event.setCanceled(true);
		}
	}
	@SubscribeEvent
	public static void onCombatKnockBack(LivingKnockBackEvent event) {
		if (event.getEntity().m_9236_().m_5776_())
			return;
		// Identity comparison, so only the entity being resolved loses its knockback.
		if (NO_KNOCKBACK_TARGET.get() == event.getEntity()) {
			event.setCanceled(true);
		}
	}
	@SubscribeEvent
	public static void onCombatDamage(LivingHurtEvent event) {
		if (!(event.getSource().m_7639_() instanceof ServerPlayer player))
			return;
		if (!event.getSource().m_276093_(DamageTypes.f_268464_))
			return;
		if (isPlayerReviveDowned(player)) {
			event.setCanceled(true);
			return;
		}
		if (!(player.m_9236_() instanceof ServerLevel level))
			return;
		if (!isEnabled(player))
			return;
		CompoundTag tag = player.getPersistentData();
		// Only the first matching hurt event of a resolution is rescaled; HIT_APPLIED blocks any
		// repeat.
		if (!tag.m_128471_(RESOLVING) || tag.m_128471_(HIT_APPLIED))
			return;
		if (tag.m_128451_(HIT_TARGET) != event.getEntity().m_19879_())
			return;
		int step = tag.m_128451_(HIT_STEP);
		if (step < 1 || step > 5)
			return;
		if (event.getAmount() <= 0.0F)
			return;
		LivingEntity target = event.getEntity();
		// The incoming amount is replaced: attack 6 plus enchantment bonus 1.25 gives 7.25, and
		// the finisher doubles it to 14.5.
		float baseDamage = (float) player.m_21133_(Attributes.f_22281_);
		float enchantmentBonus = EnchantmentHelper.m_44833_(player.m_21205_(), target.m_6336_());
		float fullDamage = Math.max(0.0F, baseDamage + enchantmentBonus);
		if (fullDamage <= 0.0F)
			return;
		float finalDamage = fullDamage * DAMAGE[step - 1];
		ComboAttackContext context = ACTIVE_COMBO_ATTACK.get();
		// Extra damage caught so far is added, and the event is kept so later extra damage goes
		// straight into it.
		if (context != null && context.attacker == player && context.target == target) {
			finalDamage += context.pendingBonusDamage;
			context.pendingBonusDamage = 0.0F;
			context.primaryHurtEvent = event;
		}
		event.setAmount(finalDamage);
		tag.m_128379_(HIT_APPLIED, true);
		tag.m_128379_(STEP_HIT, true);
		// Steps 1 to 4 give the target a 10-tick GENJUTSU_2 effect; the finisher gives GENJUTSU
		// instead.
		if (step >= 1 && step <= 4) {
			target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU_2.get(), 10, 1, false, false));
		}
		playHitSound(level, target, step);
		NarutotoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new CombatImpactNetworkProcedure.HitImpactPacket(step));
		// Effect id comes from the step, so step 3 plays hit_03; the command runs from a source
		// built from the target, so @s is the target.
		String command = "photon fx photon:hit_0" + step + " entity @s 0 1 0 0 0 0 1 1 1 0 false true none";
		level.m_7654_().m_129892_().m_230957_(target.m_20203_().m_81325_(4).m_81324_(), command);
		if (step == 5) {
			target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
			// The launch waits one tick and is skipped if the target changed level or fails the
			// other checks.
			NarutotoMod.queueServerWork(1, () -> {
				if (target.m_6084_() && !target.m_213877_() && target.m_9236_() == level) {
					KnockdownProcedure.onFinisherHit(target);
					// Pushes the target 4 horizontally away from the attacker with no vertical
					// speed.
					applyStrongLaunch(target, player, 4.0D, 0.0D);
					target.getPersistentData().m_128347_("attack_fly", 1.0D);
					AttackFlyProcedure.checkWallImmediately(target);
				}
			});
			level.m_7654_().m_129892_().m_230957_(target.m_20203_().m_81325_(4).m_81324_(), "particle minecraft:crit ~ ~ ~ 1 1 1 1 10 force");
			level.m_7654_().m_129892_().m_230957_(target.m_20203_().m_81325_(4).m_81324_(), "particle minecraft:sweep_attack ~ ~ ~ 1 1 1 1 10 force");
		}
	}
	private static void applyStrongLaunch(LivingEntity target, Entity source, double horizontalSpeed, double verticalSpeed) {
		if (target == null || source == null || !target.m_6084_() || target.m_213877_() || source.m_213877_() || target.m_9236_().m_5776_() || target.m_9236_() != source.m_9236_()) {
			return;
		}
		// Direction is measured from the entity returned by m_20202_ when it is not null,
		// otherwise from the source.
		Entity launchSource = source.m_20202_() != null ? source.m_20202_() : source;
		double dx = target.m_20185_() - launchSource.m_20185_();
		double dz = target.m_20189_() - launchSource.m_20189_();
		double horizontalLength = Math.sqrt(dx * dx + dz * dz);
		// When both stand on the same vertical line, the source's look direction is used; if that
		// is vertical too, +z is used.
		if (horizontalLength < 1.0E-6D) {
			dx = launchSource.m_20154_().f_82479_;
			dz = launchSource.m_20154_().f_82481_;
			horizontalLength = Math.sqrt(dx * dx + dz * dz);
		}
		if (horizontalLength < 1.0E-6D) {
			dx = 0.0D;
			dz = 1.0D;
			horizontalLength = 1.0D;
		}
		// The unit direction is stored on the target beside the attack_fly flag set by the
		// finisher.
		target.getPersistentData().m_128347_("attack_fly_dx", dx / horizontalLength);
		target.getPersistentData().m_128347_("attack_fly_dz", dz / horizontalLength);
		target.m_20334_(dx / horizontalLength * horizontalSpeed, verticalSpeed, dz / horizontalLength * horizontalSpeed);
		target.f_19812_ = true;
		target.f_19864_ = true;
	}
	private static void playMissSound(ServerLevel level, ServerPlayer player, int step) {
		// Pitch varies by step; an unknown step falls back to 1.
		float pitch = switch (step) {
			case 1 -> 1.05F;
			case 2 -> 1.15F;
			case 3 -> 0.95F;
			case 4 -> 1.0F;
			case 5 -> 0.85F;
			default -> 1.0F;
		};
		level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12315_, SoundSource.PLAYERS, 0.8F, pitch);
	}
	private static void playHitSound(ServerLevel level, LivingEntity target, int step) {
		double x = target.m_20185_();
		double y = target.m_20186_();
		double z = target.m_20189_();
		if (step == 1) {
			level.m_6263_(null, x, y, z, SoundEvents.f_12316_, SoundSource.PLAYERS, 1.0F, 1.05F);
		} else if (step == 2) {
			level.m_6263_(null, x, y, z, SoundEvents.f_12316_, SoundSource.PLAYERS, 1.0F, 1.15F);
		} else if (step == 3) {
			level.m_6263_(null, x, y, z, SoundEvents.f_12317_, SoundSource.PLAYERS, 1.1F, 1.0F);
		} else if (step == 4) {
			level.m_6263_(null, x, y, z, SoundEvents.f_12316_, SoundSource.PLAYERS, 1.2F, 0.9F);
		} else if (step == 5) {
			// The finisher layers three sounds at higher volume.
			level.m_6263_(null, x, y, z, SoundEvents.f_12316_, SoundSource.PLAYERS, 1.2F, 0.85F);
			level.m_6263_(null, x, y, z, SoundEvents.f_12313_, SoundSource.PLAYERS, 1.5F, 1.0F);
			level.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.PLAYERS, 1.5F, 1.0F);
		}
	}
	/**
	 * Stores the start tick and root length, then applies the slow at once instead of on the next
	 * tick.
	 */
	private static void beginAttackMovement(ServerPlayer player, long now, int step) {
		CompoundTag tag = player.getPersistentData();
		tag.m_128356_(MOVE_START, now);
		tag.m_128405_(MOVE_ROOT, step == 5 ? FINISHER_ROOT_TICKS : NORMAL_ROOT_TICKS);
		updateAttackMovement(player);
	}
	// Slows the player strongly while rooted, then lightly during recovery
	private static void updateAttackMovement(ServerPlayer player) {
		if (!ENABLE_ATTACK_MOVEMENT_SLOW) {
			clearAttackMovement(player);
			return;
		}
		CompoundTag tag = player.getPersistentData();
		if (!isEnabled(player) || !player.m_6084_() || !tag.m_128441_(MOVE_START)) {
			setAttackMovementMultiplier(player, 1);
			return;
		}
		// For a finisher started at tick 100: ticks 100 to 102 give 0.25, 103 and 104 give 0.75,
		// and from 105 the slow is cleared.
		long elapsed = player.m_9236_().m_46467_() - tag.m_128454_(MOVE_START);
		int rootTicks = tag.m_128451_(MOVE_ROOT);
		if (elapsed < 0 || elapsed >= rootTicks + RECOVERY_TICKS) {
			clearAttackMovement(player);
			return;
		}
		setAttackMovementMultiplier(player, elapsed < rootTicks ? ROOT_MOVE_MULTIPLIER : RECOVERY_MOVE_MULTIPLIER);
	}
	private static void clearAttackMovement(ServerPlayer player) {
		CompoundTag tag = player.getPersistentData();
		tag.m_128473_(MOVE_START);
		tag.m_128473_(MOVE_ROOT);
		setAttackMovementMultiplier(player, 1);
	}
	private static void setAttackMovementMultiplier(ServerPlayer player, double multiplier) {
		AttributeInstance speed = player.m_21051_(Attributes.f_22279_);
		if (speed == null)
			return;
		AttributeModifier old = speed.m_22111_(ATTACK_MOVE_UUID);
		double amount = multiplier - 1.0D;
		// An unchanged modifier is left in place, so the per-tick update does not churn
		// attributes.
		if (old != null && Math.abs(old.m_22218_() - amount) < 1.0E-6D)
			return;
		if (old != null)
			speed.m_22120_(ATTACK_MOVE_UUID);
		// Multiplier 1 only removes the modifier; 0.25 adds -0.75 as a total multiplier.
		if (multiplier < 0.999D)
			speed.m_22118_(new AttributeModifier(ATTACK_MOVE_UUID, "Narutoto combo attack movement", amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
	}
	/**
	 * Either genjutsu effect blocks the player from attacking.
	 */
	private static boolean hasGenjutsu(ServerPlayer player) {
		return player.m_21023_(NarutotoModMobEffects.GENJUTSU.get())
				|| player.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get());
	}
}
