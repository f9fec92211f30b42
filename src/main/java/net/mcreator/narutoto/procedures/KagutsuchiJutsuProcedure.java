/*
 * Fires the Kagutsuchi shot for a caster with at least 500 chakra and kagutsuchi_cd at 0 or below.
 * The price (cooldown 15, minus 500 chakra) is paid at once, with the charging sound and a 50-tick
 * animation effect. A task queued for 30 ticks later builds the KagutsuchiEntity, launches it from
 * the caster and plays kagutsuchi_shoot. The same task adds the world's a_skilled to
 * dojutsu_skilled, so the skill grows in the shot stage, not at release. execute takes no
 * position, because everything is read from the caster.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KagutsuchiEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Blaze release Kagutsuchi (player twin of KagutsuchiJutsuNPCProcedure): costs 500 chakra and sets kagutsuchi_cd to 15; the black-flame shot leaves 30 after the cast, and KagutsuchiHitProcedure deals its damage from the owner's skills.
 */
public class KagutsuchiJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 500) {
			// A positive kagutsuchi_cd sends text.cooldown and spends nothing.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kagutsuchi_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// Written before the delay, so a second release during the 30 ticks
						// already sees kagutsuchi_cd 15.
						double _setval = 15;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kagutsuchi_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 500;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// 50 ticks is the 30-tick delay plus 20.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 50, 1, false, false));
				// The jutsu comes 30 later, after the charging sound.
				NarutotoMod.queueServerWork(30, () -> {
					// Owner, position and look vector are all read when the task runs, so turning
					// during the 30 ticks changes where the shot goes.
					if (!entity.m_9236_().m_5776_()) {
						// As for the NPC: an arrow-like shot owned by the caster, from eye height minus 0.1, speed 4 along the look vector.
						KagutsuchiEntity _shot = new KagutsuchiEntity(NarutotoModEntities.KAGUTSUCHI.get(), entity.m_9236_());
						// All setup, owner first, is done before m_7967_ adds the shot, so it
						// enters the world fully configured.
						_shot.m_5602_(entity);
						_shot.m_36781_(0);
						_shot.m_20225_(true);
						// For example, a caster at y 64 with m_20192_ returning 1.62 launches the
						// shot from y 65.52.
						_shot.m_6034_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_() - 0.1, entity.m_20189_());
						_shot.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 4f, 0f);
						entity.m_9236_().m_7967_(_shot);
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kagutsuchi_shoot")), SoundSource.PLAYERS, 2.5f, 1f);
					// The skill grows by the world's a_skilled on every cast.
					{
						// For example, dojutsu_skilled 12 with a_skilled 1 becomes 13. This runs
						// even when the m_5776_ guard above skipped the shot.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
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
