/*
 * Toggles a player's susanoo. When if_susanoo is above 0, a call only clears it and removes
 * SUSANOO_TIME, so releasing costs nothing. Otherwise it checks the sharingan level, then chakra
 * for the chosen stage, charges the cost and stores the stage. It then applies the effect, hands
 * off to SasukeSusanooProcedure and raises dojutsu_skilled by the world's a_skilled.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sasuke's susanoo for the player: a toggle. Opening needs the mangekyo (if_sharigan 2 or more) and 5 x (stage) chakra,
 * the stage being susanoo_type + 1 (chosen with the switch-type keys); it sets if_susanoo to the stage and gives
 * SUSANOO_TIME at that amplifier, then SasukeSusanooProcedure raises it as for the NPC. A release while it is up ends it.
 */
public class SasukeSusanooJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_susanoo > 0) {
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_susanoo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(NarutotoModMobEffects.SUSANOO_TIME.get());
			// Returning here means a release has no chakra check and no skill gain.
			return;
		}
		// Creative players pass this gate without the needed sharingan level.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan < 2 && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needmangekyo").getString()), true);
			return;
		}
		// susanoo_type 0 gives stage 1, costing 5 chakra; type 2 gives stage 3, costing 15.
		double stage = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).susanoo_type + 1;
		// The chakra check also applies in creative, even though the cost below is waived.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra < stage * 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
			return;
		}
		if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			{
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - stage * 5;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// if_susanoo is written after the charge and is also the on/off flag tested at the
			// top.
			double _setval = stage;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.if_susanoo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// 999999 ticks keeps the effect up until a release removes it. The amplifier is the stage
		// cast to int, so stage 3 gives amplifier 3.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.SUSANOO_TIME.get(), 999999, (int) stage, false, false));
		// Called after if_susanoo and the effect are set, so it sees the new stage.
		SasukeSusanooProcedure.execute(world, entity);
		// The skill grows by the world's a_skilled on every cast.
		{
			// a_skilled comes from the world-wide map variables, so every caster grows by the same
			// step on each opening.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dojutsu_skilled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
