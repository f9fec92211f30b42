/*
 * Formats doryuheki_cd from the player-variables capability as a whole number with pattern ##,
 * which rounds half-even, so 2.5 gives 2 and 3.5 gives 4.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnDoryuhekiProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##").format((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).doryuheki_cd));
	}
}
