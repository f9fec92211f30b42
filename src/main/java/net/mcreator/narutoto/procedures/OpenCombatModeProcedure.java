/*
 * Toggles the combat_mode flag in the entity's player-variables capability and shows a Player the
 * new state. Turning it on needs a ninja value above zero, so an entity at 0 or below stays
 * unchanged and gets no message. Turning it off has no such check. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, while writes go through ifPresent.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class OpenCombatModeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).combat_mode) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0) {
				{
					// The value sits in its own local so the lambda can capture it, and
					// syncPlayerVariables runs right after each write.
					boolean _setval = true;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.combat_mode = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					// Only a Player gets the text, and only where m_5776_ on its level is false;
					// the text comes from the text.combat_mode_on key.
					if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("text.combat_mode_on").getString())), true);
				}
			}
		} else {
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.combat_mode = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.combat_mode_off").getString())), true);
			}
		}
	}
}
