/*
 * Formats the player's yagai_cd as a bare whole number, with no label in front.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnYagaiProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// "##" rounds half to even, so 2.5 gives "2", 3.5 gives "4" and 7.6 gives "8".
		return new DecimalFormat("##")
				.format(((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).yagai_cd));
	}
}
