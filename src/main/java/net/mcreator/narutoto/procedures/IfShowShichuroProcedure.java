/*
 * Returns true only when the selected jutsu text equals the string of the shichuro key and
 * shichuro_cd is above zero.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowShichuroProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because && short-circuits, shichuro_cd is read only after the name matches. Each read is
		// a separate capability lookup with a default fallback.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.shichuro").getString())
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).shichuro_cd > 0) {
			return true;
		}
		return false;
	}
}
