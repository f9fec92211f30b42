/*
 * Raises dojutsu_skilled a little on every player tick while the Sharingan is open, at a rate
 * chosen by its tier from the world's map variables. Tier 1 adds c_skilled_consistent, tier 2
 * b_skilled_consistent, and tiers 3 and 4 a_skilled_consistent; 0, negatives and values above 4
 * add nothing. Growth stops once the value reaches 1000, and each increase is synced straight
 * away.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SharinganSkilledProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires at both the start and the end of a tick; keeping only END applies
		// the gain once per tick. There is no side check, so this runs on whichever logical side
		// posts the event.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Overload for callers that have no event; it passes null in its place.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan > 0) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 1) {
				// The 1000 cap is checked before adding, so the last step can overshoot: 999.5
				// with a rate of 2 ends at 1001.5, and growth stops after that. At 20 ticks a
				// second, a rate of 0.05 gives 1 point per second.
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled < 1000) {
					{
						// The rate comes from the world's map variables, which all players in that
						// world share, so changing it alters everyone's gain.
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
								+ NarutotoModVariables.MapVariables.get(world).c_skilled_consistent;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 2) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled < 1000) {
					{
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
								+ NarutotoModVariables.MapVariables.get(world).b_skilled_consistent;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 3
					|| (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 4) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled < 1000) {
					{
						final double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
								+ NarutotoModVariables.MapVariables.get(world).a_skilled_consistent;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
