/*
 * Resets the rotation state: it zeroes the synced player variable if_kaiten, which
 * KaitenUserProcedure checks each tick, and the persistent "kaiten_trapped" flag.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class KaitenBugFixProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double num1 = 0;
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.if_kaiten = num1;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().putDouble("kaiten_trapped", 0);
	}
}
