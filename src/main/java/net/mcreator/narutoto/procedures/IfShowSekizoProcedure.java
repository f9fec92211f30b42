/*
 * Returns true only when the selected jutsu text equals the string of the sekizo key. Unlike the
 * cooldown-gated conditions, it checks no counter, so it holds whenever that jutsu is chosen.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowSekizoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables()).jutsu_choosed_name.equals(Component.m_237115_("jutsu.sekizo").getString())) {
			return true;
		}
		return false;
	}
}
