/*
 * Performs the Hakke Kusho palm strike for Hyuga-style NPCs, gated by a cooldown value in the
 * entity's persistent data. A cast sets the cooldown and a stop_sametime flag and queues their
 * resets. It plays sounds, including a random voice line for Neji, applies the jutsu animation
 * effect and turns the caster toward its target. It then walks ten points along the caster's view,
 * damaging and pushing everything near each point. Finally it spawns the visual effect through
 * HakkeKushoPhotonProcedure.
 */
package net.mcreator.narutoto.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.mcreator.narutoto.entity.NejiNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HakkeKushoJutsuNPCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		double loop = 0;
		List<Entity> entfound = new ArrayList<>();
		// A cast happens only when the cooldown is exactly 0. It stays 1 until the reset queued
		// with a random delay between 100 and 200 inclusive.
		if ((entity.getPersistentData().m_128459_("hakke_kusho_cd") == 0)) {
			entity.getPersistentData().m_128347_("hakke_kusho_cd", 1);
			// stop_sametime stays raised for 60, the same length as the animation effect applied
			// below.
			entity.getPersistentData().m_128347_("stop_sametime", 1);
			NarutotoMod.queueServerWork(60, () -> {
				entity.getPersistentData().m_128347_("stop_sametime", 0);
			});
			NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 100, 200), () -> {
				entity.getPersistentData().m_128347_("hakke_kusho_cd", 0);
			});
			if ((entity == null ? false : !entity.m_9236_().m_5776_())) {
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "hakke_kusho")), SoundSource.PLAYERS, (float) 2.5, 1);
				}
			}
			if (entity instanceof NejiNPCEntity) {
				// r picks one of three voice lines (1 to 3 inclusive). It is not reset afterwards,
				// which shifts the strike distances in the loop below.
				r = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (r == 1) {
					if ((entity == null ? false : !entity.m_9236_().m_5776_())) {
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "neji_voice1")), SoundSource.PLAYERS, (float) 2.5, 1);
						}
					}
				} else if (r == 2) {
					if ((entity == null ? false : !entity.m_9236_().m_5776_())) {
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "neji_voice2")), SoundSource.PLAYERS, (float) 2.5, 1);
						}
					}
				} else {
					if ((entity == null ? false : !entity.m_9236_().m_5776_())) {
						if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
							_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "neji_voice3")), SoundSource.PLAYERS, (float) 2.5, 1);
						}
					}
				}
			}
			{
				Entity _ent = entity;
				// The effect lasts 60 with amplifier 17, with no ambient flag and no particles.
				if (_ent instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 17, (false), (false)));
			}
			// Target lookups give null for non-Mobs. The caster looks at a point 1.6 above the
			// target's feet.
			if ((entity instanceof Mob _mobTgt0 ? _mobTgt0.m_5448_() : null) != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(), (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + 1.6,
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
			}
			// Each of the 10 steps adds 1 to r. For casters other than Neji, r starts at 0, so the
			// probe reaches 1 to 10 blocks out. For Neji it starts one past the voice roll, so a
			// roll of 3 gives 4 to 13.
			for (int index0 = 0; index0 < 10; index0++) {
				r += 1;
				{
					// Each point is the block hit by a ray of length r from the eyes, or the ray's
					// end block when nothing is hit, so a wall keeps the strike from reaching past
					// it.
					final Vec3 _center = new Vec3(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(r)), ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(), entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(r)),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
							entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(r)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
									.m_82425_().m_123343_());
					// Entities within 3 of that block's corner are gathered nearest first. An
					// entity near several points is found, and damaged, once per point.
					entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				}
				for (Entity entityiterator : entfound) {
					if (!(entity == entityiterator)) {
						// Hyuga casters deal 30 and Neji 60 of the mod's jutsu_damage type. Any
						// other caster deals nothing but still turns and pushes victims.
						if (entity instanceof HyugaNPCEntity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))), 30);
						} else if (entity instanceof NejiNPCEntity) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))), 60);
						}
						// Each victim is turned to face the caster's position 1.6 above its feet.
						entityiterator.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.6, entity.m_20189_()));
						// The kusho_hit flag lets a victim be pushed only once until the work
						// queued with delay 20 clears it, even if later points find it again. The
						// push adds −2 times the caster's look x and z, and 1 upward.
						if ((entityiterator.getPersistentData().m_128459_("kusho_hit") == 0)) {
							entityiterator.getPersistentData().m_128347_("kusho_hit", 1);
							entityiterator.m_5997_((entity.m_20154_().f_82479_) * -2, 1, (entity.m_20154_().f_82481_) * -2);
							NarutotoMod.queueServerWork(20, () -> {
								entityiterator.getPersistentData().m_128347_("kusho_hit", 0);
							});
						}
					}
				}
			}
			// The effect is spawned once per cast, after all ten steps.
			HakkeKushoPhotonProcedure.execute(entity);
		}
	}
}
