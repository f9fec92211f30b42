/*
 * Casts the whole Kamui transfer with the same check order, timing and probe as
 * KamuiTransferJutsu2Procedure but a heavier toll. It sets kamui_transfer_cd to 30, deals 50 +
 * dojutsu_skilled/2 + attribute_dojutsu*4, and adds a_skilled to dojutsu_skilled. After the
 * damage, a non-player target is removed with m_146870_, while a player target only takes the
 * damage. Cost and cooldown are paid at release, and the probe, damage, removal, sound and skill
 * gain run in one task 33 ticks later. The shared kamui_transfer_cd means this cast also locks out
 * the partial transfer while the field stays above 0.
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
 * Kamui, whole transfer (player twin of KamuiTransferJutsuNPCProcedure): needs the mangekyo (if_sharigan 2 or more); costs 100 chakra and sets kamui_transfer_cd to 30. 33 after the cast, the first living entity within 30 in sight is sent away (removed, a player is only hurt).
 */
public class KamuiTransferJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Checked before chakra and cooldown, so a caster without the mangekyo never sees
		// text.cooldown or text.notenoughchakra here.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan < 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needmangekyo").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kamui_transfer_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// 30 on the shared field, twice what the partial transfer sets.
						double _setval = 30;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kamui_transfer_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// For example, 250 chakra becomes 150, and exactly 100 passes and leaves
						// 0.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 100;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// 53 ticks covers the 33-tick delay plus 20.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 53, 1, false, false));
				// The jutsu comes 33 later, after the charging sound.
				NarutotoMod.queueServerWork(33, () -> {
					// The first living entity along the look direction, block by block up to 30.
					LivingEntity _target0 = null;
					// The loop stops at the first occupied step, so an entity 2 steps ahead
					// shields one further along; the e != entity test keeps the caster out.
					for (int _i = 1; _i <= 30 && _target0 == null; _i++) {
						Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
						_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
					}
					final LivingEntity _target = _target0;
					// For example, dojutsu_skilled 40 and attribute_dojutsu 5 give 50 + 20 + 20 =
					// 90 damage. Players with f_35934_ set on m_150110_ get neither the damage nor
					// the removal.
					if (_target != null && !(_target instanceof Player _p && _p.m_150110_().f_35934_)) {
						// The whole body goes to the other dimension: here, out of the world for good.
						_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (50 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4));
						// The removal follows the damage call and runs whatever that call did;
						// player targets are never removed.
						if (!(_target instanceof Player))
							_target.m_146870_();
					}
					// The sound plays whether or not a target was found.
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kamui")), SoundSource.PLAYERS, 2.5f, 1f);
					// The skill grows by the world's a_skilled on every cast.
					{
						// This uses a_skilled, where the partial transfer uses b_skilled, and it
						// runs after the damage, so only the next cast benefits.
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
