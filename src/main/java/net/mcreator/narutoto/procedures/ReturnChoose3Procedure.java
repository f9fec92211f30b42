/*
 * Reads jutsu_key3 from the entity's player-variables capability, or from a new default
 * PlayerVariables when it is absent; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnChoose3Procedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_key3;
	}
}
