/*
 * Plays Sasuke's Susanoo stage transition, choosing a branch from the amplifier of the entity's
 * SUSANOO_TIME effect (treated as 0 when absent, which runs no branch). Amplifiers 1 to 3 play
 * sounds, spawn particles through server commands and briefly apply effects, while 4 summons a
 * SasukePerfectEntity, redirects the entity's mob target onto it and mounts the entity on it. The
 * stop_sametime and susanoo_particle persistent keys are shared flags raised here and lowered by
 * delayed tasks queued through NarutotoMod.queueServerWork, so later steps depend on ticks
 * passing. Each delayed task reads the entity's position when it runs, not at call time.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SasukeSusanooProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean fireball = false;
		double r = 0;
		// Raised for 40 ticks, then cleared by the queued task below; the same key is zeroed on
		// spawn by the reset procedure.
		entity.getPersistentData().m_128347_("stop_sametime", 1);
		NarutotoMod.queueServerWork(40, () -> {
			entity.getPersistentData().m_128347_("stop_sametime", 0);
		});
		// Amplifier 1: only a sound and a small particle burst, with no flags or effects.
		if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())
				? _livEnt19.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_()
				: 0) == 1) {
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_rib")), SoundSource.PLAYERS, (float) 2.5, 1);
			// The particle command runs as the entity, at its position and rotation, with
			// permission level 4; it is skipped client-side or when no server is available.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("particle narutoto:sasuke_susanoo_particle ~ ~ ~ 1 1 1 0.3 20 force"));
		} else if ((entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())
				? _livEnt34.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_()
				: 0) == 2) {
			// Amplifiers 2 and 3 both zero break_susanoo and raise susanoo_particle before their
			// effects and sounds.
			entity.getPersistentData().m_128347_("break_susanoo", 0);
			entity.getPersistentData().m_128347_("susanoo_particle", 1);
			// Both 40-tick effects last twice as long as the 20-tick particle-flag window queued
			// below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_skeleton")), SoundSource.PLAYERS, (float) 2.5, 1);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:sasuke_voice1")), SoundSource.PLAYERS, (float) 2.5, 1);
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						("particle narutoto:sasuke_susanoo_particle ~ ~ ~ 1 1 1 0.3 20 force"));
			NarutotoMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128347_("susanoo_particle", 0);
			});
		} else if ((entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())
				? _livEnt55.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_()
				: 0) == 3) {
			entity.getPersistentData().m_128347_("break_susanoo", 0);
			entity.getPersistentData().m_128347_("susanoo_particle", 1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 1, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_complete")), SoundSource.PLAYERS, (float) 2.5, 1);
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:sasuke_voice2")), SoundSource.PLAYERS, (float) 2.5, 1);
			// For amplifier 3 the particle command runs 20 ticks after the call, not at once, and
			// uses a larger area (1.5, 5, 1.5) and count (100) than the other stages' 20.
			NarutotoMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128347_("susanoo_particle", 0);
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							("/particle narutoto:sasuke_susanoo_particle ~ ~ ~ 1.5 5 1.5 1 100 force"));
			});
		} else if ((entity instanceof LivingEntity _livEnt75 && _livEnt75.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())
				? _livEnt75.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_()
				: 0) == 4) {
			// susanoo_particle steps 1, then 2 at tick 23, then 0 at tick 55 when the summon runs.
			entity.getPersistentData().m_128347_("susanoo_particle", 1);
			NarutotoMod.queueServerWork(23, () -> {
				entity.getPersistentData().m_128347_("susanoo_particle", 2);
			});
			// Effects last 55 ticks, matching the summon delay; GENJUTSU runs 2 ticks longer, to
			// 57.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 55, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 55, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 57, 1, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:susanoo_perfect")), SoundSource.PLAYERS, (float) 2.5, 1);
			// Runs 55 ticks later, so the entity may have moved since the call and the summon uses
			// its position at that moment.
			NarutotoMod.queueServerWork(55, () -> {
				entity.getPersistentData().m_128347_("susanoo_particle", 0);
				// The summon comes first so the new SasukePerfectEntity is already inside the
				// search box below.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
									entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"summon narutoto:sasuke_perfect ~ ~ ~");
				// The box is 10 blocks wide on each axis, centred on the entity, so it reaches 5
				// blocks each way; if no SasukePerfectEntity is inside, neither retargeting nor
				// mounting happens.
				if (!world.m_6443_(SasukePerfectEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).isEmpty()) {
					if (TargetNotNullProcedure.execute(entity)) {
						// Only acts when the entity is a Mob whose current target is itself a Mob;
						// that target is told to attack the nearest SasukePerfectEntity instead.
						if (((entity instanceof Mob _mobEnt101 ? _mobEnt101.m_5448_() : null)) instanceof Mob _entity) {
							Entity _ent = world
									.m_6443_(SasukePerfectEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											// Sorting by squared distance gives the same order as
											// true distance, so findFirst returns the closest
											// match.
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null);
							if (_ent instanceof LivingEntity)
								_entity.m_6710_((LivingEntity) _ent);
						}
					}
					// The entity mounts the nearest SasukePerfectEntity found by a fresh search of
					// the same box, whether or not the retargeting above ran.
					entity.m_20329_(world.m_6443_(SasukePerfectEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null));
				}
			});
		}
	}
}
