/*
 * Returns mission2_count as whole-number text with "/2" appended, or an empty string when the
 * entity is null.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnMail9Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Fractions round half-even before the suffix is added, so 1.5 gives "2/2".
		return new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission2_count) + "/2";
	}
}
