/*
 * Returns true only when extra_choose is set and jutsu_choosed equals 10.0, and returns false for
 * a null entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowRedTri10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If extra_choose is false, && skips the second capability read. The comparison is exact,
		// so 10.0 matches but 10.5 does not.
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).extra_choose) && ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed) == (10.0)) {
			return true;
		}
		return false;
	}
}
