/*
 * Returns the player's rasenshuriken_cd variable as whole-number text, or an empty string when the
 * entity is null.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnShurikenCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The field read is rasenshuriken_cd, and 7.6 shows "8".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasenshuriken_cd);
	}
}
