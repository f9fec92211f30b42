/*
 * Performs the almighty push for a player. The order of checks is rinnegan (if_sharigan 4, or
 * creative), then 500 chakra, then shinra_tensei_cd at 0 or below, and each failure sends its own
 * action-bar message. Outside creative, the cast sets the cooldown to 10 and takes the chakra. An
 * accumulate_power of 220 or more hands off to ChoShinraTenseiProcedure and raises the cooldown to
 * 60. Otherwise every living entity within the box is hurt and pushed outward. Every cast ends
 * with the sound and growth of dojutsu_skilled.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Almighty push: needs the rinnegan (if_sharigan 4) outside creative; costs 500 chakra and sets shinra_tensei_cd to 10 (60 after a full charge). Pushes and hurts every living entity around the caster; a full charge is the great push of ChoShinraTenseiProcedure.
 */
public class ShinraTenseiJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Creative players pass this gate even without the rinnegan.
		if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 4) && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needrinnegan").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 500) {
			// Creative players still need 500 chakra to reach this point, because the creative
			// bypass only covers the cost and the cooldown inside.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).shinra_tensei_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// The cooldown is written before the chakra, and both are synced, so a
						// full-charge cast overwrites this 10 later on.
						double _setval = 10;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shinra_tensei_cd = _setval;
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
				// A full charge (220, see AccumulatePowerProcedure) is the great shinra tensei (ChoShinraTenseiProcedure); otherwise radius 6.
				boolean _full = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).accumulate_power >= 220;
				// A full charge uses only ChoShinraTenseiProcedure; the ordinary push below is
				// skipped, not added to it.
				if (_full)
					ChoShinraTenseiProcedure.execute(world, entity);
				else
					for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(entity.m_20182_(), 12, 12, 12), e -> e != entity)) {
						// Damage is 10 + dojutsu_skilled / 4 + attribute_dojutsu * 2; with 80
						// skill and attribute 5 that is 10 + 20 + 10 = 40.
						_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (10 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 4d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 2));
						Vec3 _away = _hit.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
						// Velocity is replaced with 3 outward per horizontal axis and 0.8 up,
						// whatever the distance.
						_hit.m_20334_(_away.f_82479_ * 3, 0.8, _away.f_82481_ * 3);
					}
				// This runs outside the creative test, so a creative player's full-charge cast
				// still leaves a cooldown of 60.
				if (_full)
					{
						double _setval = 60;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shinra_tensei_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "shinra_tensei")), SoundSource.PLAYERS, 2.5f, 1f);
				// The skill grows by the world's a_skilled on every cast.
				{
					// It grows after the damage, so the growth only counts from the next cast
					// onward.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Reached with at least 500 chakra but a running cooldown; nothing is spent.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			// Creative players with under 500 chakra also end here.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
