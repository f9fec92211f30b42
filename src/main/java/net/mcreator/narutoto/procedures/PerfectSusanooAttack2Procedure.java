/*
 * Runs a Susanoo area attack when a player right-clicks with SASUKE_SUSANOO_FEET in the main hand,
 * but only if their if_susanoo variable is 4, the item has no cooldown and they are not under
 * GENJUTSU. A cast sets a 60-tick cooldown and a 50-tick GENJUTSU lock and tags the held stack's
 * geckoAnim. When the player rides a vehicle, the cast also slows it and plays attack2 on a
 * SasukePerfectEntity. Two delayed tasks follow: at 19 ticks the sound, sphere spawn, damage and
 * skill gain, and at 40 ticks the animation reset.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.item.SasukeSusanooFeetItem;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PerfectSusanooAttack2Procedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem fires once per hand, and comparing with the hand in use lets only one of
		// those events through.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event, which passes null as the event, and the body never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.SASUKE_SUSANOO_FEET.get()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()) : false)) {
				// Under GENJUTSU, which the cast itself applies for 50 ticks, a server-side player
				// only gets the text.cannotuse message in the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.cannotuse").getString())), (true));
			} else if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_susanoo == 4
					&& (entity instanceof Player _plr ? _plr.m_36335_().m_41521_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) == 0) {
				// Cooldown percentage times 100 equal to 0 means the held item has no active
				// cooldown, and the cast then starts a 60-tick one on that item.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 50, 1, false, false));
				// All vehicle work, including the delayed damage, needs the player to be riding,
				// and without a vehicle only the cooldown, GENJUTSU and stack tag change.
				if (entity.m_20202_() != null) {
					// The vehicle gets slowness at amplifier 10 for 40 ticks, which matches the
					// 40-tick delay after which its animation is reset.
					if (entity.m_20202_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
					if (entity.m_20202_() instanceof SasukePerfectEntity _datEntSetS)
						_datEntSetS.setAnimation("attack2.animation");
					{
						final double _newduration = 40;
						final Entity _ent = entity;
						NarutotoMod.queueServerWork((int) _newduration, () -> {
							// The reset only touches a vehicle that is still a SasukePerfectEntity
							// when the task runs.
							if ((_ent.m_20202_() != null ? _ent.m_20202_() instanceof SasukePerfectEntity : false)) {
								if (_ent.m_20202_() instanceof SasukePerfectEntity _datEntSetS)
									_datEntSetS.setAnimation("empty");
							}
						});
					}
					{
						final Entity _ent = entity;
						final double _newduration = 19;
						NarutotoMod.queueServerWork((int) _newduration, () -> {
							// The vehicle is looked up again when the task fires 19 ticks later,
							// and if the player has dismounted by then, the sound, spawn, damage
							// and skill gain are all skipped.
							if ((_ent.m_20202_() != null)) {
								// The strike point is the block hit by a 5-block ray from the
								// vehicle's eyes along its look, or the block at the ray's end on
								// a miss. Only that block's X and Z are used, with Y set to the
								// vehicle's Y plus 2. The same point is recomputed for the sound,
								// the spawn and the damage centre.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, new Vec3((_ent.m_20202_().m_9236_().m_45547_(new ClipContext(_ent.m_20202_().m_20299_(1f),
											(_ent.m_20202_().m_20299_(1f)).m_82549_(_ent.m_20202_().m_20252_(1f).m_82490_(5)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent.m_20202_())).m_82425_()
											.m_123341_()),
											_ent.m_20202_().m_20186_() + 2,
											_ent.m_20202_().m_9236_().m_45547_(new ClipContext(_ent.m_20202_().m_20299_(1f), (_ent.m_20202_().m_20299_(1f)).m_82549_(_ent.m_20202_().m_20252_(1f).m_82490_(5)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent.m_20202_())).m_82425_().m_123343_()),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"playsound narutoto:susanoo_attack2_perfect player @a[distance=..80] ~ ~ ~ 3 1 0.3");
								if (world instanceof ServerLevel _serverLevel) {
									Entity entityToSpawn = NarutotoModEntities.SPHERE_10_DUMMY.get().m_262496_(_serverLevel,
											BlockPos.m_274561_(
													(_ent.m_20202_().m_9236_().m_45547_(new ClipContext(_ent.m_20202_().m_20299_(1f), (_ent.m_20202_().m_20299_(1f)).m_82549_(_ent.m_20202_().m_20252_(1f).m_82490_(5)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent.m_20202_())).m_82425_().m_123341_()),
													_ent.m_20202_().m_20186_() + 2,
													_ent.m_20202_().m_9236_().m_45547_(new ClipContext(_ent.m_20202_().m_20299_(1f), (_ent.m_20202_().m_20299_(1f)).m_82549_(_ent.m_20202_().m_20252_(1f).m_82490_(5)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent.m_20202_())).m_82425_().m_123343_()),
											MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// The spawned dummy gets a random yaw between 0 and 360
										// degrees.
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
									}
								}
								{
									Vec3 _center = new Vec3((_ent.m_20202_().m_9236_().m_45547_(new ClipContext(_ent.m_20202_().m_20299_(1f), (_ent.m_20202_().m_20299_(1f)).m_82549_(_ent.m_20202_().m_20252_(1f).m_82490_(5)),
													ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent.m_20202_())).m_82425_().m_123341_()), (_ent.m_20202_().m_20186_() + 2),
											(_ent.m_20202_().m_9236_().m_45547_(new ClipContext(_ent.m_20202_().m_20299_(1f), (_ent.m_20202_().m_20299_(1f)).m_82549_(_ent.m_20202_().m_20252_(1f).m_82490_(5)),
															ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, _ent.m_20202_())).m_82425_().m_123343_()));
									// Inflating the zero-size box by 8 covers a 16-block cube
									// around the point, and hits are applied nearest first.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// The rider, dropped items and experience orbs are
										// skipped.
										if (entityiterator != _ent && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
											if (entityiterator instanceof Player) {
												// Players take damage only while the NINJUTSU_PVP
												// game rule is on.
												if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SPRINT.get(), 2, -2, false, false));
													// Damage is 30 + dojutsu_skilled/2 +
													// attribute_dojutsu*4, credited to the rider under
													// the narutoto:jutsu_damage type. For example,
													// dojutsu_skilled 20 and attribute_dojutsu 3 give 30
													// + 10 + 12 = 52.
													entityiterator.m_6469_(
															new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
																	_ent),
															(float) (30 + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).dojutsu_skilled / 2f
																	+ entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_dojutsu * 4));
												}
											} else if (!(entityiterator instanceof TamableAnimal _tamIsS && entity instanceof LivingEntity _livEnt && _tamIsS.m_21830_(_livEnt))) {
												// Non-players tamed by the caster are spared. In
												// aggro-only mode, a mob is hit only if its target
												// is the caster or a tamed animal owned by the
												// caster, and entities that are not mobs have no
												// target, so they are skipped.
												if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).aggro_only_mode) {
													if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).aggro_only_mode)) {
														Entity e;
														e = (entityiterator instanceof Mob _level ? _level.m_5448_() : null);
														if (e != entity && entity != (e instanceof TamableAnimal _target ? _target.m_269323_() : null))
															continue;
													}
												}
												if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SPRINT.get(), 2, -2, false, false));
												entityiterator
														.m_6469_(
																new DamageSource(
																		world.m_9598_().m_175515_(Registries.f_268580_)
																				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
																		_ent),
																(float) (30 + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).dojutsu_skilled / 2f
																		+ entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).attribute_dojutsu * 4));
											}
										}
									}
								}
								{
									// After the damage pass, dojutsu_skilled grows by the
									// world-wide s_skilled value, so a higher skill only raises
									// the damage of later casts.
									double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).dojutsu_skilled
											+ NarutotoModVariables.MapVariables.get(world).s_skilled;
									_ent.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.dojutsu_skilled = _setval;
										capability.syncPlayerVariables(_ent);
									});
								}
							}
						});
					}
				}
				// The held stack's geckoAnim tag is set to attack.animation on every cast, whether
				// or not the player rides a vehicle.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SasukeSusanooFeetItem) {
					{
						ItemStack _ist = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
						_ist.m_41784_().m_128359_("geckoAnim", "attack.animation");
					}
				}
			}
		}
	}
}
