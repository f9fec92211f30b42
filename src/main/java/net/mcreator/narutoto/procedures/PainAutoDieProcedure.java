/*
 * Schedules timed removal sequences for two kinds of entity as they join a level. Every join event
 * reaches execute, which ignores all entities except JigokudoNPCEntity and KingOfHellEntity and,
 * for those, queues nested tasks through NarutotoMod.queueServerWork. Whether a sequence starts
 * depends on persistent-data values read only after a first delay of 1, so values written right
 * after the entity is added are already visible. Each sequence ends with a sound, a particle
 * command and the REMOVE effect.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.JigokudoNPCEntity;
import net.mcreator.narutoto.entity.KingOfHellEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PainAutoDieProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for direct calls; it passes a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof JigokudoNPCEntity) {
			// A Jigokudo entity does nothing unless pain_summon_die is 1 when this first task
			// runs.
			NarutotoMod.queueServerWork(1, () -> {
				if (entity.getPersistentData().m_128459_("pain_summon_die") == 1) {
					NarutotoMod.queueServerWork(60, () -> {
						// Timing: with pain_summon_no_die at 0 the removal steps fire 60 after the
						// first check, so 61 after joining; any other value adds a wait of 114,
						// giving 1 + 60 + 114 = 175.
						if (entity.getPersistentData().m_128459_("pain_summon_no_die") == 0) {
							// The sound narutoto:pain_summon plays only where m_5776_ is false and
							// the level is a ServerLevel.
							if (entity != null && !entity.m_9236_().m_5776_()) {
								if (entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "pain_summon")), SoundSource.PLAYERS, 2.5F, 1.0F);
							}
							// The command runs with permission level 4, using the entity's
							// position and rotation as its source, so the ^1 ^1 ^1 local offsets
							// follow the way the entity faces.
							if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
								entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/particle narutoto:pain_teleport ^1 ^1 ^1 0 0 0 0 1 force");
							// The sequence ends by applying REMOVE with duration 60 and amplifier
							// 1.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.REMOVE.get(), 60, 1, false, false));
						} else {
							// This branch repeats the same three steps after the longer delay.
							NarutotoMod.queueServerWork(114, () -> {
								if (entity != null && !entity.m_9236_().m_5776_()) {
									if (entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "pain_summon")), SoundSource.PLAYERS, 2.5F, 1.0F);
								}
								if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
									entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
											entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "/particle narutoto:pain_teleport ^1 ^1 ^1 0 0 0 0 1 force");
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.REMOVE.get(), 60, 1, false, false));
							});
						}
					});
				}
			});
		}
		if (entity instanceof KingOfHellEntity) {
			// In its first task a King of Hell entity turns its eyes toward the target whenever
			// TargetNotNullProcedure reports one; the removal sequence follows only if auto_die is
			// 1.
			NarutotoMod.queueServerWork(1, () -> {
				if (TargetNotNullProcedure.execute(entity))
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
				if (entity.getPersistentData().m_128459_("auto_die") == 1) {
					// Timing from joining: the eat sound and JUTSU_ANIMATION_EFFECT come at 1 + 19
					// = 20, hell_tp is written at 25, and the removal steps run at 1 + 114 = 115;
					// the two queued tasks run apart from each other.
					NarutotoMod.queueServerWork(19, () -> {
						if (entity != null && !entity.m_9236_().m_5776_()) {
							if (entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "king_of_hell_eat")), SoundSource.PLAYERS, 2.5F, 1.0F);
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
						// The target is checked again here because after the wait of 5 it may
						// differ from the one faced earlier.
						NarutotoMod.queueServerWork(5, () -> {
							// Mark the target with this entity's UUID
							if (TargetNotNullProcedure.execute(entity))
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128359_("hell_tp", entity.m_20149_());
						});
					});
					NarutotoMod.queueServerWork(114, () -> {
						if (entity != null && !entity.m_9236_().m_5776_()) {
							if (entity.m_9236_() instanceof ServerLevel _level)
								_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "summon_die")), SoundSource.PLAYERS, 2.5F, 1.0F);
						}
						// Unlike the Jigokudo command this one uses ~ coordinates, spreading 500
						// poof particles with a delta of 1 on each axis around a point one block
						// above the entity.
						if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
							entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "particle minecraft:poof ~ ~1 ~ 1 1 1 1 500 force");
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.REMOVE.get(), 60, 1, false, false));
					});
				}
			});
		}
	}
}
