/*
 * Toggles the keijugan flag if_kejugan in the player-variables capability and keeps the effect in
 * step with it. The flag is tested first, so closing never checks or spends chakra. Opening checks
 * chakra next; with too little it only sends an action-bar message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Opens or closes the keijugan (if_kejugan 1 or 0). Opening costs 300 chakra and gives night vision while open.
 */
public class KeijuganNoJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only exactly 1 counts as open; 0 or any other value takes the opening path.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_kejugan == 1) {
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_kejugan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect is removed on both sides, while the adding below runs only on the server.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19611_);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
			// Creative players open it without paying, but the flag and the effect are still set.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					// For example, 320 chakra becomes 20. The check above keeps the result at 0 or
					// more.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_kejugan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000000, 0, false, false));
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5f, 1f);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
