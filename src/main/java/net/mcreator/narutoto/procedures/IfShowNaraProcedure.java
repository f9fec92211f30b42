/*
 * Returns the entity's if_show_nara flag unchanged, or false for a null entity. A missing
 * capability falls back to a fresh PlayerVariables, so that object's default flag decides.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class IfShowNaraProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_show_nara)) {
			return true;
		}
		return false;
	}
}
