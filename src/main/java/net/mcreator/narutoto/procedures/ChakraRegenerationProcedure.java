/*
 * Regenerates chakra on the server each tick for players with ninja at least 1, capping it at
 * chakra_maximum, and lifts negative chakra to 0 for every player. Syncs are limited to every 10th
 * tick unless a cap or clamp was hit.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto")
public class ChakraRegenerationProcedure {
    private static final double REGEN_PER_TICK = 0.2;
    private static final int SYNC_INTERVAL = 10;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        if (!(event.player instanceof ServerPlayer)) {
            return;
        }

        execute(event.player);
    }

    public static void execute(Entity entity) {
        if (!(entity instanceof ServerPlayer player)) {
            return;
        }

        player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
            NarutotoModVariables.PlayerVariables vars = playerVariables;
            double oldChakra = vars.chakra;
            boolean forceSync = false;

            // Runs whatever the ninja value, so no player keeps negative chakra.
            if (vars.chakra < 0.0) {
                vars.chakra = 0.0;
                forceSync = true;
            }

            if (vars.ninja >= 1.0) {
                if (vars.chakra < vars.chakra_maximum) {
                    // Chakra 49.9 with maximum 50 becomes 50, and reaching the cap forces a sync
                    // so the client sees the full value at once.
                    vars.chakra = Math.min(vars.chakra_maximum, vars.chakra + REGEN_PER_TICK);
                    if (vars.chakra >= vars.chakra_maximum) {
                        forceSync = true;
                    }
                }
                if (vars.chakra > vars.chakra_maximum) {
                    vars.chakra = vars.chakra_maximum;
                    forceSync = true;
                }
            }

            // Unchanged chakra, such as an already full ninja, skips syncing.
            if (Double.compare(oldChakra, vars.chakra) == 0) {
                return;
            }

            // Otherwise a sync happens only when f_19797_ is a multiple of SYNC_INTERVAL.
            if (forceSync || player.f_19797_ % SYNC_INTERVAL == 0) {
                vars.syncPlayerVariables(player);
            }
        });
    }
}
