/*
 * Runs on every living-entity tick and drives a KakashiNPCEntity's combat while it is in battle
 * with a target and under none of the GENJUTSU, GENJUTSU_2 or NO_JUTSU effects. Each tick it
 * refreshes sharingan_range to 2 when its mob target is within the scan cube, then lowers it by
 * 0.05. It then rolls to charge a chidori, hand off to the Suiryudan, jump, Kamui transfer or
 * Raiju Tsuiga procedures, or cast a genjutsu. Cooldowns and the shared stop_sametime lock live in
 * persistent data and are cleared by queued callbacks.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KakashiNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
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
public class KakashiJutsuProcedure {
	/**
	 * Uses the ticking entity's level and position, so both scans are centred on the NPC.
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
		if (entity instanceof KakashiNPCEntity) {
			if (entity.getPersistentData().m_128459_("if_battle") == 1) {
				if (entity.getPersistentData().m_128459_("has_target") == 1) {
					// Any one of these three effects skips the whole tick.
					// KamuiTransferJutsuNPCProcedure gives the NPC GENJUTSU for 133, so this loop
					// pauses for that long.
					if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
							&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
							&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(NarutotoModMobEffects.NO_JUTSU.get()))) {
						{
							// If the current mob target is anywhere in the 20-block cube around
							// the NPC, sharingan_range is raised to 2.
							final Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							// refresh the sharingan range while the target is nearby
							for (Entity entityiterator : _entfound) {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
									entity.getPersistentData().m_128347_("sharingan_range", 2);
								}
							}
						}
						// Lowers sharingan_range by 0.05 each tick. With the target present it
						// holds at 1.95 (2 - 0.05). Once the target leaves, it takes 40 ticks to
						// reach 0 (2 / 0.05), then keeps falling below zero, which the > 0 checks
						// treat as out of range.
						entity.getPersistentData().m_128347_("sharingan_range", (entity.getPersistentData().m_128459_("sharingan_range") - 0.05));
						if (entity.getPersistentData().m_128459_("stop_sametime") == 0) {
							// A whole number from 1 to 40. Values 1 to 6 pick an action and 7 to
							// 40 do nothing, so each action has a 2.5% chance per tick.
							r = Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
							if (r == 1) {
								if (entity.getPersistentData().m_128459_("raiki_cd") == 0) {
									entity.getPersistentData().m_128347_("raiki_cd", 1);
									// stop_sametime blocks all rolls for a delay of 40. Over that
									// time the charging sound plays and the animation effect lasts
									// 60.
									entity.getPersistentData().m_128347_("stop_sametime", 1);
									NarutotoMod.queueServerWork(40, () -> {
										entity.getPersistentData().m_128347_("stop_sametime", 0);
									});
									if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
										_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f,
												1);
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
									// After a delay of 10, the chidori and hand-jutsu flags are
									// set and the two attack sounds play together.
									NarutotoMod.queueServerWork(10, () -> {
										entity.getPersistentData().m_128347_("if_chidori", 1);
										entity.getPersistentData().m_128347_("if_hand_jutsu", 1);
										if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
											_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chidori")), SoundSource.PLAYERS, 2.5f,
													1);
										if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
											_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kakashi_raikiri")), SoundSource.PLAYERS,
													2.5f, 1);
									});
								}
							} else if (r == 2) {
								// The helper procedures make their own checks. For example,
								// KamuiTransferJutsuNPCProcedure needs sharingan_range > 0 and
								// kamui_transfer_cd at 0, so a roll may do nothing.
								SuiryudanNoJutsuNPCProcedure.execute(world, entity);
							} else if (r == 3) {
								NPCJumpProcedure.execute(world, entity);
							} else if (r == 4) {
								KamuiTransferJutsuNPCProcedure.execute(world, entity);
							} else if (r == 5) {
								RaijuTsuigaJutsuNPCProcedure.execute(world, entity);
							} else if (r == 6) {
								// Any positive sharingan_range counts, so the target must have
								// been in the cube within about the last 40 ticks.
								if (entity.getPersistentData().m_128459_("sharingan_range") > 0) {
									if (entity.getPersistentData().m_128459_("genjutsu_cd") == 0) {
										// The sharingan texture is swapped back in the same
										// callback that releases stop_sametime.
										if (entity instanceof KakashiNPCEntity animatable) {
											animatable.setTexture("kakashi_hatake_sharingan");
										}
										entity.getPersistentData().m_128347_("stop_sametime", 1);
										entity.getPersistentData().m_128347_("genjutsu_cd", 1);
										NarutotoMod.queueServerWork(40, () -> {
											if (entity instanceof KakashiNPCEntity animatable) {
												animatable.setTexture("kakashi_hatake");
											}
											entity.getPersistentData().m_128347_("stop_sametime", 0);
										});
										if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
											_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5f,
													1);
										// genjutsu_cd is cleared after a random delay of 300 to
										// 500.
										NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 300, 500), () -> {
											entity.getPersistentData().m_128347_("genjutsu_cd", 0);
										});
										{
											final Vec3 _center = new Vec3(x, y, z);
											List<Entity> _entfound = world
													.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
													.sorted(Comparator
															.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
													.toList();
											// Matches the mob target as the scan above does. A
											// player target goes to KakashiGenjutsuProcedure, with
											// genjutsu set to 1 and cleared after a delay of 1.
											// Any other living target gets three effects lasting
											// 100.
											for (Entity entityiterator : _entfound) {
												if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
													if (entityiterator instanceof Player) {
														entity.getPersistentData().m_128347_("genjutsu", 1);
														KakashiGenjutsuProcedure.execute(world, entity);
														NarutotoMod.queueServerWork(1, () -> {
															entity.getPersistentData().m_128347_("genjutsu", 0);
														});
													} else {
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100, 1, false, false));
														if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
															_entity.m_7292_(
																	new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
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
}
