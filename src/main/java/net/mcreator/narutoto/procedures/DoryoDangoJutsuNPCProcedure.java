/*
 * Runs an earth-dango technique for an NPC caster as a chain of delayed server tasks. One call
 * checks the caster's doryo_dango_cd cooldown and locks it. It then plays effects and sounds and
 * queues follow-up work at cumulative delays of 6, 10, 20 and 30. That work summons a DORYO_DANGO
 * entity, writes the caster's data onto it and launches it along the caster's look direction.
 * State between the steps lives only in persistent-data keys on the caster and the dango, and a
 * separate task with a random delay clears the cooldown.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.DoryoDangoEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DoryoDangoJutsuNPCProcedure {
	/**
	 * world is used for spawning and for the later dango searches; a null caster returns before
	 * anything is written.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		// The cast starts only when the first guard call on the caster passes and doryo_dango_cd
		// reads 0, so a repeat call while an earlier cast's cooldown is still 1 does nothing.
		if (entity.m_20096_() && entity.getPersistentData().m_128459_("doryo_dango_cd") == 0) {
			// no_hurt_a stays 1 from here until the last queued step at delay 30 writes 0.
			entity.getPersistentData().m_128347_("no_hurt_a", 1);
			entity.getPersistentData().m_128347_("doryo_dango_cd", 1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
			{
				// The cooldown length is a random integer drawn between 200 and 400. A draw of 250
				// puts doryo_dango_cd back to 0 at delay 250, independent of the other queued
				// steps.
				int _tadelay = Mth.m_216271_(RandomSource.m_216327_(), 200, 400);
				NarutotoMod.queueServerWork(_tadelay, () -> {
					{
						entity.getPersistentData().m_128347_("doryo_dango_cd", 0);
					}
				});
			}
			// stop_sametime is held at 1 for a fixed delay of 60, matching the 60-tick duration of
			// the animation effect just applied.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			{
				Entity _ent = entity;
				// Commands run only on the server side with a server present, from a level-4
				// source placed at the caster. So @a[distance=..64] picks players within 64 blocks
				// of it, and the sound plays at volume 2, pitch 1 and minimum volume 0.3.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"playsound narutoto:chargingchakra player @a[distance=..64] ~ ~ ~ 2 1 0.3");
			}
			{
				int _tadelay = 6;
				NarutotoMod.queueServerWork(_tadelay, () -> {
					{
						// At delay 6 a MissingNinEntity has its animation set to "empty", and the
						// animation effect is applied again with amplifier 3 instead of 1.
						if (entity instanceof MissingNinEntity animatable)
							animatable.setAnimation("empty");
					}
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 3, false, false));
				});
			}
			{
				int _tadelay = 10;
				NarutotoMod.queueServerWork(_tadelay, () -> {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									"playsound narutoto:doryo_dango_throw player @a[distance=..64] ~ ~ ~ 2 1 0.3");
					}
					{
						Entity _ent = entity;
						// Spawns 1000 dirt block particles spread 4.4 horizontally and 0
						// vertically around the caster, forced so far-off players still see them.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									"/particle minecraft:block dirt ~ ~ ~ 4.4 0 4.4 1 1000 force");
					}
					// TRAPPED lasts 20 ticks, covering the gap until the dango is summoned by the
					// nested step.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.TRAPPED.get(), 20, 1, false, false));
					{
						// This delay is nested inside the step at 10, so the dango appears 20
						// after the cast.
						NarutotoMod.queueServerWork(10, () -> {
							if (world instanceof ServerLevel _level) {
								// Spawning needs a ServerLevel; the dango is placed at the
								// caster's block position with a random yaw, a 0–1 float times
								// 360.
								Entity _ent = ((EntityType<?>) NarutotoModEntities.DORYO_DANGO.get()).m_262496_(_level,
										BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (_ent != null) {
									_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							// the nearest dango within range is the one just summoned
							if (!world.m_6443_(DoryoDangoEntity.class,
									AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).isEmpty()) {
								{
									// Each block below searches the 20 by 20 by 20 box around the
									// caster again and sorts by squared distance rather than
									// keeping one reference, so each lookup relies on the same
									// dango still being nearest. The isEmpty check above keeps
									// findFirst from giving null here.
									Entity _ent = world
											.m_6443_(DoryoDangoEntity.class,
													AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												// The anonymous object only exists to build a
												// comparator on squared distance to the given point.
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null);
									// Stores the caster's UUID string as doryo_dango_owner so code
									// on the dango side can tie it back to this caster.
									_ent.getPersistentData().m_128359_("doryo_dango_owner", entity.m_20149_());
								}
								{
									Entity _ent = world
											.m_6443_(DoryoDangoEntity.class,
													AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null);
									// doryo_dango_level 20 and npc_doryo_dango 1 are written for
									// code on the dango side to read.
									_ent.getPersistentData().m_128347_("doryo_dango_level", 20);
								}
								{
									Entity _ent = world
											.m_6443_(DoryoDangoEntity.class,
													AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null);
									_ent.getPersistentData().m_128347_("npc_doryo_dango", 1);
								}
								{
									Entity _ent = world
											.m_6443_(DoryoDangoEntity.class,
													AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null);
									// The caster is passed to the dango only when the dango is a
									// Mob and the caster a LivingEntity; otherwise this step is
									// skipped.
									if (_ent instanceof Mob _entity && entity instanceof LivingEntity _ent2)
										_entity.m_6710_(_ent2);
								}
								{
									Entity _ent = world
											.m_6443_(DoryoDangoEntity.class,
													AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
											.stream().sorted(new Object() {
												Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
													return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
												}
											}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
											.findFirst().orElse(null);
									// A vertical velocity of 0.6 lifts the dango before the throw
									// ten delay units later.
									_ent.m_20256_(new Vec3(0, 0.6, 0));
								}
								{
									// At delay 30 the box is checked again, since the dango may
									// have been removed or left range in the meantime.
									NarutotoMod.queueServerWork(10, () -> {
										if (!world.m_6443_(DoryoDangoEntity.class,
												AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true).isEmpty()) {
											{
												Entity _ent = world
														.m_6443_(DoryoDangoEntity.class,
																AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 20, 20, 20), e -> true)
														.stream().sorted(new Object() {
															Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
															}
														}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
														.findFirst().orElse(null);
												// The throw velocity is the caster's look vector
												// scaled by 5. Looking straight along x, (1,0,0),
												// gives (5,0,0).
												_ent.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 5, entity.m_20154_().f_82480_ * 5, entity.m_20154_().f_82481_ * 5));
											}
										}
										// This clears no_hurt_a whether or not a dango is found at
										// delay 30. The task itself is only queued when one was
										// found at delay 20.
										entity.getPersistentData().m_128347_("no_hurt_a", 0);
									});
								}
							}
						});
					}
				});
			}
		}
	}
}
