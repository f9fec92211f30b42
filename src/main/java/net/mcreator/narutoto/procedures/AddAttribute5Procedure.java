/*
 * Adds five to attribute_point in the player variables capability, syncs the change, and tells the
 * player in chat.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AddAttribute5Procedure {
	/**
	 * Grants five attribute points with no cap and no cost check (a creative button, like AddJP).
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The sum is read through orElse, but ifPresent writes it only when the capability
			// exists, so an entity without it is left unchanged.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + 5;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_point = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The +5 AP line is sent only from the server side; false puts it in chat rather than the
		// action bar.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("+5 AP"), false);
	}
}
