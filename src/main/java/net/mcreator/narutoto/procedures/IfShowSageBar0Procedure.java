/*
 * Returns true when the selected jutsu text matches the sagemode key or senin_mode is positive.
 * Sage chakra is never checked.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSageBar0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because || short-circuits, senin_mode is read only when the names differ. A missing
		// capability falls back to a new default PlayerVariables.
		return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name
				.equals(Component.m_237115_("jutsu.sagemode").getString())
				|| entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).senin_mode > 0;
	}
}
