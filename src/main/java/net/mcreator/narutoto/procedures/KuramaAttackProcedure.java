/*
 * Runs a right-click attack for a player holding one of two Kurama hand items, but only when
 * if_ninetails is 4, the user lacks the GENJUTSU effect and the held item has no cooldown left.
 * The event handler forwards to the private execute, and the public overload reaches it too with a
 * null event. The first item applies effects and starts attack animations. After a queued delay it
 * casts a 14-block ray from the user's vehicle, damages living entities around the hit, raises
 * tailed_beast_skilled, plays a sound and spawns a dummy entity there. The second item chains
 * three delayed rounds; each casts a 15-block ray from the clicked entity, damages a box centred
 * 10 below the hit and shows sweep particles, and tailed_beast_skilled rises after the last round.
 * Both items share one target filter: never the user, players only when NINJUTSU_PVP is on, never
 * tamed animals owned by the user, and in aggro_only_mode only mobs targeting the user or an
 * animal it owns.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.item.KuramaHand2Item;
import net.mcreator.narutoto.item.KuramaHandItem;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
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

@Mod.EventBusSubscriber public class KuramaAttackProcedure {
	@SubscribeEvent public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event can arrive once for each hand. Only the hand equal to the player's m_7655_
		// continues, so one click runs execute at most once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The clicked entity becomes entity and the player becomes sourceentity. x, y, z are the
		// event's block position and are read only by the owned-Kurama search in the first item's
		// path.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes null, and execute never reads the
	 * event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Both entities are dereferenced throughout, including inside the queued lambdas, so a
		// null in either ends the call with no effect.
		if (entity == null || sourceentity == null)
			return;
		// The main-hand item, compared by identity with the registered items, picks the branch. A
		// source that is not a LivingEntity reads as the empty stack and matches neither item, so
		// nothing happens.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.KURAMA_HAND.get()) {
			// if_ninetails is read from the player-variables capability. An entity without that
			// capability is read through a fresh PlayerVariables, so its defaults decide. Any
			// value other than 4 ends the call silently, with no message.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4) {
				// GENJUTSU on the user sends control to the cannotuse message in the else branch.
				// This branch gives the user GENJUTSU for 20 ticks, so a repeat click inside those
				// 20 ticks shows the message. After that, the 60-tick cooldown blocks the click
				// silently.
				if (!(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))) {
					// The held item's cooldown percent times 100 must be exactly 0, so any
					// remaining cooldown blocks without feedback. A non-player source always
					// yields 0 here and is never cooldown-gated.
					if ((sourceentity instanceof Player _plr ? _plr.m_36335_().m_41521_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) == 0) {
						// Puts a 60-tick cooldown on the held item, which the check above reads on
						// the next click.
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
						// Effects are added only when the level is not client-side. Every effect
						// in this file is created non-ambient and with particles hidden.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 20, 1, false, false));
						// TRAPPED lasts 10 ticks, half the GENJUTSU time set just above.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 10, 1, false, false));
						// The vanilla effect at amplifier 10 for 20 ticks goes on the user's
						// vehicle, and only when that vehicle is a LivingEntity.
						if ((sourceentity.m_20202_() != null) && sourceentity.m_20202_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 10, false, false));
						{
							// The search is centred on the passed x, y, z. Inflating the zero-size
							// box by 5 on each side gives a 10-wide cube.
							Vec3 _center = new Vec3(x, y, z);
							// Every entity in the box is collected and sorted by squared distance
							// to the centre, nearest first. The anonymous object exists only to
							// build that comparator from the three coordinates.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The ternary yields false for anything that is not a
								// TamableAnimal and for a non-living source, so only entities the
								// user owns pass. Of those, only a KuramaEntity starts the attack
								// animation.
								if ((entityiterator instanceof TamableAnimal _tamIsTamed
										&& sourceentity instanceof LivingEntity _livEnt ? _tamIsTamed.m_21830_(_livEnt) : false)
										&& (entityiterator instanceof KuramaEntity && (entityiterator instanceof KuramaEntity))) {
									((KuramaEntity) entityiterator).setAnimation("attack.animation");
								}
							}
						}
						// m_41784_ returns the held stack's tag and creates it when missing.
						// geckoAnim is set there to attack.animation only when the item really is
						// a KuramaHandItem.
						if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof KuramaHandItem) {
							(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "attack.animation");
						}
						// The reset to the empty animation is queued with delay 20, before the
						// delay-5 strike, but it runs after the strike. It affects only a vehicle
						// that is a KuramaEntity at that later moment.
						NarutotoMod.queueServerWork(20, () -> {
							if ((sourceentity.m_20202_() != null) && sourceentity.m_20202_() instanceof KuramaEntity) {
								((KuramaEntity) sourceentity.m_20202_()).setAnimation("empty");
							}
						});
						// The strike runs after the delay of 5. It reads the vehicle, the
						// capability and the world as they are then, not as they were at the
						// click.
						NarutotoMod.queueServerWork(5, () -> {
							// Everything in this task needs a vehicle at run time, including the
							// skill gain, the sound and the spawn. A user who dismounted during
							// the delay gets nothing.
							if (sourceentity.m_20202_() != null) {
								{
									// The aim point comes from a ray cast from the vehicle's eye
									// along its view vector, 14 blocks long, clipped against block
									// outlines with fluids ignored. The point is the hit block's
									// integer x, its y plus 2, and its z. Example: a hit block at
									// (108, 70, 200) gives the centre (108, 72, 200). Every
									// coordinate repeats the same clip within this run, so all
									// three agree.
									Vec3 _center = new Vec3((sourceentity.m_20202_().m_9236_()
											.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
													sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, sourceentity.m_20202_())))
											.m_82425_().m_123341_(), (sourceentity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
															sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, sourceentity.m_20202_())))
													.m_82425_().m_123342_() + 2,
											(sourceentity.m_20202_().m_9236_().m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
													sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, sourceentity.m_20202_())))
													.m_82425_().m_123343_());
									// Inflating by 6 gives a 12-wide cube. For the example centre
									// it spans x 102 to 114, y 66 to 78 and z 194 to 206. Nearer
									// entities are processed first.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
										}
									}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// The user is never hit, and only living entities can be.
										// The user's vehicle is not excluded here.
										if (entityiterator != sourceentity && entityiterator instanceof LivingEntity) {
											// Players follow their own rule: ownership and aggro
											// mode do not apply to them, only the game rule.
											if (entityiterator instanceof Player) {
												// NINJUTSU_PVP is read from the world's game rules.
												// When it is false, players in range take nothing.
												if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
													// Each target that will be hit also gets SPRINT for
													// 2 ticks, added on the server before the damage.
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SPRINT.get(), 2, -2, false, false));
													// Damage uses the narutoto:jutsu_damage type from
													// the registry, with the user as the attacker. The
													// amount is 30 + tailed_beast_skilled / 2 +
													// attribute_ninjutsu * 4. For example, values of 20
													// and 5 give 30 + 10 + 20 = 60. It uses the skill
													// value from before this strike's gain, which comes
													// after the loop.
													entityiterator.m_6469_(
															new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																	.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
															(float) (30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																	+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4));
												}
											} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed
													&& sourceentity instanceof LivingEntity _livEnt ? _tamIsTamed.m_21830_(_livEnt) : false)) {
												// With aggro_only_mode on, a non-player is hit only
												// if it is a Mob whose target is the user or a
												// TamableAnimal owned by the user. Mobs with no target
												// are spared, since null never equals the non-null user.
												if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
													if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
														// only hit mobs that target the attacker or a tamed animal it owns
														if (sourceentity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || sourceentity == ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamGetTamer ? _tamGetTamer.m_269323_() : null)) {
															// The hit happens only for a Mob whose current
															// target is the user, or whose target is a
															// TamableAnimal owned by the user. A living entity
															// that is not a Mob reads as null and is skipped.
															if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
																_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SPRINT.get(), 2, -2, false, false));
															// The amount and the damage source are the same as
															// in the player case.
															entityiterator.m_6469_(new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
																	sourceentity),
																	(float) (30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																			+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4));
														}
													}
												} else {
													// With aggro mode off, every remaining living
													// non-player is hit, passive ones included, unless
													// it is a tamed animal owned by the user.
													if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
														_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SPRINT.get(), 2, -2, false, false));
													entityiterator.m_6469_(
															new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																	.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
															(float) (30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																	+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4));
												}
											}
										}
									}
								}
								{
									// Skill gain per strike: the world-wide s_skilled from
									// MapVariables is added. For example, 20 plus an s_skilled of
									// 1 becomes 21.
									double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled
											+ (NarutotoModVariables.MapVariables.get(world)).s_skilled;
									// ifPresent writes and then calls syncPlayerVariables only
									// when the capability exists. An entity without it gains
									// nothing.
									sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.tailed_beast_skilled = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								// Plays ninetails_attack through a command run at the aim point
								// with permission level 4, an empty name, no entity and output
								// suppressed. All players within 80 hear it at volume 3, pitch 1
								// and minimum volume 0.3.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3((sourceentity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
																	sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, sourceentity.m_20202_())))
															.m_82425_().m_123341_(), (sourceentity.m_20202_().m_9236_()
																	.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
																			sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE,
																			ClipContext.Fluid.NONE, sourceentity.m_20202_())))
																	.m_82425_().m_123342_() + 2,
															(sourceentity.m_20202_().m_9236_().m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
																	sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, sourceentity.m_20202_())))
																	.m_82425_().m_123343_()),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"playsound narutoto:ninetails_attack player @a[distance=..80] ~ ~ ~ 3 1 0.3");
								if (world instanceof ServerLevel _level) {
									// Spawns SPHERE_8_DUMMY as MOB_SUMMONED at the block
									// containing the same aim point, including the +2 on y. This
									// happens only on a ServerLevel.
									Entity entityToSpawn = NarutotoModEntities.SPHERE_8_DUMMY.get().m_262496_(_level, BlockPos.m_274561_(
											sourceentity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
															sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, sourceentity.m_20202_()))
													.m_82425_().m_123341_(),
											sourceentity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
															sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE,
															ClipContext.Fluid.NONE, sourceentity.m_20202_()))
													.m_82425_().m_123342_() + 2,
											sourceentity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(sourceentity.m_20202_().m_20299_(1),
															sourceentity.m_20202_().m_20299_(1).m_82549_(sourceentity.m_20202_().m_20252_(1).m_82490_(14)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, sourceentity.m_20202_()))
													.m_82425_().m_123343_()),
											MobSpawnType.MOB_SUMMONED);
									// The spawn call can return null, so the yaw is set only when
									// an entity came back.
									if (entityToSpawn != null) {
										// A random yaw in the range 0 to 360 comes from the world
										// random's float times 360.
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
									}
								}
							}
						});
					}
				} else {
					// Reached only when GENJUTSU is present. The client-side check keeps the
					// message on the server. It goes to the action bar as literal text resolved
					// from the text.cannotuse key.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cannotuse").getString()), true);
				}
			}
		} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.KURAMA_HAND_2.get()) {
			// Applies the same if_ninetails gate of 4 as the first item.
			if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4) {
				// Applies the same GENJUTSU block as the first item, again leading to the
				// cannotuse message.
				if (!(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))) {
					// The same exact-zero cooldown test applies, and non-players again skip it.
					if ((sourceentity instanceof Player _plr ? _plr.m_36335_().m_41521_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 0) * 100 : 0) == 0) {
						// Sets a 60-tick cooldown on the held second hand item.
						if (sourceentity instanceof Player _player)
							_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
						// The clicked entity, not the user, gets the vanilla effect for 40 ticks
						// at amplifier 10. It needs to be a LivingEntity on the server.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 10, false, false));
						// GENJUTSU lasts 40 ticks here, so a repeat click within 40 ticks shows
						// cannotuse, and the cooldown silently covers the rest up to 60.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 40, 10, false, false));
						// A further vanilla effect goes on the user for 40 ticks at amplifier 1.
						if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 40, 1, false, false));
						{
							// hide_gear is set to 40, the same span as the effects above, and
							// synced. An entity without the capability is left unchanged.
							double _setval = 40;
							sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hide_gear = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						// The animation starts on the clicked entity when it is a KuramaEntity,
						// rather than on owned Kuramas near x, y, z as in the first item.
						if (entity instanceof KuramaEntity) {
							((KuramaEntity) entity).setAnimation("attack2.animation");
						}
						// The held stack's geckoAnim tag is set to attack2.animation, creating the
						// tag if needed.
						if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof KuramaHand2Item) {
							(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "attack2.animation");
						}
						// Three rounds are chained by nesting: each round queues the next only
						// when it runs. With delays of 5, 10 and 13, they land 5, 15 and 28 after
						// the click.
						NarutotoMod.queueServerWork(5, () -> {
							Entity ent = entity;
							// The sound comes from the clicked entity's own position and rotation,
							// with that entity as the command executor. It is skipped on the
							// client or when the entity has no server.
							if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
								ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
										ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent), "playsound narutoto:ninetails_attack2 player @a[distance=..80] ~ ~ ~ 3 1 0.3");
							{
								// The aim point comes from the clicked entity's eye along its view
								// vector, 15 blocks long, then 10 below the hit block. Example: a
								// hit at (108, 70, 200) gives (108, 60, 200).
								Vec3 _center = new Vec3((entity.m_9236_()
										.m_45547_(
												new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123341_(), (entity.m_9236_().m_45547_(
												new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
														.m_82425_().m_123342_() - 10,
										(entity.m_9236_().m_45547_(
												new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
														.m_82425_().m_123343_());
								// Inflating by 10 gives a 20-wide cube: x 98 to 118, y 50 to 70
								// and z 190 to 210 for the example. The hit block's level is
								// therefore the top face.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
									}
								}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// The filter is the same as the first item's. The clicked
									// entity is not excluded, so it is hit whenever it lies in the
									// box and passes the filter.
									if (entityiterator != sourceentity && entityiterator instanceof LivingEntity) {
										if (entityiterator instanceof Player) {
											if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
												// Each round deals a third of the first item's
												// amount: (30 + 20 / 2 + 5 * 4) / 3 = 20 with the
												// earlier values. A target caught in all three
												// rounds takes 60 in total. No SPRINT effect is
												// applied in this path.
												entityiterator.m_6469_(
														new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
														(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4) / 3));
											}
										} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed
												&& sourceentity instanceof LivingEntity _livEnt ? _tamIsTamed.m_21830_(_livEnt) : false)) {
											if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
												if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
													// Same aggro rule: the mob's target must be the user
													// or a TamableAnimal whose owner is the user.
													if (sourceentity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || sourceentity == ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamGetTamer ? _tamGetTamer.m_269323_() : null)) {
														entityiterator.m_6469_(new DamageSource(
																world.m_9598_().m_175515_(Registries.f_268580_)
																		.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
																sourceentity),
																(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																		+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4)
																		/ 3));
													}
												}
											} else {
												// With aggro mode off, every living non-player not
												// owned by the user takes a third of the amount.
												entityiterator.m_6469_(
														new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
														(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4) / 3));
											}
										}
									}
								}
							}
							// Shows 300 sweep_attack particles spread 10 on each axis around the
							// aim point, in force mode, from a permission-4 source with output
							// suppressed.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_,
												new Vec3((entity.m_9236_().m_45547_(
														new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
														.m_82425_().m_123341_(),
														(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE,
																ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_() - 10,
														(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE,
																ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
												Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										"/particle minecraft:sweep_attack ~ ~ ~ 10 10 10 1 300 force");
							// The second round is queued from inside the first and runs 10 after
							// it.
							NarutotoMod.queueServerWork(10, () -> {
								Entity ent1 = entity;
								// Replays the second-hand attack sound, again from the clicked
								// entity's own position, only when it is on a server.
								if (!ent1.m_9236_().m_5776_() && ent1.m_20194_() != null)
									ent1.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent1.m_20182_(), ent1.m_20155_(), ent1.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
											ent1.m_7755_().getString(), ent1.m_5446_(), ent1.m_9236_().m_7654_(), ent1), "playsound narutoto:ninetails_attack2 player @a[distance=..80] ~ ~ ~ 3 1 0.3");
								{
									// The aim point is recomputed from the clicked entity's
									// current eye and view, so this round follows where it looks
									// now.
									Vec3 _center = new Vec3((entity.m_9236_()
											.m_45547_(
													new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
											.m_82425_().m_123341_(), (entity.m_9236_().m_45547_(
													new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
															.m_82425_().m_123342_() - 10,
											(entity.m_9236_().m_45547_(
													new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
															.m_82425_().m_123343_());
									// The box size is the same, 20 wide, around the new aim point.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
										}
									}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// Targets are filtered and damaged exactly as in the first
										// round, with the same per-round third.
										if (entityiterator != sourceentity && entityiterator instanceof LivingEntity) {
											if (entityiterator instanceof Player) {
												if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
													entityiterator.m_6469_(
															new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																	.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
															(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4) / 3));
												}
											} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed
													&& sourceentity instanceof LivingEntity _livEnt ? _tamIsTamed.m_21830_(_livEnt) : false)) {
												if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
													if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
														if (sourceentity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || sourceentity == ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamGetTamer ? _tamGetTamer.m_269323_() : null)) {
															entityiterator.m_6469_(new DamageSource(
																	world.m_9598_().m_175515_(Registries.f_268580_)
																			.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
																	sourceentity),
																	(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																			+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4)
																			/ 3));
														}
													}
												} else {
													entityiterator.m_6469_(
															new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																	.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
															(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4) / 3));
												}
											}
										}
									}
								}
								// The second round's particles appear at its own recomputed aim
								// point.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3((entity.m_9236_().m_45547_(
															new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
															.m_82425_().m_123341_(),
															(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_() - 10,
															(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE,
																	ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
													Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"/particle minecraft:sweep_attack ~ ~ ~ 10 10 10 1 300 force");
								// The third and last round is queued 13 after the second.
								NarutotoMod.queueServerWork(13, () -> {
									Entity ent2 = entity;
									if (!ent2.m_9236_().m_5776_() && ent2.m_20194_() != null)
										ent2.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent2.m_20182_(), ent2.m_20155_(), ent2.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
												ent2.m_7755_().getString(), ent2.m_5446_(), ent2.m_9236_().m_7654_(), ent2), "playsound narutoto:ninetails_attack2 player @a[distance=..80] ~ ~ ~ 3 1 0.3");
									{
										// The aim point is recomputed once more, so all three
										// rounds may strike different spots.
										Vec3 _center = new Vec3((entity.m_9236_().m_45547_(
												new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
														.m_82425_().m_123341_(), (entity.m_9236_().m_45547_(
																new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
																		.m_82425_().m_123342_() - 10,
												(entity.m_9236_().m_45547_(
														new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
																		.m_82425_().m_123343_());
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
											}
										}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
										for (Entity entityiterator : _entfound) {
											// The filter and the one-third damage repeat a final
											// time.
											if (entityiterator != sourceentity && entityiterator instanceof LivingEntity) {
												if (entityiterator instanceof Player) {
													if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
														entityiterator.m_6469_(
																new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																		.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
																(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																		+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4) / 3));
													}
												} else if (!(entityiterator instanceof TamableAnimal _tamIsTamed
														&& sourceentity instanceof LivingEntity _livEnt ? _tamIsTamed.m_21830_(_livEnt) : false)) {
													if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
														if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode == true) {
															if (sourceentity == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || sourceentity == ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _tamGetTamer ? _tamGetTamer.m_269323_() : null)) {
																entityiterator.m_6469_(new DamageSource(
																		world.m_9598_().m_175515_(Registries.f_268580_)
																				.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))),
																		sourceentity),
																		(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2
																				+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																						.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4)
																				/ 3));
															}
														}
													} else {
														entityiterator.m_6469_(
																new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
																		.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), sourceentity),
																(float) ((30 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled / 2 + (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 4) / 3));
													}
												}
											}
										}
									}
									// The final particle burst is at the third round's aim point.
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_,
														new Vec3((entity.m_9236_().m_45547_(
																new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
																.m_82425_().m_123341_(),
																(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE,
																		ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_() - 10,
																(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE,
																		ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_()),
														Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
												"/particle minecraft:sweep_attack ~ ~ ~ 10 10 10 1 300 force");
									{
										// Skill gains once per use, and only after the third
										// round's damage, so all three rounds used the same
										// tailed_beast_skilled. Example: 20 plus an s_skilled of 1
										// gives 21.
										double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled
												+ (NarutotoModVariables.MapVariables.get(world)).s_skilled;
										sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.tailed_beast_skilled = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
								});
							});
						});
						// At 40, independent of the rounds that end by 28, the user's vehicle
						// returns to the empty animation if it is a KuramaEntity at that time.
						NarutotoMod.queueServerWork(40, () -> {
							if ((sourceentity.m_20202_() != null) && sourceentity.m_20202_() instanceof KuramaEntity) {
								((KuramaEntity) sourceentity.m_20202_()).setAnimation("empty");
							}
						});
					}
				} else {
					// Reached only when GENJUTSU is present. The server sends the same cannotuse
					// text to the action bar.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cannotuse").getString()), true);
				}
			}
		}
	}
}
