/*
 * Repeats up to 1000 times: while the player's f_36078_ value is above zero, it adds one to
 * ninja_experience, syncs the capability and calls m_6756_(-1). It then always hands the entity to
 * NinjaExperienceProcedure.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class XPExchangeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-players read as 0 here, so every pass is skipped, but NinjaExperienceProcedure still
		// runs.
		for (int index0 = 0; index0 < 1000; index0++) {
			if ((entity instanceof Player _plrCldXp2 ? _plrCldXp2.f_36078_ : 0) > 0) {
				// Reads the current value, falling back to a fresh PlayerVariables default, and
				// stores it plus one.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> capability.ninja_experience = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).ninja_experience + 1);
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(entity));
				if (entity instanceof Player _player) {
					_player.m_6756_(-1);
				}
			}
		}
		NinjaExperienceProcedure.execute(entity);
	}
}
