/*
 * Formats the player's sharingan_genjutsu_cd variable as whole-number text for display; a null
 * entity yields an empty string.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnSharinganGenjutsuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Fractions round to the nearest whole number with ties to even, so 4.5 shows "4".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sharingan_genjutsu_cd);
	}
}
