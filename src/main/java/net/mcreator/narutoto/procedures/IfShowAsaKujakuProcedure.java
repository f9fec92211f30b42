/*
 * Returns true when jutsu_choosed_name equals the getString result of the jutsu.asa.kujaku
 * translatable component and asa_kujaku_cd is greater than 0; a cooldown of 2 passes and 0 fails.
 * A null entity returns false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowAsaKujakuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
				.equals(Component.m_237115_("jutsu.asa.kujaku").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).asa_kujaku_cd > 0;
	}
}
