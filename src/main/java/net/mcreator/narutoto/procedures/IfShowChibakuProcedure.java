/*
 * Returns true only when the chosen jutsu name equals the string built from the
 * jutsu.chibaku_tensei key and chibaku_tensei_cd is above zero; in every other case, including a
 * null entity, it returns false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowChibakuProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because && short-circuits, the cooldown is read only after the name matches; a cooldown
		// of exactly 0 returns false.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.chibaku_tensei").getString())
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.chibaku_tensei_cd > 0) {
			return true;
		}
		return false;
	}
}
