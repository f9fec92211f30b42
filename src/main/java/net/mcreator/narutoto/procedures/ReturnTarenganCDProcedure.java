/*
 * Returns the player's tarengan_cd variable as text rounded to a whole number, or an empty string
 * for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnTarenganCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, 11.5 rounds half to even and shows "12".
		return "" + (new DecimalFormat("##")).format(((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).tarengan_cd);
	}
}
