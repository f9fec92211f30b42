/*
 * Formats eight_gates_jump from the player-variables capability as a whole number and appends a
 * fixed /100, so a value of 37.0 gives 37/100; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnEightJumpProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_jump) + "/100");
	}
}
