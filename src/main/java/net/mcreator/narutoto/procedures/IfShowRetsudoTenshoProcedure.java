/*
 * Returns true only when two things hold in the player variables: the selected jutsu text equals
 * the string of the retsudo.tensho key, and retsudo_tensho_cd is above zero.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowRetsudoTenshoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// If the capability is absent, orElse supplies a fresh default PlayerVariables. Each field
		// read does its own lookup, and the cooldown is read only after the name matches.
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.retsudo.tensho").getString())
				&& entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables()).retsudo_tensho_cd > 0) {
			return true;
		}
		return false;
	}
}
