/*
 * Casts a genjutsu along the caster's line of sight. It first checks that the Sharingan is active
 * or the caster is in creative mode, that at least 100 chakra is held and that the cooldown has
 * run out. It then probes ten points along the look ray and applies the genjutsu effect plus two
 * vanilla effects to each living target near them. The caster, players holding the
 * narutoto:learn_rinnegan advancement and tamed animals the caster owns are all left out.
 * Non-creative casters pay 100 chakra and get a cooldown of 15 for each target that passes these
 * filters, and flags are set in the caster's persistent data. A failed check only sends an
 * action-bar message to a player.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SharinganGenjutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// i is the distance in blocks of the current probe, running 1 through 10; it is a double
		// because it scales the look vector.
		double i = 0;
		// Java's && binds tighter than ||, so this reads (if_sharigan > 0 and not 4) or creative:
		// a creative caster passes even with the Sharingan closed, and if_sharigan 4 is refused
		// unless the caster is creative. The creative test reads the game mode of a server player
		// directly and, on the client side, looks up the player's info and returns false when none
		// is found.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan > 0 && (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan != 4 || new Object(){public boolean checkGamemode(Entity _ent) {if (_ent instanceof ServerPlayer _serverPlayer) {return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;} return false;}}.checkGamemode(entity)) {
			// Each read falls back to a fresh PlayerVariables when the capability is absent;
			// exactly 100 chakra is enough to cast.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sharingan_genjutsu_cd <= 0) {
					// Holds every entity handled in this cast, across all ten probes.
					Set<Entity> _hitEntities = new HashSet<>();
					// step along the look direction one block at a time, up to 10 blocks
					for (int index0 = 0; index0 < 10; index0++) {
						i = i + 1;
						{
							// Each probe ray-casts from the eye position toward eye + look × i,
							// stopping at block outlines and ignoring fluids, and takes the
							// integer block coordinates of where it stopped; behind a wall every
							// later probe lands on the same block. The same ray is cast three
							// times, once per axis.
							Vec3 _center = new Vec3(
									(entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(i)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123341_()),
									(entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(i)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123342_()),
									(entity.m_9236_()
											.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(i)), ClipContext.Block.OUTLINE,
													ClipContext.Fluid.NONE, entity))
											.m_82425_().m_123343_()));
							// Nothing stops the scan after a hit, but entities already found are skipped.
							// One cast therefore hits each target at most once.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							// Targets are visited nearest first by squared distance to the probe
							// point; the search box reaches 0.75 in each direction from that block
							// corner, a cube 1.5 blocks wide.
							for (Entity entityiterator : _entfound) {
								// add returns false for an entity already handled, so repeats,
								// like the caster, are skipped before any cost is paid.
								if (entityiterator != entity && _hitEntities.add(entityiterator)) {
									// Players on a server level who have completed
									// narutoto:learn_rinnegan are immune; every other entity
									// continues.
									if (!(entityiterator instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
											? _plr0.m_8960_()
													.m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_()
											: false)) {
										// Tamed animals owned by the caster are spared; the
										// ownership test needs the caster to be a LivingEntity.
										if (!(entityiterator instanceof TamableAnimal _tamIsEnt1 && entity instanceof LivingEntity _ent1 && _tamIsEnt1.m_21830_(_ent1))) {
											// Creative casters pay nothing; for others chakra and
											// cooldown are charged on each target that reaches
											// this point, with chakra re-read every time so the
											// deductions add up.
											if (!new Object(){public boolean checkGamemode(Entity _ent) {if (_ent instanceof ServerPlayer _serverPlayer) {return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;} return false;}}.checkGamemode(entity)) {
												{
													final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 100;
													entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.chakra = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													final double _setval = 15;
													entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.sharingan_genjutsu_cd = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
											// Stores 1 under sharingan_sound in the caster's
											// persistent data, once per affected target; it is not
											// cleared here.
											entity.getPersistentData().m_128347_("sharingan_sound", 1);
											// Action-bar message, sent only from the server side.
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_((Component.m_237115_("text.sharingan_hit").getString())), (true));
											// Power is attribute_dojutsu + dojutsu_skilled; up to
											// 60 the duration in ticks is power × 2 + 60, so 30
											// gives 120 and 60 gives 180, meeting the fixed 180
											// used above 60, so the duration never exceeds 180.
											if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu
													+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled <= 60) {
												// All three effects share one duration; the genjutsu
												// and the first vanilla effect use amplifier 1, the
												// second vanilla effect amplifier 10, and both false
												// flags make them non-ambient with hidden particles.
												// Only living targets on the server side receive
												// them.
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(),
															(int) (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu
																	+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled) * 2 + 60),
															1, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_,
															(int) (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu
																	+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled) * 2 + 60),
															1, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
															(int) (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu
																	+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled) * 2 + 60),
															10, false, false));
											} else {
												// Above 60 power the duration is fixed at 180 ticks
												// with the same amplifiers.
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 180, 1, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 180, 1, false, false));
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 180, 10, false, false));
											}
											// Set to 1 for each target that passes the filters,
											// whether or not that target could take the effects.
											entity.getPersistentData().m_128347_("genjutsu_add_skilled", 1);
										}
									}
								}
							}
						}
					}
				} else {
					// Cooldown still above 0: no probe is made and the player only gets a message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cooldown").getString())), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.notenoughchakra").getString())), (true));
			}
		} else {
			// Reached when the Sharingan check fails and the caster is not in creative mode.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.needtoopensharingan").getString())), (true));
		}
	}
}
