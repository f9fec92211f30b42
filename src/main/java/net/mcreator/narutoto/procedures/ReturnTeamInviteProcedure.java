/*
 * Returns team_inviter, then the "text.team_inviter" component text, then team_invite, joined with
 * no spaces and no number formatting; a null entity gives an empty string.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnTeamInviteProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The capability is looked up once per field, and each lookup has its own default
		// PlayerVariables fallback.
		return "" + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).team_inviter + Component.m_237115_("text.team_inviter").getString() + ((NarutotoModVariables.PlayerVariables)entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).team_invite;
	}
}
