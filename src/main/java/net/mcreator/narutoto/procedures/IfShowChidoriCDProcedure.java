/*
 * Returns true only when the chosen jutsu name equals the string from the jutsu.chidori key and
 * chidori_cd is positive; otherwise, or for a null entity, it returns false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowChidoriCDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The name is compared against the text obtained through Component.m_237115_ and
		// getString(). A chidori_cd of 0 fails the check.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.chidori").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.chidori_cd > 0) {
			return true;
		}
		return false;
	}
}
