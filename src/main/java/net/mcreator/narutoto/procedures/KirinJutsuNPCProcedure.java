/*
 * Lets an NPC caster call a kirin down onto its current target. When the level-data check and the
 * block-position check both pass and the caster's kirin_cd is 0, execute plays a jump sound,
 * launches the caster backwards, raises four persistent-data flags, applies three effects and
 * queues delayed tasks that lower the flags again. After a delay of 100 it spawns a KirinEntity
 * 100 blocks above the target. It then tags the nearest kirin with a level, an NPC flag and the
 * caster's UUID, plays a second cue and sends the kirin straight down.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KirinEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KirinJutsuNPCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null caster ends the call before any flag, effect or cooldown is touched.
		if (entity == null)
			return;
		double r = 0;
		// kirin_cd is both the cooldown and the guard against casting twice: it is set to 1 below
		// and cleared only by the random delayed task, so repeat calls do nothing until then. A
		// missing key reads as 0, so an entity that has never cast passes.
		if (world.m_6106_().m_6533_() && (world.m_46861_(BlockPos.m_274561_(x, y, z)) && entity.getPersistentData().m_128459_("kirin_cd") == 0)) {
			{
				Entity _ent = entity;
				// The sound is played by running a playsound command as the caster at permission
				// level 4, centred on the caster and heard by every player within 64 blocks; on
				// the client side nothing is run.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("playsound narutoto:jump player @a[distance=..64] ~ ~ ~ 2 1 0.3"));
			}
			{
				// Launches the caster opposite to where it faces, ignoring the look's own vertical
				// part: a look of (1, 0, 0) gives a velocity of (-5, 1, 0), a strong backward hop
				// with a small lift.
				Vec3 _setval = new Vec3((entity.m_20154_().f_82479_ * -5), 1, (entity.m_20154_().f_82481_ * -5));
				entity.m_20256_(_setval);
			}
			// All four flags go up together, and the tasks below lower them at different times:
			// kirin_lightning after 100, no_hurt_a after 120, stop_sametime after 140, kirin_cd
			// after a random 500 to 1000.
			entity.getPersistentData().m_128347_("kirin_cd", 1);
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			entity.getPersistentData().m_128347_("kirin_lightning", 1);
			entity.getPersistentData().m_128347_("no_hurt_a", 1);
			NarutotoMod.queueServerWork(120, () -> {
				entity.getPersistentData().m_128347_("no_hurt_a", 0);
			});
			NarutotoMod.queueServerWork(140, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			// Both bounds are inclusive, so the cooldown never ends before the 140 delay that
			// clears stop_sametime, and a new cast cannot overlap the previous one's flags.
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 500, 1000), () -> {
				entity.getPersistentData().m_128347_("kirin_cd", 0);
			});
			// This effect lasts 140 with amplifier 10, exactly as long as stop_sametime stays
			// raised. Each of the three effects is applied on the server only, with ambient and
			// visible both false.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 10, false, false));
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 140, 1, false, false));
			// The animation effect lasts only 60, so it ends well before the kirin arrives at 100.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
				_livingEntity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 2, false, false));
			{
				Entity _ent = entity;
				// A second cue, louder (volume 3) and reaching 80 blocks, plays at cast time while
				// the kirin is still pending.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("playsound narutoto:kirin1 player @a[distance=..80] ~ ~ ~ 3 1 0.3"));
			}
			// The task captures world and entity and runs against them later. If the target check
			// fails by then, only kirin_lightning is cleared and nothing is summoned.
			NarutotoMod.queueServerWork(100, () -> {
				entity.getPersistentData().m_128347_("kirin_lightning", 0);
				if (TargetNotNullProcedure.execute(entity)) {
					// summon the kirin 100 blocks above the caster's target
					if (world instanceof ServerLevel _level) {
						// The spawn point is the target's block position lifted by 100: a target
						// at (10, 64, -3) gives a kirin at (10, 164, -3).
						Entity entityToSpawn = NarutotoModEntities.KIRIN.get().m_262496_(_level,
								BlockPos.m_274561_((entity instanceof Mob _mobTarget1 ? _mobTarget1.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget2 ? _mobTarget2.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget3 ? _mobTarget3.m_5448_() : null).m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Zeroing the velocity holds the kirin in place at its spawn point
							// until the downward push at the end of this task.
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
					// Each block from here repeats the same query: KirinEntity instances in a
					// 100-wide cube centred on the spawn point, sorted by squared distance to that
					// point, first taken. With the fresh kirin sitting there it is normally the
					// one chosen, and it receives kirin_level 120, npc_kirin 1 and kirin_owner set
					// to the caster's UUID string. An empty result skips the whole group.
					if (!world.m_6443_(KirinEntity.class,
							AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget4 ? _mobTarget4.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget5 ? _mobTarget5.m_5448_() : null).m_20186_() + 100,
									(entity instanceof Mob _mobTarget6 ? _mobTarget6.m_5448_() : null).m_20189_()), 100, 100, 100),
							e -> true).isEmpty()) {
						((Entity) world.m_6443_(KirinEntity.class,
								AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget7 ? _mobTarget7.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget8 ? _mobTarget8.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget9 ? _mobTarget9.m_5448_() : null).m_20189_()), 100, 100, 100),
								e -> true).stream().sorted(new Object() {
									// Ascending squared distance puts the nearest kirin first for
									// findFirst. Skipping the square root leaves the order
									// unchanged.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator
												.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity instanceof Mob _mobTarget10 ? _mobTarget10.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobTarget12 ? _mobTarget12.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget14 ? _mobTarget14.m_5448_() : null).m_20189_()))
								.findFirst().orElse(null)).getPersistentData().m_128347_("kirin_level", 120);
						((Entity) world.m_6443_(KirinEntity.class,
								AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget15 ? _mobTarget15.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget16 ? _mobTarget16.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget17 ? _mobTarget17.m_5448_() : null).m_20189_()), 100, 100, 100),
								e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator
												.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity instanceof Mob _mobTarget18 ? _mobTarget18.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobTarget20 ? _mobTarget20.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget22 ? _mobTarget22.m_5448_() : null).m_20189_()))
								.findFirst().orElse(null)).getPersistentData().m_128347_("npc_kirin", 1);
						((Entity) world.m_6443_(KirinEntity.class,
								AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget23 ? _mobTarget23.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget24 ? _mobTarget24.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget25 ? _mobTarget25.m_5448_() : null).m_20189_()), 100, 100, 100),
								e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator
												.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity instanceof Mob _mobTarget26 ? _mobTarget26.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobTarget28 ? _mobTarget28.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget30 ? _mobTarget30.m_5448_() : null).m_20189_()))
								.findFirst().orElse(null)).getPersistentData().m_128359_("kirin_owner", entity.m_20149_());
						{
							// Looks the nearest kirin up once more; only when it is a Mob and the
							// caster is a LivingEntity is the caster passed to its target setter.
							Entity _ent = ((Entity) world.m_6443_(KirinEntity.class,
									AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget31 ? _mobTarget31.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget32 ? _mobTarget32.m_5448_() : null).m_20186_() + 100,
											(entity instanceof Mob _mobTarget33 ? _mobTarget33.m_5448_() : null).m_20189_()), 100, 100, 100),
									e -> true).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf((entity instanceof Mob _mobTarget34 ? _mobTarget34.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobTarget36 ? _mobTarget36.m_5448_() : null).m_20186_() + 100,
											(entity instanceof Mob _mobTarget38 ? _mobTarget38.m_5448_() : null).m_20189_()))
									.findFirst().orElse(null));
							if (_ent instanceof Mob _entity && entity instanceof LivingEntity _ent2)
								_entity.m_6710_(_ent2);
						}
					}
					{
						Entity _ent = entity;
						// The kirin2 cue marks the drop. It sits outside the kirin lookup, so it
						// plays whenever the target check passed, even if no kirin was found in
						// the box.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound narutoto:kirin2 player @a[distance=..80] ~ ~ ~ 3 1 0.3"));
					}
					// send the kirin straight down
					if (!world.m_6443_(KirinEntity.class,
							AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget39 ? _mobTarget39.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget40 ? _mobTarget40.m_5448_() : null).m_20186_() + 100,
									(entity instanceof Mob _mobTarget41 ? _mobTarget41.m_5448_() : null).m_20189_()), 100, 100, 100),
							e -> true).isEmpty()) {
						((Entity) world.m_6443_(KirinEntity.class,
								AABB.m_165882_(new Vec3((entity instanceof Mob _mobTarget42 ? _mobTarget42.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobTarget43 ? _mobTarget43.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget44 ? _mobTarget44.m_5448_() : null).m_20189_()), 100, 100, 100),
								e -> true).stream().sorted(new Object() {
									// Same nearest-kirin ordering. The chosen kirin's velocity
									// becomes (0, -3, 0), so it falls from 100 blocks up along the
									// target's column with no sideways drift.
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator
												.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity instanceof Mob _mobTarget45 ? _mobTarget45.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobTarget47 ? _mobTarget47.m_5448_() : null).m_20186_() + 100,
										(entity instanceof Mob _mobTarget49 ? _mobTarget49.m_5448_() : null).m_20189_()))
								.findFirst().orElse(null)).m_20256_(new Vec3(0, -3, 0));
					}
				}
			});
		}
	}
}
