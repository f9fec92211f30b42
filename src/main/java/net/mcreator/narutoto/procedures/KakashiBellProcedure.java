/*
 * Runs on every living-entity tick and drives a KakashiTestNPCEntity through a short random action
 * loop, using values kept in its persistent data. While can_bell is 1 it shows a bell particle
 * above the NPC. In battle with a target, it rolls once per tick to ring the bell, jump through
 * NPCJumpProcedure, or cast a genjutsu on its mob target. Cooldowns and the stop_sametime lock are
 * set at once and cleared later by callbacks given to NarutotoMod.queueServerWork.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KakashiTestNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KakashiBellProcedure {
	/**
	 * Passes the ticking entity's own level and position, so the genjutsu search below is centred
	 * on the NPC.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		if (entity instanceof KakashiTestNPCEntity) {
			// can_bell stays 1 from a bell ring until its reset callback runs, so the particle
			// command is issued on each tick of that window.
			if (entity.getPersistentData().m_128459_("can_bell") == 1) {
				{
					Entity _ent = entity;
					// The command only runs when this check passes, and the source has permission
					// level 4 with the NPC as executor, so "~ ~2.5 ~" means 2.5 blocks above the
					// NPC.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"particle narutoto:bell_particle ~ ~2.5 ~ 0 0 0 0 1 force");
					}
				}
			}
			if (entity.getPersistentData().m_128459_("if_battle") == 1) {
				if (entity.getPersistentData().m_128459_("has_target") == 1) {
					// While stop_sametime is 1 (set for a delay of 40 by the genjutsu branch), no
					// roll happens, so a new action can't start on top of the last one.
					if (entity.getPersistentData().m_128459_("stop_sametime") == 0) {
						// Picks a whole number from 1 to 50. Only 1, 3 and 6 act, so each has
						// about a 2% chance per tick, and the other 47 values do nothing.
						r = Mth.m_216271_(RandomSource.m_216327_(), 1, 50);
						if (r == 1) {
							if (entity.getPersistentData().m_128459_("bell_cd") == 0) {
								if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
									_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "bell")), SoundSource.PLAYERS, 2.5f, 1);
								// bell_cd is set before the callbacks are queued, so later rolls
								// of 1 are skipped until the random 200 to 400 delay clears it.
								// can_bell is cleared after 60, so the particle shows for less
								// time than the cooldown.
								entity.getPersistentData().m_128347_("bell_cd", 1);
								entity.getPersistentData().m_128347_("can_bell", 1);
								NarutotoMod.queueServerWork(60, () -> {
									entity.getPersistentData().m_128347_("can_bell", 0);
								});
								NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
									entity.getPersistentData().m_128347_("bell_cd", 0);
								});
							}
						} else if (r == 3) {
							NPCJumpProcedure.execute(world, entity);
						} else if (r == 6) {
							// sharingan_range must be exactly 1. This branch sets it to 0, so
							// another genjutsu needs it set back to 1.
							if (entity.getPersistentData().m_128459_("sharingan_range") == 1) {
								if (entity.getPersistentData().m_128459_("genjutsu_cd") == 0) {
									entity.getPersistentData().m_128347_("sharingan_range", 0);
									entity.getPersistentData().m_128347_("stop_sametime", 1);
									entity.getPersistentData().m_128347_("genjutsu_cd", 1);
									NarutotoMod.queueServerWork(40, () -> {
										entity.getPersistentData().m_128347_("stop_sametime", 0);
									});
									if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5f,
												1);
									NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 300, 500), () -> {
										entity.getPersistentData().m_128347_("genjutsu_cd", 0);
									});
									{
										// A zero-size box at the NPC grown by 10 on each side
										// gives a 20-block cube, sorted nearest first by squared
										// distance.
										final Vec3 _center = new Vec3(x, y, z);
										List<Entity> _entfound = world
												.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
												.sorted(Comparator
														.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
												.toList();
										// only the current target is caught by the genjutsu
										for (Entity entityiterator : _entfound) {
											// If the NPC is not a Mob, the left side is null,
											// which no listed entity equals, so nothing is
											// affected.
											if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
												if (entityiterator instanceof Player) {
													// genjutsu is 1 during the ItachiGenjutsuProcedure
													// call and is queued back to 0 after a delay of 1.
													entity.getPersistentData().m_128347_("genjutsu", 1);
													ItachiGenjutsuProcedure.execute(world, entity);
													NarutotoMod.queueServerWork(1, () -> {
														entity.getPersistentData().m_128347_("genjutsu", 0);
													});
												} else {
													// A target that is not a player gets three effects,
													// each lasting 100: the mod's GENJUTSU at amplifier
													// 1 and two vanilla effects at amplifiers 10 and 1.
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100, 1, false, false));
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
