/*
 * Returns true when jutsu_choosed_name equals the getString result of the jutsu.64_palms
 * translatable component and hakke_rokujuyon_sho_cd is greater than 0; a cooldown of 3 passes and
 * 0 fails. A null entity returns false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShow64CDProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
				.equals(Component.m_237115_("jutsu.64_palms").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hakke_rokujuyon_sho_cd > 0;
	}
}
