/*
 * Toggles the juken stance stored in persistent data. Turning it off is free and never checks
 * chakra. Any stored value but 1, a missing key included, counts as off, so the next call tries to
 * turn the stance on. Each branch sends a single action bar message to players.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Gentle fist stance: a toggle kept in the persistent "if_juken" value (1 on, 0 off); while on, JukenAttackProcedure
 * treats the player's hits as juken hits (they block the target's jutsu). The action bar says which. Turning it on
 * needs and spends 12.5 chakra.
 */
public class JukenJutsuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("if_juken") == 1) {
			entity.getPersistentData().m_128347_("if_juken", 0);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.juken_off").getString()), true);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra < 12.5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		} else {
			// Turning it on costs the 12.5 chakra that the HUD shows; creative players pay nothing.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				// The check above guarantees at least 12.5, so chakra stays at 0 or more, e.g. 20
				// becomes 7.5.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 12.5;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.chakra = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The flag is set for creative players too, so the stance turns on whether or not
			// chakra was taken.
			entity.getPersistentData().m_128347_("if_juken", 1);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.juken_on").getString()), true);
		}
	}
}
