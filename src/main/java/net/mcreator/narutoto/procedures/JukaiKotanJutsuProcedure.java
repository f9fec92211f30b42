/*
 * Casts the wood forest for a player. After the chakra and jukai_kotan_cd checks and the cost, a
 * charging sound and a 40-tick animation start. 20 later a queued task records the cast point,
 * grows the forest through three spawn procedures, hurts and traps nearby living entities, plays
 * the jutsu sound and raises wood_skilled. The cast point is the x, y, z passed in, fixed when the
 * key is pressed, while the hit box is centred on where the caster stands when the task runs.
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

/**
 * Birth of dense woods: costs 2000 chakra and sets jukai_kotan_cd to 30 (A rank). A forest grows around the caster (the three JukaiKotanSpawn procedures) and every living entity within 8 is hurt and held.
 */
public class JukaiKotanJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 2000) {
			// The cooldown is looked at only after chakra passes, so low chakra always gives the
			// chakra message.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jukai_kotan_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// Both writes go through ifPresent, so an entity without the capability is
						// charged nothing.
						double _setval = 30;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jukai_kotan_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Chakra minus 2000; the check above needs at least 2000, so it never goes
						// below zero, e.g. 2500 becomes 500.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 2000;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Sounds and effects run only on the server side.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 40, 1, false, false));
				// The jutsu comes 20 later, after the charging sound.
				NarutotoMod.queueServerWork(20, () -> {
					// The forest grows around the spot the caster stands on, recorded in jukai_kotan_x/y/z.
					{
						// x, y and z are captured by the lambda, so a caster who moves during the
						// 20 still has the forest at the starting spot.
						double _setval = x;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jukai_kotan_x = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jukai_kotan_y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.jukai_kotan_z = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The forest grows out to 20, 40 and 60 from that spot, the box IfInJukaiKotanProcedure reads.
					JukaiKotanSpawnProcedure.execute(world, x, y, z);
					JukaiKotanSpawn2Procedure.execute(world, x, y, z);
					JukaiKotanSpawn3Procedure.execute(world, x, y, z);
					// Every living entity within 8 of the caster but the caster itself.
					for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(entity.m_20182_(), 16, 16, 16), e -> e != entity)) {
						// Damage is 20 + wood_skilled / 8 + attribute_ninjutsu * 0.5, credited to
						// the caster; e.g. wood_skilled 40 and attribute_ninjutsu 6 give 20 + 5 +
						// 3 = 28. The targets are found by box, so the trees just grown do not
						// shield anyone.
						_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 0.5));
						// Every entity hit, player or mob, is held by TRAPPED for 100 ticks,
						// applied only on the server.
						if (!_hit.m_9236_().m_5776_())
							_hit.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 100, 1, false, false));
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "jukai_kotan")), SoundSource.PLAYERS, 2.5f, 1f);
					// The skill grows by the world's a_skilled on every cast.
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.wood_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// The cooldown is still running: only players get the message, and nothing else
				// changes.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			// Chakra below 2000 ends the cast here.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
