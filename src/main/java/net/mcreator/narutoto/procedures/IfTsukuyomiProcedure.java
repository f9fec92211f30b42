/*
 * Returns true when the entity's if_tsukuyomi is exactly 100 or exactly 99. A value such as 98, or
 * a null entity, gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfTsukuyomiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Each side reads the capability separately, falling back to a new PlayerVariables if it
		// is absent; 99 fails the first test and passes the second.
		if ((((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).if_tsukuyomi == 100
				|| (((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).if_tsukuyomi == 99)))
			return true;
		return false;
	}
}
