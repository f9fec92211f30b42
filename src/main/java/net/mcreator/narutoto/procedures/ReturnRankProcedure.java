/*
 * Maps the show_rank player variable to rank text: values 1 to 4 select text.rank_genin,
 * text.rank_chunin, text.rank_jonin and text.rank_kage, and anything else gives text.rank.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class ReturnRankProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The capability is looked up again for each comparison, and without it a new
		// PlayerVariables is used each time.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).show_rank == 1) {
			return Component.m_237115_("text.rank_genin").getString();
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).show_rank == 2) {
			return Component.m_237115_("text.rank_chunin").getString();
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).show_rank == 3) {
			return Component.m_237115_("text.rank_jonin").getString();
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).show_rank == 4) {
			return Component.m_237115_("text.rank_kage").getString();
		}
		// This line is reached for any value other than exactly 1 to 4, such as 0 or 5.
		return Component.m_237115_("text.rank").getString();
	}
}
