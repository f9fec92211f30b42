/*
 * Returns true when the selected jutsu name matches the text for either
 * "jutsu.kamui_transfer_part" or "jutsu.kamui_transfer_whole" and kamui_transfer_cd is above zero;
 * otherwise, or for a null entity, false.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class IfShowKamuiTransferProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Since && binds tighter than ||, this reads (neither name matches) || (cooldown not above
		// zero); e.g. the whole-transfer name with cooldown 5 fails both arms and reaches return
		// true.
		if ((!(((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(
						(Component.m_237115_("jutsu.kamui_transfer_part").getString())))
				&& !(((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.jutsu_choosed_name.equals((Component.m_237115_("jutsu.kamui_transfer_whole").getString())))
				|| !(((NarutotoModVariables.PlayerVariables) entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
						.kamui_transfer_cd > 0)))
			return false;
		return true;
	}
}
