/*
 * Every tenth tick of each player on the server, execute refills chakra, byakugo_chakra and
 * sage_chakra to their maxima for players whose f_8941_.m_9290_() is CREATIVE. It syncs the
 * capability only if at least one value changed. execute accepts any Entity and ignores anything
 * that is not a ServerPlayer.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CreativeAlwaysFullProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}

		Player player = event.player;
		// Returns when m_5776_() of the player's level is true.
		if (player.m_9236_().m_5776_()) {
			return;
		}

		// Server side only, every 10 ticks.
		if (player.f_19797_ % 10 != 0) {
			return;
		}

		execute(player);
	}

	public static void execute(Entity entity) {
		// Being public, execute can be called from elsewhere, and it repeats the type check
		// itself.
		if (!(entity instanceof ServerPlayer player)) {
			return;
		}

		if (player.f_8941_.m_9290_() != GameType.CREATIVE) {
			return;
		}

		player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			boolean needsSync = false;

			// With chakra 40 and chakra_maximum 100, this sets chakra to 100 and marks a sync. On
			// the next pass the values are equal and nothing is sent.
			if (capability.chakra != capability.chakra_maximum) {
				capability.chakra = capability.chakra_maximum;
				needsSync = true;
			}
			if (capability.byakugo_chakra != capability.byakugo_chakra_maximum) {
				capability.byakugo_chakra = capability.byakugo_chakra_maximum;
				needsSync = true;
			}
			if (capability.sage_chakra != capability.sage_chakra_maximum) {
				capability.sage_chakra = capability.sage_chakra_maximum;
				needsSync = true;
			}

			// Only sync when something changed
			if (needsSync) {
				capability.syncPlayerVariables(player);
			}
		});
	}
}
