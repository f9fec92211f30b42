/*
 * When a player accepts Might Guy's offer, this checks two attributes. If taijutsu is at least 3
 * and intelligence at least 10, it sets mission to 99 and eight_gates_training to true, syncing
 * each, closes the open container and shows text.guy.yes in chat. Otherwise it shows
 * text.guy.level and closes the container, changing no variables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MightGuyYesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both thresholds are inclusive: taijutsu 3 with intelligence 10 passes, while taijutsu 5
		// with intelligence 9 falls to the else branch.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu >= 3
				&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence >= 10) {
			{
				double _setval = 99;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The container is closed between the two capability writes; this order does not
			// change the stored values.
			if (entity instanceof Player _player)
				_player.m_6915_();
			{
				boolean _setval = true;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.eight_gates_training = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.guy.yes").getString())), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.guy.level").getString())), false);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
