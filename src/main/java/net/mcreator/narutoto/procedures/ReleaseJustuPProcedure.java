/*
 * Ends a charged jutsu action for an entity and runs whatever jutsu its PlayerVariables capability
 * names. For a LivingEntity whose m_21223_ is above 0 and whose ninja variable is above 0, it
 * clears if_holding_z at once and queues a reset of accumulate_power. For a ServerPlayer who has
 * completed narutoto:beat_ninetails it then handles four tailed-mode release branches, and finally
 * dispatches on jutsu_choosed_name to the matching procedure class. All state it reads or writes
 * lives on the entity, in the capability (re-read for every test and synced after every write) or
 * in persistent data, or on entities found by box queries around (x, y, z). Several writes go
 * through NarutotoMod.queueServerWork instead of happening in place, so reads later in the same
 * call can still see the values held on entry.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.NineTails4Entity;
import net.mcreator.narutoto.entity.SageCloneEntity;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static execute entry point and no fields, so any value that must outlive one call
 * is kept on the entity: in its PlayerVariables capability or in its persistent data.
 */
public class ReleaseJustuPProcedure {
	/**
	 * x, y and z are not taken from the entity here; they are the centre of every box search below
	 * and are passed unchanged to the procedures that accept them. A null entity returns before
	 * anything is read or written.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Neither local is assigned again, so every write-back below sets if_holding_z to false
		// and accumulate_power to 0; they hold reset values, not results.
		boolean if_holding_z = false;
		double accumulate_power = 0;
		// A non-living entity yields -1 and fails this test, as does a LivingEntity whose m_21223_
		// is 0 or less. Either case drops to the else branch, which still performs both resets.
		if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21223_() : -1) > 0) {
			// With the capability absent, orElse hands back a fresh default PlayerVariables, so
			// the read gives that default rather than failing. When ninja is 0 or below there is
			// no else branch: the method returns without writing anything, not even the two
			// resets.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
					.ninja > 0) {
				// The accumulate_power reset is queued rather than written here. The shinra_tensei
				// branch further down compares accumulate_power with 10 in this same call, so it
				// can still see the charged value as long as the queued task has not run yet.
				NarutotoMod.queueServerWork(1, () -> {
					{
						// Copying into _setval gives the lambda an effectively final value to
						// capture; the same pattern repeats for every write below.
						double _setval = accumulate_power;
						// ifPresent makes the write and the sync conditional: an entity without
						// the capability is skipped silently, while reads of it keep returning
						// fresh defaults.
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((NarutotoModVariables.PlayerVariables) capability).accumulate_power = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				{
					// Unlike accumulate_power, if_holding_z is cleared immediately, so it is
					// already false for every procedure dispatched later in this call.
					boolean _setval = if_holding_z;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((NarutotoModVariables.PlayerVariables) capability).if_holding_z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This gate checks only GENJUTSU and GENJUTSU_2; NO_JUTSU and stop_jutsu, which
				// the dispatch gate further down also checks, do not block the tailed release
				// branches.
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
						&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))) {
					// Any LivingEntity that is not a ServerPlayer skips all four tailed release
					// branches but still reaches the dispatch section below.
					if (entity instanceof ServerPlayer _serverPlayer) {
						// Requires the player's level to be a ServerLevel and the progress record
						// for the advancement id narutoto:beat_ninetails to report m_8193_ as
						// true; players without that progress never reach the release branches.
						if (_serverPlayer.m_9236_() instanceof ServerLevel
								&& _serverPlayer.m_8960_().m_135996_(_serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails")))
										.m_8193_()) {
							// Each of the four branches needs both a matching jutsu name and
							// if_ninetails exactly equal to 2.5. The test is exact double
							// equality, so a value written as the literal 2.5 matches but anything
							// computed to 2.4999 does not. Because the names differ, at most one
							// branch matches a given name.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
									.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())
									&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
											.if_ninetails == 2.5) {
								// Resetting if_ninetails is queued, so the cloak, nine and full
								// tests that follow in this call would still read 2.5; they also
								// require a different jutsu name, so none of them matches on the
								// same call.
								NarutotoMod.queueServerWork(1, () -> {
									{
										double _setval = 0;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((NarutotoModVariables.PlayerVariables) capability).if_ninetails = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								});
								{
									// stop_jutsu is set to 0 in place, not through the queue. When
									// the capability is present, the stop_jutsu == 0 test in the
									// dispatch section therefore passes in this same call, and the
									// tails_half dispatch further down runs
									// TailedModeHalfProcedure as well.
									double _setval = 0;
									entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((NarutotoModVariables.PlayerVariables) capability).stop_jutsu = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Four separate effect removals, each behind its own instanceof
								// test; the entity is a ServerPlayer here, so all four run.
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21195_(MobEffects.f_19609_);
								}
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21195_(MobEffects.f_19605_);
								}
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21195_(MobEffects.f_19600_);
								}
								if (entity instanceof LivingEntity _entity) {
									_entity.m_21195_(MobEffects.f_19596_);
								}
								{
									// The command runs only when m_5776_ is false and m_20194_ is
									// non-null. The CommandSourceStack carries the entity itself,
									// its name and display name, and permission level 4, so the ~
									// ~ ~ coordinates resolve from that source. The force mode
									// shows the 200 particles regardless of each viewer's particle
									// setting.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"particle narutoto:nine_tails_particle ~ ~ ~ 1 1 1 0.1 200 force");
								}
								{
									// The @a selector stops this sound for every player the server
									// matches, not only the caller.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"stopsound @a player narutoto:ninetails_roar");
								}
								// Removes up to 64 TAILED_HAND items from the inventory. The
								// template stack serves only as the item to compare against: a
								// stack matches when its m_41720_ is the same object as the
								// template's, whatever its count or other data.
								if (entity instanceof Player _player) {
									ItemStack _stktoremove = new ItemStack(NarutotoModItems.TAILED_HAND.get());
									_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
								}
								{
									// The box is centred on (x, y, z), not read from the entity: a
									// zero-size box widened by m_82400_(5). The list is sorted by
									// m_20238_ to that centre, but the loop visits every entry, so
									// the sort only fixes the order in which matches are handled.
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										// Only NineTails4Entity instances that are also
										// TamableAnimal and for which m_21830_ returns true with
										// the caller are affected; another player's tailed beast
										// standing in the same box is left alone.
										if (entityiterator instanceof NineTails4Entity && entityiterator instanceof TamableAnimal _tamIsTamed
												&& entity instanceof LivingEntity _tamOwn && _tamIsTamed.m_21830_(_tamOwn)) {
											if (entityiterator instanceof LivingEntity _entity) {
												// Effect f_19609_ for 60 ticks (three seconds at the
												// standard 20 ticks per second) at amplifier 1, with
												// the ambient and visible flags both false; it is
												// applied only when m_5776_ is false for the
												// target's level.
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, (false), (false)));
											}
											// The 1000 damage is queued per matching entity, so
											// the effect above is applied first and the damage
											// follows in the queued task. The damage source is
											// looked up in the registry reached through world and
											// built from DamageTypes.f_286979_.
											NarutotoMod.queueServerWork(1, () -> {
												entityiterator
														.m_6469_(
																new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)),
																1000);
											});
										}
									}
								}
							}
							// Same shape as the half-release branch for the tails_cloak name, but
							// without the effect removals, commands, item removal or stop_jutsu
							// write; it ends in a queued call to TailedModeCloakProcedure instead.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
									.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())
									&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
											.if_ninetails == 2.5) {
								{
									// Repeats the owned NineTails4Entity search with the same
									// radius, centre, effect and queued 1000 damage as the
									// half-release branch.
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof NineTails4Entity && entityiterator instanceof TamableAnimal _tamIsTamed
												&& entity instanceof LivingEntity _tamOwn && _tamIsTamed.m_21830_(_tamOwn)) {
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, (false), (false)));
											}
											NarutotoMod.queueServerWork(1, () -> {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
											});
										}
									}
								}
								// Inside the queued task ninetails_cd is zeroed before
								// TailedModeCloakProcedure runs, so that procedure sees the
								// cleared value. The dispatch section below also calls
								// TailedModeCloakProcedure directly for the tails_cloak name, so
								// when its gate passes the procedure runs once in this call and
								// again from the queue.
								NarutotoMod.queueServerWork(1, () -> {
									{
										double _setval = 0;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((NarutotoModVariables.PlayerVariables) capability).ninetails_cd = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									TailedModeCloakProcedure.execute(world, x, y, z, entity);
								});
							}
							// Branch for the tails_nine name, identical to the cloak branch apart
							// from the procedure it queues.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
									.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())
									&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
											.if_ninetails == 2.5) {
								{
									// Same owned NineTails4Entity search and queued damage as the
									// branches above.
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof NineTails4Entity && entityiterator instanceof TamableAnimal _tamIsTamed
												&& entity instanceof LivingEntity _tamOwn && _tamIsTamed.m_21830_(_tamOwn)) {
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, (false), (false)));
											}
											NarutotoMod.queueServerWork(1, () -> {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
											});
										}
									}
								}
								// As with cloak, the tails_nine dispatch further down can run
								// TailedModeNineProcedure in this call before this queued copy
								// runs.
								NarutotoMod.queueServerWork(1, () -> {
									{
										double _setval = 0;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((NarutotoModVariables.PlayerVariables) capability).ninetails_cd = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									TailedModeNineProcedure.execute(world, x, y, z, entity);
								});
							}
							// Branch for the tails_full name; apart from the procedure called it
							// matches the cloak and nine branches.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
									.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())
									&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
											.if_ninetails == 2.5) {
								{
									// Same owned NineTails4Entity search and queued damage as the
									// branches above.
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof NineTails4Entity && entityiterator instanceof TamableAnimal _tamIsTamed
												&& entity instanceof LivingEntity _tamOwn && _tamIsTamed.m_21830_(_tamOwn)) {
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60, 1, (false), (false)));
											}
											NarutotoMod.queueServerWork(1, () -> {
												entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
											});
										}
									}
								}
								// ninetails_cd is zeroed first, then TailedModeFullProcedure is
								// called; the tails_full dispatch below may also call it directly
								// in this call.
								NarutotoMod.queueServerWork(1, () -> {
									{
										double _setval = 0;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((NarutotoModVariables.PlayerVariables) capability).ninetails_cd = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									TailedModeFullProcedure.execute(world, x, y, z, entity);
								});
							}
						}
					}
				}
				// This block and the next three sit outside the effect and stop_jutsu gate, so
				// they run even for an entity under GENJUTSU, GENJUTSU_2 or NO_JUTSU, or with
				// stop_jutsu not 0.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shosen_jutsu").getString())) {
					// Both persistent-data values are compared as numbers: the call here needs
					// using_shosen to be 1 and using_shosen_for_other to be 0.
					if (entity.getPersistentData().m_128459_("using_shosen") == 1) {
						if (entity.getPersistentData().m_128459_("using_shosen_for_other") == 0) {
							// ShosenJutsuProcedure can be reached from three places in this
							// method: here, the byakugo_training block, and the gated dispatch.
							// With byakugo_training set and using_shosen at 1 with the gate
							// passing, it runs three times in one call.
							ShosenJutsuProcedure.execute(world, entity);
						}
					}
				}
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugan_telescope").getString())) {
					// The telescope procedure runs here only when if_telescope is 1; the gated
					// dispatch below calls it again for the same name with no such check.
					if (entity.getPersistentData().m_128459_("if_telescope") == 1) {
						ByakuganTelescopeJutsuProcedure.execute(world, x, y, z, entity);
					}
				}
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kage_kubishibari").getString())) {
					// Here kage_kubishibari runs only while m_6144_ is true; the gated dispatch
					// below calls it again without that condition.
					if (entity.m_6144_()) {
						KageKubishibariNoJutsuProcedure.execute(world, x, y, z, entity);
					}
				}
				// A true byakugo_training sends the shosen_jutsu name straight to
				// ShosenJutsuProcedure with no using_shosen checks.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.byakugo_training) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shosen_jutsu").getString())) {
						ShosenJutsuProcedure.execute(world, entity);
					}
				}
				// Dispatch gate: none of GENJUTSU, GENJUTSU_2 or NO_JUTSU may be present, and
				// stop_jutsu must be exactly 0 (tested just below). A non-living entity never gets
				// this far, because the first test already sent it to the else branch.
				if (!(entity instanceof LivingEntity _livEnt2ss && _livEnt2ss.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
						&& !(entity instanceof LivingEntity _livEnt3ss && _livEnt3ss.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get()))
						&& !(entity instanceof LivingEntity _livEnt4ss && _livEnt4ss.m_21023_(NarutotoModMobEffects.NO_JUTSU.get()))) {
					// stop_jutsu is compared for exact equality with 0; when the half-release
					// branch ran earlier in this call, it has already written 0 here.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.stop_jutsu == 0) {
						// The name tests from here on are separate if statements, not an else-if
						// chain, and each re-reads jutsu_choosed_name from the capability. A
						// procedure that changed the name would let a later test match in the same
						// call.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shadowclone").getString())) {
							ShadowCloneJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.multipleshadowclone").getString())) {
							MultiCloneJutsuProcedure.execute(world, x, y, z, entity);
						}
						// Two names, the plain one and the sage one, share a single procedure; the
						// call passes the same arguments for both, so nothing here tells
						// RasenganJutsuProcedure which name was chosen.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.rasengan").getString())
								|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
										.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.rasengan").getString())) {
							RasenganJutsuProcedure.execute(world, x, y, z, entity);
						}
						// Same pairing for the plain and sage rasenshuriken names.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.rasenshuriken").getString())
								|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
										.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.rasenshuriken").getString())) {
							RasenshurikenJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sagemode").getString())) {
							SageModeJutsuProcedure.execute(world, x, y, z, entity);
						}
						// This is the direct call that can run alongside the queued
						// TailedModeCloakProcedure call from the release branch above.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_cloak").getString())) {
							TailedModeCloakProcedure.execute(world, x, y, z, entity);
						}
						// For tails_half there is no queued copy; this direct call is the only
						// one, and it can follow the half-release branch in the same call because
						// that branch zeroed stop_jutsu.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_half").getString())) {
							TailedModeHalfProcedure.execute(world, x, y, z, entity);
						}
						// Direct TailedModeFullProcedure call; the full release branch may already
						// have queued another one.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_full").getString())) {
							TailedModeFullProcedure.execute(world, x, y, z, entity);
						}
						// fireball and endan share FireballJutsuProcedure, which receives only
						// world and entity and so cannot tell the two names apart.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.fireball").getString())
								|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
										.jutsu_choosed_name.equals(Component.m_237115_("jutsu.endan").getString())) {
							FireballJutsuProcedure.execute(world, entity);
						}
						// Chidori receives the search centre as well as world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.chidori").getString())) {
							ChidoriJutsuProcedure.execute(world, x, y, z, entity);
						}
						// SharinganGenjutsuProcedure is called with only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sharingan").getString())) {
							SharinganGenjutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kirin").getString())) {
							KirinJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.amaterasu").getString())) {
							AmaterasuJutsuPlayerProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kagutsuchi").getString())) {
							KagutsuchiJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sasuke.susanoo").getString())) {
							SasukeSusanooJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.choodama").getString())) {
							ChoOdamaJutsuPlayerProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.tarengan").getString())) {
							TarenganJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.frog").getString())) {
							FrogJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.callbackclone").getString())) {
							// Looks for SageCloneEntity instances in the box AABB.m_165882_ builds
							// from (x, y, z) and 300, 300, 300. With none found, the else below
							// shows text.nosageclonenear to a player.
							if (!world.m_6443_(SageCloneEntity.class, AABB.m_165882_(new Vec3(x, y, z), 300, 300, 300), e -> true).isEmpty()) {
								// Runs a new query and sort and takes the first element, the clone
								// with the smallest m_20275_ to (x, y, z). Only that single
								// nearest clone is judged: its sage_done must be 1, and farther
								// clones are never tried.
								if ((world.m_6443_(SageCloneEntity.class, AABB.m_165882_(new Vec3(x, y, z), 300, 300, 300), e -> true).stream()
										.sorted(new Object() {
											// The anonymous object exists only to build a
											// comparator of m_20275_ to the given point; the same
											// helper is written out again for every query below.
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null)).getPersistentData().m_128459_("sage_done") == 1) {
									// Repeats the query to test whether the nearest clone's
									// m_269323_ is this very entity, compared by reference. A
									// clone that is not a TamableAnimal, or is owned by someone
									// else, fails the test, and then nothing happens and no
									// message is shown.
									if (((Object) world.m_6443_(SageCloneEntity.class, AABB.m_165882_(new Vec3(x, y, z), 300, 300, 300), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof TamableAnimal _tamEnt
											? _tamEnt.m_269323_()
											: null) == entity) {
										{
											// A third identical query picks the same nearest
											// clone, assuming no entity moves between queries in
											// this call, and deals it 1000 damage from a source
											// built from DamageTypes.f_268433_.
											Entity _ent = (world.m_6443_(SageCloneEntity.class, AABB.m_165882_(new Vec3(x, y, z), 300, 300, 300), e -> true)
													.stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
														}
													}.compareDistOf(x, y, z)).findFirst().orElse(null));
											_ent.m_6469_(
													new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
													1000);
										}
										// chakra is set to the current chakra_maximum; both are
										// read from the same capability, so with chakra_maximum at
										// 50 chakra becomes 50.
										double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new NarutotoModVariables.PlayerVariables())).chakra_maximum;
										entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((NarutotoModVariables.PlayerVariables) capability).chakra = _setval;
											capability.syncPlayerVariables(entity);
										});
										{
											// The command string starts with a slash, unlike the
											// other commands in this method; it is run through the
											// same call, which accepts either form.
											Entity _ent = entity;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
																_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
														"/playsound narutoto:sage_charge_done player @a[distance=..64] ~ ~ ~ 2 1 0.3");
										}
									}
								} else {
									// The nearest clone exists but its sage_done is not 1; the
									// player gets the same text.nosageclonenear message used when
									// no clone is found. Non-player entities get no message.
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_(Component.m_237115_("text.nosageclonenear").getString()), true);
								}
							} else {
								// No SageCloneEntity at all within the box.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(Component.m_237115_("text.nosageclonenear").getString()), true);
							}
						}
						// Ends sage mode. The steps run in a set order: remove the chestplate,
						// play the sound, clear senin_mode, save the m_21223_ value into health,
						// call m_21219_, then write the saved value back through m_21153_.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sage.cancel").getString())) {
							// Removes at most 1 FROG_ARMOR_CHESTPLATE, matched by m_41720_
							// identity in the same way as the TAILED_HAND removal.
							if (entity instanceof Player _player) {
								ItemStack _stktoremove = new ItemStack(NarutotoModItems.FROG_ARMOR_CHESTPLATE.get());
								_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							}
							{
								// senin_mode is cleared in place and synced, not queued, so
								// procedures dispatched later in this call see 0.
								double _setval = 0;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((NarutotoModVariables.PlayerVariables) capability).senin_mode = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The value is captured before m_21219_ runs, so the queued
								// m_21153_ call restores the value from before that call and not
								// one changed by it. It is stored in the capability rather than a
								// local so the queued task reads it back from there.
								double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((NarutotoModVariables.PlayerVariables) capability).health = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Skipped for non-living entities, though only living entities pass
							// the first test anyway.
							if (entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21219_();
							// Queued with argument 2 instead of 1, unlike the other queued work
							// here; the cast narrows the stored double health to the float
							// m_21153_ takes, and if the capability has vanished the default
							// object's health is used.
							NarutotoMod.queueServerWork(2, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new NarutotoModVariables.PlayerVariables())).health);
							});
						}
						// Summoning receives the search centre as well as world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.summoning.gama").getString())) {
							SummoningJutsuGamaProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.gamayuendan").getString())) {
							// GamayuEndanJutsuProcedure receives only world and entity.
							GamayuEndanJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.daiendan").getString())) {
							// DaiEndanJutsuProcedure receives only world and entity.
							DaiEndanJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.daitoppa").getString())) {
							// DaitoppaJutsuProcedure receives only world and entity.
							DaitoppaJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.mizuranpa").getString())) {
							// MizuranpaJutsuProcedure receives only world and entity.
							MizuranpaJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.suiryudan").getString())) {
							// SuiryudanNoJutsuJutsuProcedure receives only world and entity.
							SuiryudanNoJutsuJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.retsudo.tensho").getString())) {
							// RetsudoTenshoJutsuProcedure receives only world and entity.
							RetsudoTenshoJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.doryuheki").getString())) {
							// DoryuhekiJutsuProcedure receives only world and entity.
							DoryuhekiJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.raikyu").getString())) {
							// RaikyuJutsuProcedure receives only world and entity.
							RaikyuJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kaze.no.yaiba").getString())) {
							// KazeNoYaibaJutsuProcedure receives only world and entity.
							KazeNoYaibaJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.goryuka.no.jutsu").getString())) {
							// GoryukaNoJutsuProcedure receives only world and entity.
							GoryukaNoJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.doryo.dango").getString())) {
							// DoryoDangoJutsuProcedure receives only world and entity.
							DoryoDangoJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.eight.gates").getString())) {
							// EightGatesJutsuProcedure receives only world and entity.
							EightGatesJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.ura.renge").getString())) {
							// UraRengeJutsuProcedure receives only world and entity.
							UraRengeJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.konoha.senpu").getString())) {
							// KonohaSenpuJutsuProcedure receives only world and entity.
							KonohaSenpuJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.asa.kujaku").getString())) {
							// AsaKujakuJutsuProcedure receives only world and entity.
							AsaKujakuJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hirudora").getString())) {
							// HirudoraJutsuProcedure receives only world and entity.
							HirudoraJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sekizo").getString())) {
							// SekizoJutsuProcedure receives only world and entity.
							SekizoJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.yagai").getString())) {
							// YagaiJutsuProcedure receives only world and entity.
							YagaiJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.tails_nine").getString())) {
							// Direct TailedModeNineProcedure call; the nine release branch may
							// have queued another.
							TailedModeNineProcedure.execute(world, x, y, z, entity);
						}
						// hiraishin1 through hiraishin5 all call HiraishinJutsuProcedure with
						// identical arguments, so any difference between the five names has to
						// come from state the procedure reads itself, not from this call.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin1").getString())) {
							// Call for hiraishin1.
							HiraishinJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin2").getString())) {
							// Call for hiraishin2.
							HiraishinJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin3").getString())) {
							// Call for hiraishin3.
							HiraishinJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin4").getString())) {
							// Call for hiraishin4.
							HiraishinJutsuProcedure.execute(world, x, y, z, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hiraishin5").getString())) {
							// Call for hiraishin5.
							HiraishinJutsuProcedure.execute(world, x, y, z, entity);
						}
						// The two kamui transfer names go to two separate procedure classes,
						// unlike the shared pairs above.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kamui_transfer_whole").getString())) {
							// Call for the whole-transfer name.
							KamuiTransferJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kamui_transfer_part").getString())) {
							// Call for the part-transfer name.
							KamuiTransferJutsu2Procedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kamui_intangible").getString())) {
							// KamuiIntangibleJutsuProcedure receives only world and entity.
							KamuiIntangibleJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.goka_mekkyaku").getString())) {
							// GokaMekkyakuJutsuProcedure receives only world and entity.
							GokaMekkyakuJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.bansho_tenin").getString())) {
							// BanshoTeninJutsuProcedure receives the search centre as well as
							// world and entity.
							BanshoTeninJutsuProcedure.execute(world, x, y, z, entity);
						}
						// Runs ShinraTenseiJutsuProcedure first and then checks accumulate_power,
						// so a change that procedure makes to accumulate_power counts in the test
						// that follows.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shinra_tensei").getString())) {
							ShinraTenseiJutsuProcedure.execute(world, x, y, z, entity);
							// The test is strictly greater than 10, so a charge of exactly 10
							// leaves the sound playing; it reads the charged value because the
							// reset to 0 was queued at the start rather than applied.
							if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
									.accumulate_power > 10) {
								{
									// The @a selector stops narutoto:pain for every matched
									// player, run as the same level-4 entity source as the other
									// commands.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												"stopsound @a player narutoto:pain");
								}
							}
						}
						// Third route to ShosenJutsuProcedure; unlike the first, this one has no
						// using_shosen checks.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shosen_jutsu").getString())) {
							ShosenJutsuProcedure.execute(world, entity);
						}
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.chakra_no_mesu").getString())) {
							ChakraNoMesuJutsuProcedure.execute(world, entity);
						}
						// Second call for the telescope name; this one has no if_telescope check.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugan_telescope").getString())) {
							ByakuganTelescopeJutsuProcedure.execute(world, x, y, z, entity);
						}
						// JukenJutsuProcedure receives only the entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.juken").getString())) {
							JukenJutsuProcedure.execute(entity);
						}
						// HakkeshoKaitenJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kaiten").getString())) {
							HakkeshoKaitenJutsuProcedure.execute(world, entity);
						}
						// HakkeKushoJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.hakke_kusho").getString())) {
							HakkeKushoJutsuProcedure.execute(world, entity);
						}
						// GoremuNoJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.goremu").getString())) {
							GoremuNoJutsuProcedure.execute(world, x, y, z, entity);
						}
						// HakkeRokujuyonShoJutsuProcedure receives the search centre as well as
						// world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.64_palms").getString())) {
							HakkeRokujuyonShoJutsuProcedure.execute(world, x, y, z, entity);
						}
						// ByakugoJutsuProcedure receives only the entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.byakugo").getString())) {
							ByakugoJutsuProcedure.execute(entity);
						}
						// SuidanhaJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.suidanha").getString())) {
							SuidanhaJutsuProcedure.execute(world, entity);
						}
						// KeijuganNoJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.keijugan").getString())) {
							KeijuganNoJutsuProcedure.execute(world, entity);
						}
						// HaijinkagureJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.haijinkagure").getString())) {
							HaijinkagureJutsuProcedure.execute(world, entity);
						}
						// ShinkuhaJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shinkuha").getString())) {
							ShinkuhaJutsuProcedure.execute(world, entity);
						}
						// KongoFusaJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kongo_fusa").getString())) {
							KongoFusaJutsuProcedure.execute(world, x, y, z, entity);
						}
						// KagamaneNoJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kagemane").getString())) {
							KagamaneNoJutsuProcedure.execute(world, x, y, z, entity);
						}
						// KageNuiNoJutsuJutsuProcedure receives the search centre as well as world
						// and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kage_nui").getString())) {
							KageNuiNoJutsuJutsuProcedure.execute(world, x, y, z, entity);
						}
						// Second route to kage_kubishibari, with no m_6144_ condition; with
						// m_6144_ true and the gate passing, the procedure runs twice in one call.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.kage_kubishibari").getString())) {
							KageKubishibariNoJutsuProcedure.execute(world, x, y, z, entity);
						}
						// MokujohekiJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.mokujoheki").getString())) {
							MokujohekiJutsuProcedure.execute(world, x, y, z, entity);
						}
						// ShichuroNoJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.shichuro").getString())) {
							ShichuroNoJutsuProcedure.execute(world, x, y, z, entity);
						}
						// MokusatsuShibariJutsuProcedure receives the search centre as well as
						// world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.mokusatsu_shibari").getString())) {
							MokusatsuShibariJutsuProcedure.execute(world, x, y, z, entity);
						}
						// SashikiJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.sashiki").getString())) {
							SashikiJutsuProcedure.execute(world, x, y, z, entity);
						}
						// JukaiKotanJutsuProcedure receives the search centre as well as world and
						// entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.jukai_kotan").getString())) {
							JukaiKotanJutsuProcedure.execute(world, x, y, z, entity);
						}
						// RaijuTsuigaJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.raiju_tsuiga").getString())) {
							RaijuTsuigaJutsuProcedure.execute(world, entity);
						}
						// ChibakuTenseiJutsuProcedure receives only world and entity.
						if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jutsu_choosed_name.equals(Component.m_237115_("jutsu.chibaku_tensei").getString())) {
							ChibakuTenseiJutsuProcedure.execute(world, entity);
						}
					}
				}
			}
		} else {
			{
				// Reached by non-living entities and by living ones with m_21223_ at 0 or below.
				// The same two resets happen here as in the main path, with if_holding_z cleared
				// at once and accumulate_power queued; no jutsu is dispatched.
				boolean _setval = if_holding_z;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((NarutotoModVariables.PlayerVariables) capability).if_holding_z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The queued reset goes through ifPresent, so an entity without the capability gets
			// nothing written.
			NarutotoMod.queueServerWork(1, () -> {
				{
					double _setval = accumulate_power;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((NarutotoModVariables.PlayerVariables) capability).accumulate_power = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		}
	}
}
