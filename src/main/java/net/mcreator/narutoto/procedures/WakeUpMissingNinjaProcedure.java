/*
 * Every entity in a level gets its five village friendship values nudged up by one when a player
 * wakes up, but only for values at or below -5. The wake-up handler hands the sleeper's level to
 * the shared execute, which queues the work on NarutotoMod.queueServerWork with a delay of 20.
 * When the queued work runs, it checks the level once and then walks the entities. Each of the
 * five values is adjusted and synced on its own, and VillageFVCountProcedure runs for each entity
 * afterwards.
 */
package net.mcreator.narutoto.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WakeUpMissingNinjaProcedure {
    @SubscribeEvent
    public static void onEntityEndSleep(PlayerWakeUpEvent event) {
        // The whole level is passed on, not the waking entity, so the loop below works over
        // world.m_6907_() rather than over the sleeper alone.
        execute(event, event.getEntity().m_9236_());
    }

    /**
     * Entry point for other procedures that have no wake-up event; the work it queues is the same
     * as for a real wake-up.
     */
    public static void execute(LevelAccessor world) {
        execute(null, world);
    }

    private static void execute(@Nullable Event event, LevelAccessor world) {
        // The check and the changes run when the queued task fires, not at wake-up time, so the
        // level's state at that later moment decides whether anything happens.
        NarutotoMod.queueServerWork(20, () -> {
            // Only a LevelAccessor that is a Level and passes _lvl.m_46461_() goes on; any other
            // accessor makes the whole task do nothing.
            if (world instanceof Level _lvl && _lvl.m_46461_()) {
                // The loop iterates a copied ArrayList, so changes to the level's own list while
                // the loop runs do not disturb it.
                for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
                    // The threshold is inclusive: -5 becomes -4 and -7 becomes -6, but -4.5 is
                    // left alone. A value is raised by one step per wake-up, never straight to the
                    // threshold.
                    if ((entityiterator
                            .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value <= -5) {
                        {
                            // The new value is read through orElse with a fresh PlayerVariables,
                            // and it is computed before the lambda so the lambda captures an
                            // effectively final local.
                            double _setval = (entityiterator
                                .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value + 1;
                            // The write and sync happen only when the capability is present. An
                            // entity without it is read through the fallback object, but it is
                            // never changed.
                            entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.konoha_friendship_value = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                    // The same rule as for konoha is applied to suna, kumo, kiri and iwa in turn.
                    // Each field is tested and raised independently, so one wake-up can move all
                    // five values.
                    if ((entityiterator
                            .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value <= -5) {
                        {
                            double _setval = (entityiterator
                                .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value + 1;
                            entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.suna_friendship_value = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                    if ((entityiterator
                            .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value <= -5) {
                        {
                            double _setval = (entityiterator
                                .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value + 1;
                            entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.kumo_friendship_value = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                    if ((entityiterator
                            .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value <= -5) {
                        {
                            double _setval = (entityiterator
                                .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value + 1;
                            entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.kiri_friendship_value = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                    if ((entityiterator
                            .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value <= -5) {
                        {
                            double _setval = (entityiterator
                                .getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value + 1;
                            entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                capability.iwa_friendship_value = _setval;
                                capability.syncPlayerVariables(entityiterator);
                            });
                        }
                    }
                    // Runs for every entity the loop reaches, whether or not any value changed,
                    // and after all five adjustments, so it sees the updated values.
                    VillageFVCountProcedure.execute(entityiterator);
                }
            }
        });
    }
}
