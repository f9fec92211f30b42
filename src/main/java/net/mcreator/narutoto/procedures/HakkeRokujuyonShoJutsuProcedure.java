/*
 * Casts the sixty-four palms with no charging delay before the target search. After the byakugan
 * gate and the chakra and cooldown checks, the caster pays, and the first living entity within 4
 * steps is trapped, takes eight queued hits and then gets NO_JUTSU. hyuga_skilled rises
 * immediately. The queued tasks keep the target and caster found at cast time, and each hit reads
 * the caster's variables when it fires.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Sixty-four palms: needs the byakugan (if_byakugan 1) outside creative; costs 500 chakra and sets hakke_rokujuyon_sho_cd to 20 (A rank). The first living entity within 4 in front takes 64 palms and loses its jutsu for 200.
 */
public class HakkeRokujuyonShoJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The byakugan gate comes first, so a caster without it pays nothing and only sees the
		// needbyakugan message. Creative players pass the gate without the byakugan.
		if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_byakugan == 1) && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needbyakugan").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 500) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hakke_rokujuyon_sho_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						double _setval = 20;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hakke_rokujuyon_sho_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Example: 600 chakra leaves 100.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 500;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 1, false, false));
				// The first living entity along the look direction, block by block up to 4.
				LivingEntity _target0 = null;
				// The probes step 1 block at a time along the look direction, each a 1.5-block
				// cube that excludes the caster, and the first step with a match ends the loop.
				for (int _i = 1; _i <= 4 && _target0 == null; _i++) {
					Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
					_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
				}
				// A final copy is needed so the queued lambdas below can capture the target.
				final LivingEntity _target = _target0;
				if (_target != null) {
					// Held for the whole strike; 8 rounds of 8 palms, one round every 5, then the chakra points are closed (NO_JUTSU for 200).
					if (!_target.m_9236_().m_5776_())
						_target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 45, 1, false, false));
					// With _i from 1 to 8, the delays are 5 through 40, all inside the 45 that
					// TRAPPED lasts. Each delay is computed as its task is queued, so the lambda
					// never reads _i.
					for (int _i = 1; _i <= 8; _i++) {
						NarutotoMod.queueServerWork(_i * 5, () -> {
							// Each hit deals an eighth of 30 + hyuga_skilled/4 +
							// attribute_taijutsu*2. For example, hyuga_skilled 40 and
							// attribute_taijutsu 5 give (30 + 10 + 10)/8 = 6.25 per hit, or 50
							// over all eight. The skill gain below is stored before the first hit
							// fires, so every hit already uses the raised hyuga_skilled.
							_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) ((30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled / 4d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 2) / 8));
						});
					}
					// Queued at 45, the tick TRAPPED ends, which is five after the last hit.
					NarutotoMod.queueServerWork(45, () -> {
						if (!_target.m_9236_().m_5776_())
							_target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.NO_JUTSU.get(), 200, 1, false, false));
					});
				}
				// The sound and the skill gain happen even when no target was found.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "hakke_64")), SoundSource.PLAYERS, 2.5f, 1f);
				// The skill grows by the world's a_skilled on every cast.
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hyuga_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
