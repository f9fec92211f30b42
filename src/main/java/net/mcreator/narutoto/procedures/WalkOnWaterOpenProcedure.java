/*
 * The walk_on_water flag in the player capability is toggled and synced, with a sound on each
 * change. An entity whose ninja value is not above 0 can only have the flag switched off. For
 * others, 0 turns into 1 with the narutoto:chargingchakra sound, and 1 turns into 0 with the
 * extinguish sound.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class WalkOnWaterOpenProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Being negated, the test sends every ninja value of 0 or below, and NaN, into this
        // branch.
        if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninja > 0)) {
            // This branch can only clear the flag, so a non-ninja with walk_on_water at 1 is
            // switched off and one at 0 is left as is.
            if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).walk_on_water == 1) {
                {
                    double _setval = 0;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.walk_on_water = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                // The sound is played only on a ServerLevel and after the write. Without the
                // capability the write is skipped, but the sound still plays if the fallback
                // object's value matched.
                if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
                    _level.m_6269_(null, entity,
                            BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(("minecraft:entity.generic.extinguish_fire"))), SoundSource.PLAYERS, 2.5f, 1f);
                }
            }
        } else {
            // Only the exact values 0 and 1 are toggled; any other stored number falls through
            // both checks and nothing changes or plays.
            if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).walk_on_water == 0) {
                {
                    double _setval = 1;
                    entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.walk_on_water = _setval;
                        capability.syncPlayerVariables(entity);
                    });
                }
                if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
                    _level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(("narutoto:chargingchakra"))), SoundSource.PLAYERS, 2.5f, 1f);
                }
            } else {
                // An else-if on 1 after the 0 test means a single call makes at most one change,
                // so a call never flips the flag twice.
                if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).walk_on_water == 1) {
                    {
                        double _setval = 0;
                        entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.walk_on_water = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                    if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
                        _level.m_6269_(null, entity,
                                BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation(("minecraft:entity.generic.extinguish_fire"))), SoundSource.PLAYERS, 2.5f, 1f);
                    }
                }
            }
        }
    }
}
