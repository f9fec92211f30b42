/*
 * At the end of each player tick, while if_using_kamui is above 0, this sets the value to 2 or 1.
 * It uses 2 when the chosen jutsu name equals the translated "jutsu.kamui_transfer_part" text and
 * 1 when it equals the "jutsu.kamui_transfer_whole" text, then syncs the player. A value of 0 or
 * below is never changed here.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DetectKamuiTypeProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, so each player is handled once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_using_kamui > 0) {
			// Names are compared with the text each key resolves to where this code runs, so a
			// stored name matches only if it was produced the same way; any other name leaves the
			// value unchanged.
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
					.equals(Component.m_237115_("jutsu.kamui_transfer_part").getString())) {
				{
					// A match writes and syncs on every tick, even when the value is already 2 or
					// 1.
					double _setval = 2;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_using_kamui = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name)
					.equals(Component.m_237115_("jutsu.kamui_transfer_whole").getString())) {
				{
					double _setval = 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_using_kamui = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
