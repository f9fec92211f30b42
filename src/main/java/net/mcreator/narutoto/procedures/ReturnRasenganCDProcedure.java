/*
 * Renders rasengan_cd as whole-number text, or an empty string for a null entity.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnRasenganCDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No fraction digits are kept, so 9.5 rounds half-even to "10".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).rasengan_cd);
	}
}
