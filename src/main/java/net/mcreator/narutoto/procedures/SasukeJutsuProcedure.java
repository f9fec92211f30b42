/*
 * Drives one AI step for a Sasuke-style combat mob, reading and writing its cooldowns and switches
 * as doubles in the entity's persistent data. First it refreshes two range counters from where its
 * current attack target is. While it is in battle with a target and not riding, it enters Susanoo
 * stages as health drops and rolls a random jutsu. While riding a vehicle it rolls between the
 * step and sword attacks. It then ends Susanoo once the timer effect is gone and steers the
 * vehicle at the top stage. Most jutsu hand off to sibling procedures or queue delayed work
 * through NarutotoMod.queueServerWork, which later clears the flags set here.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.FireballEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SasukeJutsuProcedure {
	/**
	 * x, y, z is the query centre for the range scans, the genjutsu scan and some sibling calls,
	 * while later scans use the entity's current position; a null entity makes the call do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean fireball = false;
		double r = 0;

		{
			// Collects every entity in a box reaching 10 blocks each way from the centre and sets
			// sharingan_range to 2 when the mob's attack target is among them; a non-Mob caster
			// compares against null, which never matches a listed entity.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
					entity.getPersistentData().m_128347_("sharingan_range", 2);
				}
			}
		}
		{
			// Same scan with a 3-block reach, feeding fist_range, which gates the Susanoo fist
			// attacks.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
					entity.getPersistentData().m_128347_("fist_range", 2);
				}
			}
		}
		// Both counters drop by 0.05 per call and are not clamped, so they stay positive for
		// roughly 40 calls after the target was last seen in range, e.g. 2 − 0.05 × 39 = 0.05, and
		// then keep falling below zero.
		entity.getPersistentData().m_128347_("sharingan_range", entity.getPersistentData().m_128459_("sharingan_range") - 0.05);
		entity.getPersistentData().m_128347_("fist_range", entity.getPersistentData().m_128459_("fist_range") - 0.05);
		// Both switches must equal exactly 1; they are read here but set elsewhere.
		if (entity.getPersistentData().m_128459_("if_battle") == 1 && entity.getPersistentData().m_128459_("has_target") == 1) {
			// A caster that is not riding uses the jutsu roll below, and a riding one with a
			// vehicle uses the Susanoo step/sword branch further down.
			if (!entity.m_20159_()) {
				// The roll is skipped while the caster has either genjutsu effect or NO_JUTSU, or
				// while stop_sametime is nonzero, which is how one jutsu blocks others during its
				// wind-up.
				if ((!((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(NarutotoModMobEffects.GENJUTSU.get()))
						|| (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get())))
						&& !(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(NarutotoModMobEffects.NO_JUTSU.get()))
						&& (entity.getPersistentData().m_128459_("stop_sametime") == 0))) {
					// The health bands map to Susanoo stages through nested negations: [600, 700)
					// gives amplifier 1, [400, 500) gives 2, [200, 300) gives 3 and below 100
					// gives 4. Example: health 650 fails the outer test and lands in the
					// already_rib branch, while 450 reaches the already_skeleton branch; health
					// 550 or 150 matches no band and starts no stage.
					if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 700 && (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) >= 600)) {
						if (!((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) < 500 && (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) >= 400)) {
							if (!((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) < 300 && (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) >= 200)) {
								if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) < 100
										&& (entity.getPersistentData().m_128459_("already_perfect") == 0)) {
									// The already_* flags are never cleared in this method, so
									// each stage starts at most once per entity; if_susanoo = 1 is
									// what lets the ending check near the bottom react once the
									// timer effect is gone.
									entity.getPersistentData().m_128347_("already_perfect", 1);
									entity.getPersistentData().m_128347_("if_susanoo", 1);
									if (entity instanceof LivingEntity _entity) {
										if (!_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SUSANOO_TIME.get(), 999999, 4, false, false));
									}
									SasukeSusanooProcedure.execute(world, entity);
								}
							} else if (entity.getPersistentData().m_128459_("already_complete") == 0) {
								entity.getPersistentData().m_128347_("already_complete", 1);
								entity.getPersistentData().m_128347_("if_susanoo", 1);
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SUSANOO_TIME.get(), 999999, 3, false, false));
								}
								SasukeSusanooProcedure.execute(world, entity);
							}
						} else if (entity.getPersistentData().m_128459_("already_skeleton") == 0) {
							entity.getPersistentData().m_128347_("already_skeleton", 1);
							entity.getPersistentData().m_128347_("if_susanoo", 1);
							if (entity instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SUSANOO_TIME.get(), 999999, 2, false, false));
							}
							SasukeSusanooProcedure.execute(world, entity);
						}
					} else if (entity.getPersistentData().m_128459_("already_rib") == 0) {
						entity.getPersistentData().m_128347_("already_rib", 1);
						entity.getPersistentData().m_128347_("if_susanoo", 1);
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SUSANOO_TIME.get(), 999999, 1, false, false));
						}
						SasukeSusanooProcedure.execute(world, entity);
					}
					// The inclusive roll 1..40 has branches for 1–9 and 11–17 only, so 16 of the
					// 40 values act. Values 11 and 15 both use the fist, and 12 and 16 both use
					// the shot, doubling their odds.
					r = Mth.m_216271_(RandomSource.m_216327_(), 1, 40);
					if (r == 1) {
						// if_fireball is this jutsu's cooldown: set to 1 here and cleared after a
						// random delay of 100–400.
						if (entity.getPersistentData().m_128459_("if_fireball") == 0) {
							// stop_sametime blocks other rolls for 40 while the fireball charges
							// and fires after 10.
							entity.getPersistentData().m_128347_("stop_sametime", 1);
							NarutotoMod.queueServerWork(40, () -> {
								entity.getPersistentData().m_128347_("stop_sametime", 0);
							});
							NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 100, 400), () -> {
								entity.getPersistentData().m_128347_("if_fireball", 0);
							});
							entity.getPersistentData().m_128347_("if_fireball", 1);
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// Runs the command as the entity at permission level 4 from
									// its position, so every player within 64 blocks hears it at
									// volume 2, pitch 1 and minimum volume 0.3.
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											(("playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
								}
							}
							if (entity instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
							}
							// Fire step: plays the sound, gives the caster resistance amplifier 5
							// for 20, spawns the fireball, aims at the target and marks the
							// fireball it owns.
							NarutotoMod.queueServerWork(10, () -> {
								{
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												(("playsound narutoto:fireball player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
									}
								}
								if (entity instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5, false, false));
								}
								if (world instanceof ServerLevel _level) {
									// The spawn point is the block hit by a ray cast 2 blocks from
									// the caster's eyes along its view, ignoring fluids;
									// BlockPos.containing floors each coordinate, so the + 0.7
									// added to y is dropped for a whole-number block y.
									Entity entityToSpawn = NarutotoModEntities.FIREBALL.get()
											.m_262496_(_level,
													BlockPos.m_274561_(
															entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
																	.m_82425_().m_123341_(),
															(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
																	.m_82425_().m_123342_())
																	+ 0.7,
															entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_()
																	.m_123343_()),
													MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										// The new fireball flies along the caster's look vector
										// scaled by 4.
										entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4);
									}
								}
								// Turns the caster's eyes toward a point 2 blocks above the
								// target's feet.
								if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _entNpc ? _entNpc.m_5448_() : null).m_20185_(), (entity instanceof Mob _entNpc ? _entNpc.m_5448_() : null).m_20186_() + 2,
													(entity instanceof Mob _entNpc ? _entNpc.m_5448_() : null).m_20189_()));
								}
								// The existence test is centred on the original x, y, z, but the
								// tagging picks the fireball nearest the caster's current position
								// in a 10-wide box, 5 blocks each way; it stores the caster's UUID
								// string as fireball_owner and sets npc_fireball to 2.
								if (!world.m_6443_(FireballEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).isEmpty()) {
									((Entity) world.m_6443_(FireballEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null)).getPersistentData().m_128359_("fireball_owner", entity.m_20149_());
									((Entity) world.m_6443_(FireballEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 10, 10, 10), e -> true).stream()
											.sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null)).getPersistentData().m_128347_("npc_fireball", 2);
								}
							});
						}
					} else if (r == 2) {
						// Leaps only from the ground or water, only when the target stands more
						// than 2 blocks higher, and only while if_jump is 0; this reads the
						// target's height without a null check.
						if (((entity.m_20096_() || entity.m_20069_()) && (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() - entity.m_20186_() > 2)
								&& entity.getPersistentData().m_128459_("if_jump") == 0) {
							entity.getPersistentData().m_128347_("if_jump", 1);
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											(("playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
								}
							}
							// Replaces velocity with 1.5 upward plus twice the horizontal look
							// vector; if_jump clears after 20, limiting the leap's frequency.
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 1.5, entity.m_20154_().f_82481_ * 2));
							NarutotoMod.queueServerWork(20, () -> {
								entity.getPersistentData().m_128347_("if_jump", 0);
							});
						}
					} else if (r == 3) {
						// Amaterasu needs the target within the sharingan window, its own cooldown
						// clear, and a target whose get_amaterasu flag is still 0, so a marked
						// target is not hit again.
						if (entity.getPersistentData().m_128459_("sharingan_range") > 0
								&& entity.getPersistentData().m_128459_("amaterasu_c") == 0
								&& (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).getPersistentData().m_128459_("get_amaterasu") == 0) {
							// The final value of stop_sametime is 1, blocking other rolls until it
							// is cleared 70 later.
							entity.getPersistentData().m_128347_("stop_sametime", 0);
							entity.getPersistentData().m_128347_("stop_sametime", 1);
							entity.getPersistentData().m_128347_("amaterasu_c", 1);
							if (entity instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 3, false, false));
							}
							NarutotoMod.queueServerWork(70, () -> {
								entity.getPersistentData().m_128347_("stop_sametime", 0);
							});
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											(("playsound narutoto:amaterasu_sasuke player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
								}
							}
							// After 50 the hit lands only if the target is still within 10 blocks
							// of the caster's position at that moment; get_amaterasu is set on the
							// target and this method does not clear it.
							NarutotoMod.queueServerWork(50, () -> {
								{
									Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator == (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null)) {
											entityiterator.getPersistentData().m_128347_("get_amaterasu", 1);
											{
												Entity _ent = entity;
												if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
													_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
															4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
															(("playsound narutoto:amaterasu_itachi_hit player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
												}
											}
										}
									}
								}
							});
							// amaterasu_c clears after a random 300–500, allowing another cast
							// once the target's flag is also 0.
							NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 300, 500), () -> {
								entity.getPersistentData().m_128347_("amaterasu_c", 0);
							});
						}
					} else if (r == 4) {
						ChidoriJutsuNPCProcedure.execute(world, entity);
					} else if (r == 5) {
						// The great dragon fire jutsu is only cast while the world is raining or
						// thundering.
						if (world.m_6106_().m_6533_() || world.m_6106_().m_6534_()) {
							GoryukaNoJutsuNPCProcedure.execute(world, entity);
						}
					} else if (r == 6) {
						// genjutsu_cd is set here and cleared after a random 200–400, and
						// stop_sametime blocks other rolls for 40.
						if (entity.getPersistentData().m_128459_("sharingan_range") > 0 && entity.getPersistentData().m_128459_("genjutsu_cd") == 0) {
							entity.getPersistentData().m_128347_("stop_sametime", 1);
							entity.getPersistentData().m_128347_("genjutsu_cd", 1);
							NarutotoMod.queueServerWork(40, () -> {
								entity.getPersistentData().m_128347_("stop_sametime", 0);
							});
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											(("playsound narutoto:sharingan_open player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
								}
							}
							NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
								entity.getPersistentData().m_128347_("genjutsu_cd", 0);
							});
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) == entityiterator) {
										// A player target is handled by SasukeGenjutsuProcedure
										// with the genjutsu flag raised for a single queued step;
										// a non-player target instead gets the effects directly.
										if ((entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) instanceof Player) {
											// A server player who has completed the
											// narutoto:learn_rinnegan advancement is exempt; any
											// other player target passes this test.
											if (!(entityiterator instanceof ServerPlayer _plr136 && _plr136.m_9236_() instanceof ServerLevel
													&& _plr136.m_8960_().m_135996_(_plr136.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_())) {
												entity.getPersistentData().m_128347_("genjutsu", 1);
												SasukeGenjutsuProcedure.execute(world, entity);
												NarutotoMod.queueServerWork(1, () -> {
													entity.getPersistentData().m_128347_("genjutsu", 0);
												});
											}
										} else {
											// A non-player target gets GENJUTSU for 100, slowness
											// amplifier 10 and blindness for the same span.
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 100, 1, false, false));
											}
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
											}
											if (entityiterator instanceof LivingEntity _entity) {
												if (!_entity.m_9236_().m_5776_())
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
											}
										}
									}
								}
							}
						}
					} else if (r == 7) {
						KirinJutsuNPCProcedure.execute(world, x, y, z, entity);
					} else if (r == 8) {
						if (entity.getPersistentData().m_128459_("sharingan_range") > 0) {
							HonoikazuchiJutsuNPCProcedure.execute(world, x, y, z, entity);
						}
					} else if (r == 9) {
						KagutsuchiJutsuNPCProcedure.execute(world, entity);
					} else if (r == 11) {
						if (entity.getPersistentData().m_128459_("fist_range") > 0) {
							SusanooFistNPCProcedure.execute(world, entity);
						}
					} else if (r == 12) {
						SusanooShootNPCProcedure.execute(world, entity);
					} else if (r == 13) {
						if (entity.getPersistentData().m_128459_("sharingan_range") > 0) {
							ChidoriEisoJutsuNPCProcedure.execute(world, entity);
						}
					} else if (r == 14) {
						// The chibaku jutsu needs health at or below 600 as well as the target
						// within the sharingan window.
						if (entity.getPersistentData().m_128459_("sharingan_range") > 0 && (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) <= 600) {
							SasukeChibakuJutsuProcedure.execute(world, entity);
						}
					} else if (r == 15) {
						if (entity.getPersistentData().m_128459_("fist_range") > 0) {
							SusanooFistNPCProcedure.execute(world, entity);
						}
					} else if (r == 16) {
						SusanooShootNPCProcedure.execute(world, entity);
					} else if (r == 17) {
						GoryukaUPNPCProcedure.execute(world, x, y, z, entity);
					}
				}
			} else if (entity.m_20202_() != null) {
				{
					// While riding, the range test is centred on the vehicle and reaches 8 blocks;
					// step_range decays like the other counters, staying positive for about 40
					// calls.
					Vec3 _center = new Vec3(entity.m_20202_().m_20185_(), entity.m_20202_().m_20186_(), entity.m_20202_().m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) == entityiterator) {
							entity.getPersistentData().m_128347_("step_range", 2);
						}
					}
				}
				entity.getPersistentData().m_128347_("step_range", entity.getPersistentData().m_128459_("step_range") - 0.05);
				if (entity.getPersistentData().m_128459_("stop_sametime") == 0) {
					// Inclusive 1..2 coin flip: 1 tries the step, which waits for step_range, and
					// 2 always swings the sword; nothing runs while stop_sametime is set.
					r = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
					if (r == 1) {
						if (entity.getPersistentData().m_128459_("step_range") > 0) {
							SusanooStepNPCProcedure.execute(world, entity);
						}
					} else {
						SusanooSwordNPCProcedure.execute(world, entity);
					}
				}
			}
		}
		// Reads as "if_susanoo is 1 and SUSANOO_TIME is absent". Once the timer effect ends, this
		// resets both Susanoo flags and plays the extinguish sound and Susanoo particles, so it
		// runs once per stage.
		if (!((entity instanceof LivingEntity _livEnt167 && _livEnt167.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get())) || (entity.getPersistentData().m_128459_("if_susanoo") != 1))) {
			entity.getPersistentData().m_128347_("if_susanoo", 0);
			entity.getPersistentData().m_128347_("break_susanoo", 0);
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							(("playsound minecraft:entity.generic.extinguish_fire player @a[distance=..64] ~ ~ ~ 2 1 0.3")));
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							(("particle narutoto:sasuke_susanoo_particle ~ ~ ~ 1 1 1 0.3 20 force")));
				}
			}
		}
		// At stage 4 the caster gives itself GENJUTSU for 20 on every call, which keeps the
		// non-riding jutsu roll above blocked while the stage lasts; the riding branch does not
		// check that effect.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get()) ? _livEnt.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_() : 0) == 4) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 20, 1, false, false));
			}
		}
		// At stage 4, while riding with a target present, the caster faces the target and may
		// drive its vehicle.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(NarutotoModMobEffects.SUSANOO_TIME.get()) ? _livEnt1.m_21124_(NarutotoModMobEffects.SUSANOO_TIME.get()).m_19564_() : 0) == 4) {
			if (entity.getPersistentData().m_128459_("has_target") == 1 && entity.m_20202_() != null && TargetNotNullProcedure.execute(entity)) {
				FaceTargetProcedure.execute(entity);
				// Drives only while its own slowness amplifier is below 10 and the vehicle is more
				// than 8 blocks from the target on x or on z. Example: vehicle at x = 0 and target
				// at x = 12 gives 12 > 8, so it moves.
				if (((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19597_) ? _livEnt2.m_21124_(MobEffects.f_19597_).m_19564_() : 0) < 10)
						&& ((Math.abs(entity.m_20202_().m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()) > 8) || (Math.abs(entity.m_20202_().m_20189_() - (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20189_()) > 8))) {
					// Sets the vehicle's horizontal velocity to the rider's look vector and keeps
					// the vehicle's current vertical speed, so climbing and falling are not
					// disturbed.
					entity.m_20202_().m_20256_(new Vec3(entity.m_20154_().f_82479_, entity.m_20202_().m_20184_().m_7098_(), entity.m_20154_().f_82481_));
				}
			}
		}
	}
}
