/*
 * Drives melee for tagged ninja mobs on every server-side living tick. A mob with a live target
 * within reach and no genjutsu effect either starts a five-hit combo chained through
 * queueServerWork, or, when its hand-jutsu flag is set, performs a single special hit instead.
 * Both paths mark the mob's persistent data as "attacking" with an end game time, which blocks new
 * attacks until that time passes. Helpers deal each hit, hurt without vanilla knockback for the
 * early hits, launch the target on the final hit, and run sound, particle and effect commands as
 * the entity.
 */
package net.mcreator.narutoto.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCAttackProcedure {
	/**
	 * A fixed UUID lets the temporary knockback modifier be found, removed, and detected when
	 * already applied.
	 */
	private static final UUID NO_COMBO_KNOCKBACK_UUID = UUID.fromString("39d8a1c1-8235-4b6b-bd3f-596453be9a46");
	private static final TagKey<EntityType<?>> NO_ATTACK_TAG = TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("forge:no_attack"));
	private static final TagKey<EntityType<?>> NORMAL_NINJA_TAG = TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("forge:normal_ninja"));
	private static final TagKey<EntityType<?>> BAD_NINJA_TAG = TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("forge:bad_ninja"));
	private static final String HOLD_JUTSU_KEY = "if_hand_jutsu";
	/**
	 * Stores the game time at which the "attacking" lock ends.
	 */
	private static final String ATTACK_UNTIL_KEY = "narutoto_npc_combo_attack_until";
	/**
	 * Lock lengths in game ticks for the combo branch and the special-hit branch.
	 */
	private static final int NORMAL_COMBO_TICKS = 39;
	private static final int CLONE_ATTACK_TICKS = 20;

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof Mob mob) {
			if (mob.level().isClientSide()) {
				return;
			}
			// The no_attack tag excludes a mob even if it is also tagged as a ninja.
			if (!mob.getType().is(NO_ATTACK_TAG) && (mob.getType().is(NORMAL_NINJA_TAG) || mob.getType().is(BAD_NINJA_TAG))) {
				long now = mob.level().getGameTime();
				// The lock clears itself once the stored end time is reached; if "attacking" is 1
				// but no end time is stored, the lock is cleared on this same tick.
				if (mob.getPersistentData().getDouble("attacking") == 1) {
					if (mob.getPersistentData().contains(ATTACK_UNTIL_KEY) && now < mob.getPersistentData().getLong(ATTACK_UNTIL_KEY)) {
						return;
					}
					mob.getPersistentData().putDouble("attacking", 0);
					mob.getPersistentData().remove(ATTACK_UNTIL_KEY);
				}
				LivingEntity target = mob.getTarget();
				if (target == null || !target.isAlive()) {
					return;
				}
				// Reach is a box rather than a sphere, since each axis is compared separately:
				// with attack_range 0.6 the reach is 2.0, so a target 1.9 away on both X and Z
				// still counts.
				double range = 1.4d + mob.getPersistentData().getDouble("attack_range");
				if (Math.abs(mob.getX() - target.getX()) > range || Math.abs(mob.getY() - target.getY()) > range || Math.abs(mob.getZ() - target.getZ()) > range) {
					return;
				}
				// Genjutsu on the attacker blocks starting an attack; the special-hit branch gives
				// the mob GENJUTSU itself, so the mob also waits out those 10 ticks.
				if (mob.hasEffect(NarutotoModMobEffects.GENJUTSU.get()) || mob.hasEffect(NarutotoModMobEffects.GENJUTSU_2.get())) {
					return;
				}
				boolean holdingJutsu = mob.getPersistentData().getDouble(HOLD_JUTSU_KEY) == 1;
				if (!holdingJutsu) {
					mob.getPersistentData().putDouble("attacking", 1);
					mob.getPersistentData().putLong(ATTACK_UNTIL_KEY, now + NORMAL_COMBO_TICKS);
					mob.getPersistentData().putDouble("no_hurt_a", 1);
					// no_hurt_a stays 1 until the task queued with delay 40 clears it.
					NarutotoMod.queueServerWork(40, () -> {
						mob.getPersistentData().putDouble("no_hurt_a", 0);
					});
					mob.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 19, false, false));
					mob.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 10, false, false));
					mob.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.NO_JUTSU.get(), 40, 1, false, false));
					playSwingSound(mob);
					// Hit 1 lands now, and hits 2 to 5 are chained so each is queued, with delay
					// 6, only after the previous one ran. The chain stops for good at the first
					// step where canContinueCombo fails. The lambdas capture this tick's mob and
					// target, so later hits strike the same target even if the mob retargets.
					applyComboHit(world, mob, target, 1);
					NarutotoMod.queueServerWork(6, () -> {
						if (canContinueCombo(mob)) {
							playSwingSound(mob);
							applyComboHit(world, mob, target, 2);
							NarutotoMod.queueServerWork(6, () -> {
								if (canContinueCombo(mob)) {
									playSwingSound(mob);
									applyComboHit(world, mob, target, 3);
									NarutotoMod.queueServerWork(6, () -> {
										if (canContinueCombo(mob)) {
											playSwingSound(mob);
											applyComboHit(world, mob, target, 4);
											NarutotoMod.queueServerWork(6, () -> {
												if (canContinueCombo(mob)) {
													playSwingSound(mob);
													applyComboHit(world, mob, target, 5);
												}
											});
										}
									});
								}
							});
						}
					});
					return;
				}
				// Special-hit branch: clearing the hand-jutsu flag means the next attack is a
				// combo again.
				mob.getPersistentData().putDouble("attacking", 1);
				mob.getPersistentData().putLong(ATTACK_UNTIL_KEY, now + CLONE_ATTACK_TICKS);
				SpecialHitNPCProcedure.execute(world, x, y, z, mob);
				mob.getPersistentData().putDouble(HOLD_JUTSU_KEY, 0);
				mob.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 999, false, false));
				mob.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 10, false, false));
				mob.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
				if (target != null && !target.level().isClientSide()) {
					target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 10, false, false));
					target.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
				}
			}
		}
	}

	/**
	 * Applies the same genjutsu test used at the start check again before each queued hit.
	 */
	private static boolean canContinueCombo(Mob mob) {
		return !mob.hasEffect(NarutotoModMobEffects.GENJUTSU.get()) && !mob.hasEffect(NarutotoModMobEffects.GENJUTSU_2.get());
	}

	private static void playSwingSound(Entity entity) {
		executeCommand(entity, "/playsound minecraft:entity.player.attack.nodamage player @a ~ ~ ~ 1.5 1 0");
	}

	/**
	 * Hits 1 to 4 deal the mob's ATTACK_DAMAGE (0 if it lacks the attribute) without vanilla
	 * knockback and briefly trap the target; hit 5 deals normal damage and launches the target.
	 * Each hit rechecks that the target is alive and within a fixed 1.5 on every axis, regardless
	 * of attack_range; a skipped hit does not stop the chain.
	 */
	private static void applyComboHit(LevelAccessor world, Mob mob, LivingEntity target, int hitStep) {
		boolean isFinalHit = hitStep == 5;
		if (target == null || !target.isAlive()) {
			return;
		}
		if (Math.abs(mob.getX() - target.getX()) > 1.5 || Math.abs(mob.getY() - target.getY()) > 1.5 || Math.abs(mob.getZ() - target.getZ()) > 1.5) {
			return;
		}
		float damage = (float) (mob.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? mob.getAttribute(Attributes.ATTACK_DAMAGE).getValue() : 0);
		if (!isFinalHit) {
			AttackSound2Procedure.execute(mob);
			playPhotonHit(target, hitStep);
			hurtWithoutVanillaKnockback(world, mob, target, damage);
			// Entities without the player capability count as not intangible, so they always
			// receive the effects.
			boolean isKamui = target.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> capability.if_kamui_intangible == 1).orElse(false);
			if (!isKamui && !target.level().isClientSide()) {
				target.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.TRAPPED.get(), 10, 1, false, false));
				target.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU_2.get(), 10, 1, false, false));
			}
		} else {
			target.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), mob), damage);
			executeCommand(target, "/playsound minecraft:entity.generic.explode player @a ~ ~ ~ 1.5 1 0");
			executeCommand(target, "/playsound minecraft:entity.player.attack.crit player @a ~ ~ ~ 1.5 1 0");
			playPhotonHit(target, hitStep);
			executeCommand(target, "particle minecraft:crit ~ ~ ~ 1 1 1 1 10 force");
			executeCommand(target, "particle minecraft:sweep_attack ~ ~ ~ 1 1 1 1 10 force");
			boolean isKamui = target.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> capability.if_kamui_intangible == 1).orElse(false);
			// An intangible target still takes the damage, sounds and particles but is neither
			// released from TRAPPED nor launched.
			if (!isKamui) {
				target.removeEffect((MobEffect) NarutotoModMobEffects.TRAPPED.get());
				if (!target.level().isClientSide()) {
					target.addEffect(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU_2.get(), 10, 1, false, false));
				}
				target.getPersistentData().putDouble("attack_fly", 1);
				if (!target.level().isClientSide()) {
					KnockdownProcedure.onFinisherHit(target);
					// Horizontal speed 3 with no vertical lift.
					applyStrongLaunch(target, mob, 3, 0);
				}
			}
		}
	}

	/**
	 * Adds +1.0 to knockback resistance for the duration of hurt so vanilla knockback is fully
	 * resisted, then removes it in finally so it never remains even if hurt throws.
	 */
	private static void hurtWithoutVanillaKnockback(LevelAccessor world, Mob mob, LivingEntity target, float damage) {
		DamageSource source = new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), mob);
		AttributeInstance resistance = target.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
		if (resistance == null) {
			target.hurt(source, damage);
			return;
		}
		// The modifier is skipped when resistance is already full or the modifier is already
		// applied, for example during a nested hurt, because adding a modifier whose UUID is
		// already present would fail.
		if (resistance.getValue() >= 1.0d || resistance.getModifier(NO_COMBO_KNOCKBACK_UUID) != null) {
			target.hurt(source, damage);
			return;
		}
		AttributeModifier modifier = new AttributeModifier(NO_COMBO_KNOCKBACK_UUID, "Narutoto NPC combo temporary knockback resistance", 1.0d, AttributeModifier.Operation.ADDITION);
		resistance.addTransientModifier(modifier);
		try {
			target.hurt(source, damage);
		} finally {
			resistance.removeModifier(NO_COMBO_KNOCKBACK_UUID);
		}
	}

	private static void applyStrongLaunch(Entity target, Entity source, double horizontalSpeed, double verticalSpeed) {
		if (target == null || source == null || !target.isAlive() || target.isRemoved()) {
			return;
		}
		// When the source is riding, the push points away from its vehicle.
		Entity launchSource = source.getVehicle() != null ? source.getVehicle() : source;
		double dx = target.getX() - launchSource.getX();
		double dz = target.getZ() - launchSource.getZ();
		double horizontalLength = Math.sqrt(dx * dx + dz * dz);
		// Fallbacks for a target exactly above or below the source: use the source's horizontal
		// look direction, and if that is vertical too, use +Z.
		if (horizontalLength < 0.000001d) {
			dx = launchSource.getLookAngle().x;
			dz = launchSource.getLookAngle().z;
			horizontalLength = Math.sqrt(dx * dx + dz * dz);
		}
		if (horizontalLength < 0.000001d) {
			dx = 0;
			dz = 1;
			horizontalLength = 1;
		}
		// The direction is normalized, then scaled: dx 3 and dz 4 give a length of 5, so at speed
		// 3 the motion is (1.8, verticalSpeed, 2.4).
		target.setDeltaMovement(dx / horizontalLength * horizontalSpeed, verticalSpeed, dz / horizontalLength * horizontalSpeed);
		target.hasImpulse = true;
		// hurtMarked makes the server send the new motion to clients.
		target.hurtMarked = true;
	}

	private static void playPhotonHit(LivingEntity target, int hitStep) {
		if (hitStep < 1 || hitStep > 5) {
			return;
		}
		// The effect id is built from the step, giving hit_01 to hit_05.
		executeCommand(target, "photon fx photon:hit_0" + hitStep + " entity @s 0 1 0 0 0 0 1 1 1 0 false true none");
	}

	private static void executeCommand(Entity entity, String command) {
		if (entity.level().isClientSide() || entity.getServer() == null) {
			return;
		}
		// Runs as the entity at its position with permission 4, so @s and ~ resolve to it;
		// CommandSource.NULL discards output, and performPrefixedCommand accepts commands with or
		// without a leading slash.
		entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(),
				entity.level() instanceof ServerLevel _level ? _level : null, 4, entity.getName().getString(), entity.getDisplayName(), entity.level().getServer(), entity), command);
	}
}
