/*
 * Reacts when a living entity is attacked by a SabakukyuSandEntity. It marks the target with the
 * persistent flag "sabakukyu"=1 and gives it GENJUTSU and FLOATING. It also finds the entity whose
 * m_20149_ string equals the sand's "sand_owner", plays a sound, and gives that owner GENJUTSU.
 * Three delayed tasks follow: at 60, TRAPPED on the target, and either a second sound or the owner
 * losing GENJUTSU; at 95, 100 jutsu damage, particles, and resetting the flag. The flag is the
 * state these tasks share.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SabakukyuSandEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SabakukyuHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker passed on is the damage source's m_7639_ entity, not necessarily the
			// direct projectile.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Damage without an attacking entity stops here.
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof SabakukyuSandEntity) {
			// Stored as a number, so later reads compare it with == 1.
			entity.getPersistentData().m_128347_("sabakukyu", 1);
			// Queued first but run last: the two delay-60 tasks below run before this delay-95
			// one.
			NarutotoMod.queueServerWork(95, () -> {
				// A non-living entity would yield -1 and be skipped.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) >= 0) {
					// The damage type is looked up as "narutoto:jutsu_damage" in the world's
					// registry, and the amount is a fixed 100.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage")))), (float) 100);
					// Commands run only on the server side when a server is present, executed as
					// the entity at its position with permission level 4.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"particle minecraft:block redstone_block ~ ~ ~ 0.4 0.4 0.4 1 100 force");
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
								entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								"/particle narutoto:sand ~ ~ ~ 0.3 0.3 0.3 1 1000 force");
					// Cleared only after the damage, so the delay-60 checks of this same hit still
					// see 1.
					entity.getPersistentData().m_128347_("sabakukyu", 0);
				}
			});
			NarutotoMod.queueServerWork(60, () -> {
				// Overlapping hits can break this check. With hits at 0 and 40, the first hit's
				// delay-95 task clears the flag at 95, before the second hit's check at 100, so
				// the second TRAPPED is skipped. When it applies, 60 plus 35 equals 95, which
				// holds the target until the damage.
				if (entity.getPersistentData().m_128459_("sabakukyu") == 1 && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 35, 1, false, false));
			});
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box grows 50 in every direction from the hit position, and entities are
				// sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Matching is by string equality between m_20149_ of each nearby entity and
					// the sand's stored "sand_owner" text.
					if ((entityiterator.m_20149_()).equals(sourceentity.getPersistentData().m_128461_("sand_owner"))) {
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
											entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
									"playsound narutoto:sabaku_kyu player @a[distance=..64] ~ ~ ~ 2 1 0.3");
						// Lasts 95, the same as the damage delay.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 95, 1, false, false));
						// 解幻
						NarutotoMod.queueServerWork(60, () -> {
							// Reads the target's flag, not the owner's. While it still equals 1 a
							// second sound plays; if it has been cleared, the owner's GENJUTSU is
							// removed early.
							if (entity.getPersistentData().m_128459_("sabakukyu") == 1) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
													entityiterator.m_9236_().m_7654_(), entityiterator),
											"playsound narutoto:sabaku_sousou player @a[distance=..64] ~ ~ ~ 2 1 0.3");
							} else {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(NarutotoModMobEffects.GENJUTSU.get());
							}
						});
					}
				}
			}
			// The target's GENJUTSU also lasts 95, ending with the damage.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 95, 1, false, false));
			// FLOATING lasts 60 and ends as the delay-60 TRAPPED effect begins.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 60, 1, false, false));
		}
	}
}
