/*
 * On each living-entity death, sets the entity's stop_jutsu, freeze and freeze2 player variables
 * to zero, syncing them to the client; a public overload lets other code run the same reset with
 * no event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OdamaBugFixProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Checks both the event and its entity, so execute is never handed a null entity by the
		// event bus.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * The event argument is passed as null because the reset never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double _setval = (double) 0;
		// ifPresent skips entities without the player-variables capability, so such deaths change
		// nothing.
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stop_jutsu = _setval;
			// Each of the three writes is followed by its own sync, so one call sends three syncs.
			capability.syncPlayerVariables(entity);
		});
		double _setval1 = (double) 0;
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.freeze = _setval1;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = (double) 0;
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.freeze2 = _setval2;
			capability.syncPlayerVariables(entity);
		});
	}
}
