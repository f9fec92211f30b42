/*
 * Toggles aggro_only_mode in the entity's player variables, turning true into false and false into
 * true, and syncs after the change. Nothing happens unless ninja equals 1; for any other value the
 * flag keeps its current state.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class AggroOnlyModeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja == 1) {
			// A missing capability reads as a fresh PlayerVariables here, and the write that
			// follows is then dropped by ifPresent.
			if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).aggro_only_mode) {
				{
					boolean _setval = true;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.aggro_only_mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					boolean _setval = false;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.aggro_only_mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
