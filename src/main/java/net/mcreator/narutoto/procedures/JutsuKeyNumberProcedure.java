/*
 * Copies the player's jutsu_choosed number into jutsu_key as text and syncs it. DecimalFormat "##"
 * drops the fraction, so 3.0 becomes "3"; without the capability nothing is stored.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class JutsuKeyNumberProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String numberText = (new DecimalFormat("##")).format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed);
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.jutsu_key = numberText;
			capability.syncPlayerVariables(entity);
		});
	}
}
