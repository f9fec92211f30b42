/*
 * True only for players who are not in creative: a server player is judged by its game mode,
 * another player by the ability flag; null and non-players give false, as in
 * IfCreativeModeProcedure.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class IfNotCreativeModeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True for a player not in creative mode.
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_() != GameType.CREATIVE;
		return entity instanceof Player _player && _player.m_150110_().f_35937_ != true;
	}
}
