/*
 * Returns true only when the selected jutsu text equals the string of the shinra_tensei key and
 * shinra_tensei_cd is above zero.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowShinraTenseiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The name comparison runs first, so the cooldown is read only for a match. Each read is a
		// separate capability lookup with a fresh default fallback.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.shinra_tensei").getString())
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).shinra_tensei_cd > 0) {
			return true;
		}
		return false;
	}
}
