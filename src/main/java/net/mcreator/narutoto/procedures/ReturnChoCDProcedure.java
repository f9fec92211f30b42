/*
 * Returns cho_odama_cd as a whole-number string, or an empty string for a null entity. "##" rounds
 * half to even, so 8.5 shows 8 and 9.5 shows 10.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnChoCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Whole-number cooldown for the HUD.
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).cho_odama_cd);
	}
}
