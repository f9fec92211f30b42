/*
 * Sets the if_holding_z flag in the player-variables capability to true and syncs it; nothing
 * happens for a null entity or one without the capability, and nothing here sets the flag back to
 * false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfHoldingZKeyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean value = true;
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.if_holding_z = value;
			capability.syncPlayerVariables(entity);
		});
	}
}
