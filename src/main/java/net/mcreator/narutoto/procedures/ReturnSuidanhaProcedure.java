/*
 * Turns the player's suidanha_cd variable into text rounded to a whole number; a null entity gives
 * an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSuidanhaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Half values round to the even neighbour, so 6.5 shows "6" and 7.5 shows "8".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suidanha_cd);
	}
}
