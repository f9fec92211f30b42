/*
 * Toggles the sharingan using the synced capability value alone. A stage of 2 or 3 closes to 0
 * just as 1 does, so reopening always restarts at 1.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Opens or closes the sharingan: an open one (if_sharigan above 0) is closed, a closed one opens at stage 1 for a
 * player with narutoto:learn_sharingan (or in creative).
 */
public class OpenSharinganPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs before the level is read, as in the up and down twins.
		FixRevokeBugProcedure.execute(entity);
		// Any value at or below 0, negatives included, counts as closed and falls through to the
		// opening branch.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan > 0) {
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_sharigan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sharingan"))).m_8193_()) || entity instanceof Player _player && _player.m_150110_().f_35937_) {
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_sharigan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only opening plays a sound; closing is silent.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5f, 1f);
		}
	}
}
