/*
 * Handles a right-click on an entity by a caster holding TAIL_BEAST_BOMB_ITEM whose if_ninetails
 * is 4. It first records 405 for that item on m_36335_() and gives the caster GENJUTSU. Then, for
 * every KuramaEntity near the clicked position that the caster owns, it starts a chain of queued
 * server work. That chain plays a sound, applies effects to the Kurama and spawns a
 * TAILBEAST_BOMB_BIG at the point hit by a ray from the caster. It then tags the closest such bomb
 * with an owner and a jutsu level, points it at the caster and raises tailed_beast_skilled. The
 * state shared across all steps is the caster's PLAYER_VARIABLES_CAPABILITY, which is read at cast
 * time and again when the bomb work runs.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.TailbeastBombBigEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KuramaBombProcedure {

	/**
	 * Entry point for entity interaction: the event's position, split into x, y and z, becomes the
	 * center of the search for owned Kuramas.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract fires once per hand, and only the event whose getHand() equals m_7655_()
		// of the player gets through, so one click runs the ability at most once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it passes null as the event to the shared body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	/**
	 * Every gate is checked when this is called, and the rest is deferred through nested
	 * queueServerWork calls. A null sourceentity ends the call at once.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double roar = 0;
		double r = 0;
		double jutsu = 0;
		// First gate: the item from m_21205_ must be TAIL_BEAST_BOMB_ITEM, and a non-living source
		// is checked against ItemStack.f_41583_ instead. The if_ninetails value must also be
		// exactly 4. A source without the capability is judged by a fresh default PlayerVariables.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_() == NarutotoModItems.TAIL_BEAST_BOMB_ITEM.get()
				&& (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4) {
			// Second gate: the caster must not already have GENJUTSU. For a Player, the m_41521_
			// value for the held item times 100 must also be exactly 0, while non-players get 0
			// here and pass. Since GENJUTSU is given below, a caster still under it cannot start a
			// second cast.
			if (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(NarutotoModMobEffects.GENJUTSU.get()) : false)
					&& (sourceentity instanceof Player _plrCldRem4 ? _plrCldRem4.m_36335_().m_41521_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_(), 0.0F) * 100.0F : 0.0F) == 0.0F) {
				// Records 405 for the held item on m_36335_(), the same object whose m_41521_
				// value the gate above requires to be zero. Non-players get no entry.
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).m_21205_() : ItemStack.f_41583_).m_41720_(), 405);
				// Effects here and below are added only where m_9236_().m_5776_() is false.
				// GENJUTSU gets duration 140 and amplifier 1, with the ambient and visible flags
				// both false.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 140, 1, false, false));
				// Queued with 130: if m_20202_() then returns a KuramaEntity, its animation is set
				// to "empty", and a null or any other type is left as is. The vehicle is read when
				// the work runs, not at cast time.
				NarutotoMod.queueServerWork(130, () -> {
					if (!(sourceentity.m_20202_() == null)) {
						if (sourceentity.m_20202_() instanceof KuramaEntity _datEntSetS)
							_datEntSetS.setAnimation("empty");
					}
				});
				{
					// Candidates come from a zero-size box at (x, y, z) grown by m_82400_(10),
					// sorted by m_20238_ to that point, so closer Kuramas queue their chains
					// first.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only a TamableAnimal for which m_21830_ holds with the caster, and which
						// is also a KuramaEntity, goes on, and a non-living caster fails this
						// test. Each such Kurama in range gets its own chain, so two owned Kuramas
						// mean two bombs and two raises of tailed_beast_skilled.
						if (entityiterator instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt ? _tamIsTamedBy.m_21830_(_livEnt) : false)
							if (entityiterator instanceof KuramaEntity) {
								// Both effects on the Kurama use duration 140: f_19597_ at
								// amplifier 10 and GENJUTSU at amplifier 1.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 140, 1, false, false));
								// Everything queued with 1 runs later against the captured
								// entityiterator and sourceentity. It reads their state at that
								// time, so a caster who has turned or moved aims the bomb from the
								// new pose.
								NarutotoMod.queueServerWork(1, () -> {
									{
										Entity _ent = entityiterator;
										// The sound needs a server from m_20194_() and a level for
										// which m_5776_() is false. When either is missing, only
										// the sound is skipped and the rest of the chain still
										// runs.
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
											// Runs playsound from a source stack built on the
											// Kurama with permission level 4. It targets every
											// player within 80 blocks, at volume 3, pitch 1 and
											// minimum volume 0.3.
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													"playsound narutoto:tailbeast_bomb player @a[distance=..80] ~ ~ ~ 3 1 0.3");
										}
									}
									// Gives the Kurama f_19594_ with duration 60 and amplifier 1.
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19594_, 60, 1, false, false));
									// Queued with 104 from inside the work queued with 1, and adds
									// f_19606_ with duration 2 and amplifier 10. Its number is one
									// lower than the bomb work queued next.
									NarutotoMod.queueServerWork(104, () -> {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 10, false, false));
									});
									NarutotoMod.queueServerWork(105, () -> {
										// The if_ninetails value is read again because it can
										// change between the cast and this point. If it is no
										// longer 4, no bomb spawns, no bomb is tagged and
										// tailed_beast_skilled stays as it was.
										if ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_ninetails == 4) {
											// the bomb appears 3 blocks below the block hit by a 10 block look ray
											if (world instanceof ServerLevel _level) {
												// Each coordinate calls m_45547_ again with a
												// ClipContext from m_20299_(1f) to that point plus
												// m_20252_(1f) times 10. The three results agree
												// only while the caster's pose is unchanged between
												// the calls.
												Entity entityToSpawn = NarutotoModEntities.TAILBEAST_BOMB_BIG.get().m_262496_(_level,
														BlockPos.m_274561_(
																sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																		ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_(),
																sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																		ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123342_() - 3,
																sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																		ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()),
														MobSpawnType.MOB_SUMMONED);
												// m_262496_ can return null, so m_20334_ is only
												// called on a bomb that was spawned.
												if (entityToSpawn != null) {
													// The x and z of m_20154_ are scaled by 8 and y is
													// kept: a vector of (0.6, -0.2, 0.8) gives (4.8,
													// -0.2, 6.4).
													entityToSpawn.m_20334_((sourceentity.m_20154_().f_82479_) * 8, (sourceentity.m_20154_().f_82480_), (sourceentity.m_20154_().f_82481_) * 8);
												}
											}
											// Looks for TailbeastBombBigEntity in a box built by
											// AABB.m_165882_ with sizes 80, 80, 80 around the same
											// point. Each of the three statements below repeats
											// this query and takes the closest by m_20275_, so all
											// three act on one bomb. That bomb can be an older one
											// if it lies closer to the point, or if the spawn
											// returned null.
											if (!world
													.m_6443_(TailbeastBombBigEntity.class,
															AABB.m_165882_(new Vec3(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																	ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_(),
																	sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																			sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123342_()
																			- 3,
																	sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																			sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()),
																	80, 80, 80),
															e -> true)
													.isEmpty()) {
												(world
														.m_6443_(
																TailbeastBombBigEntity.class, AABB.m_165882_(
																		new Vec3(sourceentity.m_9236_()
																				.m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																						ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity))
																				.m_82425_().m_123341_(),
																				sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																						sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_()
																						.m_123342_() - 3,
																				sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																						sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_()
																						.m_123343_()),
																		80, 80, 80),
																e -> true)
														.stream()
														.sorted(new Object() {
															// Sorting by m_20275_ to the spawn point puts the
															// closest bomb first, and that bomb's persistent
															// data gets "bomb_owner" set to the caster's
															// m_20149_() string.
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(
																sourceentity.m_9236_()
																		.m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																				ClipContext.Fluid.NONE, sourceentity))
																		.m_82425_().m_123341_(),
																sourceentity
																		.m_9236_().m_45547_(
																				new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																						ClipContext.Fluid.NONE, sourceentity))
																		.m_82425_().m_123342_() - 3,
																sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																		ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()))
														.findFirst().orElse(null))
																.getPersistentData().m_128359_("bomb_owner", sourceentity.m_20149_());
												(world
														.m_6443_(
																TailbeastBombBigEntity.class, AABB.m_165882_(
																		new Vec3(sourceentity.m_9236_()
																				.m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																						ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity))
																				.m_82425_().m_123341_(),
																				sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																						sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_()
																						.m_123342_() - 3,
																				sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																						sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_()
																						.m_123343_()),
																		80, 80, 80),
																e -> true)
														.stream()
														.sorted(new Object() {
															// The same closest bomb gets "jutsu_level" = 50 +
															// tailed_beast_skilled + 5 × attribute_ninjutsu.
															// With skilled 6 and ninjutsu 3, that is 50 + 6 + 15
															// = 71.
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(
																sourceentity.m_9236_()
																		.m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																				ClipContext.Fluid.NONE, sourceentity))
																		.m_82425_().m_123341_(),
																sourceentity
																		.m_9236_().m_45547_(
																				new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																						ClipContext.Fluid.NONE, sourceentity))
																		.m_82425_().m_123342_() - 3,
																sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																		ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()))
														.findFirst().orElse(null))
																.getPersistentData()
																.m_128347_("jutsu_level",
																		(50
																				+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
																						.tailed_beast_skilled
																				+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
																						.attribute_ninjutsu
																						* 5));
												// A third lookup of the same bomb. m_6710_ is called
												// with the caster only when the bomb is a Mob and
												// the caster is a LivingEntity, and a null result
												// skips it.
												Entity targetEntity = (world
														.m_6443_(
																TailbeastBombBigEntity.class, AABB.m_165882_(
																		new Vec3(sourceentity.m_9236_()
																				.m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)),
																						ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity))
																				.m_82425_().m_123341_(),
																				sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																						sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_()
																						.m_123342_() - 3,
																				sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f),
																						sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_()
																						.m_123343_()),
																		80, 80, 80),
																e -> true)
														.stream()
														.sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(
																sourceentity.m_9236_()
																		.m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																				ClipContext.Fluid.NONE, sourceentity))
																		.m_82425_().m_123341_(),
																sourceentity
																		.m_9236_().m_45547_(
																				new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																						ClipContext.Fluid.NONE, sourceentity))
																		.m_82425_().m_123342_() - 3,
																sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(10)), ClipContext.Block.VISUAL,
																		ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_()))
														.findFirst().orElse(null));
												if (targetEntity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
													_entity.m_6710_(_ent);
											}
											{
												// Adds s_skilled to the stored value. It runs after
												// jutsu_level is set, so this cast's bomb used the
												// old value. For example, skilled 10 and s_skilled 2
												// store 12, and with ninjutsu 4 the next cast then
												// gets 50 + 12 + 20 = 82.
												double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tailed_beast_skilled
														+ NarutotoModVariables.MapVariables.get(world).s_skilled;
												// Writes only when the capability exists; without
												// it, the sum built from a default PlayerVariables
												// is dropped. syncPlayerVariables is called after
												// the assignment, so it runs with the new value
												// already in place.
												sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.tailed_beast_skilled = _setval;
													capability.syncPlayerVariables(sourceentity);
												});
											}
										}
									});
								});
							}
					}
				}
			}
		}
	}
}
