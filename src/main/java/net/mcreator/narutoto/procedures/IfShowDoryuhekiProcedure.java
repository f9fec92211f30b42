/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.doryuheki" component
 * and doryuheki_cd is above zero. Otherwise, including for a null entity, it returns false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowDoryuhekiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The name is checked first, so the cooldown is only read for the matching jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.doryuheki").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.doryuheki_cd > 0) {
			return true;
		}
		return false;
	}
}
