/*
 * Moves the selected jutsu slot one step up when a ninja player presses the up key, wrapping back
 * to 1 past the top. The top slot grows with attribute_intelligence. The new slot is written and
 * synced first, then the switch sound plays unless the player is spectating, and then
 * JutsuKeyNumberProcedure runs. The name display refresh is queued last and runs even for players
 * with ninja at 0 or below.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Steps jutsu_choosed up by one or wraps it from the top slot to 1, then refreshes the name display.
 */
public class SelectJutsuUPProcedure {
	/**
	 * Non-ninja players get no slot change, no sound and no JutsuKeyNumberProcedure call; only the
	 * queued refresh still runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// orElse gives a fresh PlayerVariables when the capability is missing. Reads then use its
		// defaults, while ifPresent below writes nothing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0) {
			// With intelligence 25, floor(25 / 10) + 10 = 12, so slots 1 to 11 step up by one and
			// slot 12 wraps to 1.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed < Math.floor((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence / 10)
					+ 10) {
				{
					// One slot up; the top slot is floor(intelligence / 10) + 10, as for the down key.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed + 1;
					// Without the capability nothing is stored, though the sound and the refresh
					// still happen.
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.jutsu_choosed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Stepping up from the top slot (or above it) wraps to 1.
					double _setval = 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.jutsu_choosed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The switch sound is skipped for spectators. Entities that are neither a ServerPlayer
			// nor a Player passing the m_5776_ check count as not spectating.
			if (!new Object() {
				// The gamemode is read on the server side from the ServerPlayer, and on the client
				// side from the client's player list lookup.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						// Only SPECTATOR counts; survival, creative and adventure all hear the
						// sound.
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						// The lookup is tested for null before m_105325_ is read.
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity)) {
				// The sound is only played on the server level; a client-side call changes the
				// slot but makes no sound.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto:jutsuswitch")), SoundSource.PLAYERS, (float) 1, 1);
			}
			// Runs after the new slot has been written, and only for ninja players.
			JutsuKeyNumberProcedure.execute(entity);
		}
		// Queued even when ninja is 0 or less, so the display refreshes after a delay of 1 either
		// way.
		NarutotoMod.queueServerWork(1, () -> {
			// The entity is captured by the lambda, so the refresh acts on the same entity one
			// step of queued work later.
			JutsuSwichNameDisplayProcedure.execute(entity);
		});
	}
}
