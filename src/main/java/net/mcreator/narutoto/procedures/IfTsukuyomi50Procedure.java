/*
 * Returns true only when the entity's if_tsukuyomi equals exactly 50.0, so 49 or 51 give false, as
 * does a null entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfTsukuyomi50Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability falls back to a new PlayerVariables.
		if ((((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_tsukuyomi == 50.0))
			return true;
		return false;
	}
}
