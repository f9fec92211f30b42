/*
 * Sets the player's ninja variable to 1 and syncs it, closes the player's open container, and one
 * tick later runs GetScrollProcedure for the same entity.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class NoNatureClanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double newNinjaValue = 1.0;
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
			NarutotoModVariables.PlayerVariables capability = (NarutotoModVariables.PlayerVariables) given0;
			capability.ninja = newNinjaValue;
			capability.syncPlayerVariables(entity);
		});
		// Only players have a container to close. Other entities still get the variable update and
		// the scroll call.
		if (entity instanceof Player _player)
			_player.m_6915_();
		{
			final Entity _ent = entity;
			// The scroll procedure runs one server tick later, after the variable change and
			// container close above.
			NarutotoMod.queueServerWork(1, () -> {
				GetScrollProcedure.execute(_ent);
			});
		}
	}
}
