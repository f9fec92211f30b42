/*
 * Returns true only when the chosen jutsu name matches the text of the "jutsu.gamayuendan"
 * component and gamayuendan_cd is positive. A null entity gives false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowGamayuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The name must match first, so the cooldown is only read for this jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.gamayuendan").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.gamayuendan_cd > 0) {
			return true;
		}
		return false;
	}
}
