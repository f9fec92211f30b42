/*
 * Raises ninja_level by one on the entity's player variables, syncs them, and may send the player
 * a "+1 LV" message.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AddLevel1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The total is computed before ifPresent because the lambda can only capture an
			// effectively final value.
			double _setval = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja_level + 1;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ninja_level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message goes only to a Player whose m_9236_ returns false from m_5776_; other
		// entities with the capability gain the level silently.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("+1 LV"), false);
	}
}
