/*
 * Returns the player's summoning_cd variable as whole-number text, or an empty string when the
 * entity is null.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSummoningCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding is half to even, so 1.5 and 2.5 both show "2".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).summoning_cd);
	}
}
