/*
 * Grants rising buffs and chakra drain for the eight-gates state on each server tick. Two sources
 * are read separately: a double stored in the entity's persistent data under "eight_gates", which
 * adds effects only for levels 3, 7 and 8, and the eight_gates field of the player-variables
 * capability, which picks one of eight tiers in handlePlayerGates. Each tier reapplies short
 * effects. For players in survival or adventure, it also drains chakra and adds taijutsu skill,
 * then writes both back to the capability and syncs them. Once chakra is zero or below,
 * EightGatesCancelProcedure is called.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EightGatesEffectProcedure {

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        Entity entity = event.getEntity();
        // Client-side ticks and spectators are skipped, so effects, drain and syncing happen only
        // on the server.
        if (entity == null || entity.m_9236_().m_5776_() || entity.m_5833_()) {
            return;
        }
        execute(entity.m_9236_(), entity);
    }

    public static void execute(LevelAccessor world, Entity entity) {
        if (!(entity instanceof LivingEntity livingEntity) || entity.m_5833_()) {
            return;
        }

        // Entities without the capability get a new default PlayerVariables. That object is never
        // written back, because drainChakra writes only through ifPresent and also requires a
        // ServerPlayer.
        var vars = livingEntity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NarutotoModVariables.PlayerVariables());

        // The value is read as a double, so the equality checks below match only exact whole
        // values; 7.5, for example, applies nothing.
        double persistentGateLevel = livingEntity.getPersistentData().m_128459_("eight_gates");
        double playerGateLevel = vars.eight_gates;

        if (persistentGateLevel == 3) {
            applyEffect(livingEntity, MobEffects.f_19596_, 2);
            applyEffect(livingEntity, MobEffects.f_19600_, 0);
            applyEffect(livingEntity, MobEffects.f_19605_, 1);
        } else if (persistentGateLevel == 7) {
            applyEffect(livingEntity, MobEffects.f_19596_, 3);
            applyEffect(livingEntity, MobEffects.f_19606_, 3);
            applyEffect(livingEntity, "narutoto:random_hurt", 3);
            applyEffect(livingEntity, MobEffects.f_19605_, 1);
        } else if (persistentGateLevel == 8) {
            applyEffect(livingEntity, MobEffects.f_19596_, 4);
            applyEffect(livingEntity, MobEffects.f_19606_, 3);
            applyEffect(livingEntity, "narutoto:random_hurt", 4);
            applyEffect(livingEntity, MobEffects.f_19605_, 1);
        }

        // The capability value is truncated to an int before the switch, so 3.9 picks tier 3.
        // Values above 8 match no tier but still pass this check, so the chakra check still runs.
        if (playerGateLevel > 0) {
            handlePlayerGates(world, livingEntity, (int) playerGateLevel, vars);
            // This is checked after draining in the same tick, so the tick that takes chakra to 0
            // or below also ends the gates.
            if (vars.chakra <= 0.0) {
                EightGatesCancelProcedure.execute(world, livingEntity);
            }
        }
    }

    private static void handlePlayerGates(LevelAccessor level, LivingEntity livingEntity, int gateLevel, NarutotoModVariables.PlayerVariables vars) {
        // Each tier raises the effect amplifiers, and the per-tick drain grows by 0.1, from 0.25
        // at tier 1 to 0.95 at tier 8. At 20 ticks per second, tier 8 costs 19 chakra a second.
        // Tiers 1 to 3 credit the c-rank skill increment, tiers 4 to 6 the b-rank, tier 7 the
        // a-rank and tier 8 the s-rank. From tier 4 up, the random_hurt effect is added, and its
        // amplifier of 0 to 4 sets the damage in EffectProcedure.
        switch (gateLevel) {
            case 1 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 2);
                applyEffect(livingEntity, MobEffects.f_19600_, 0);
                drainChakra(level, livingEntity, vars, 0.25D, "c");
            }
            case 2 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 2);
                applyEffect(livingEntity, MobEffects.f_19600_, 0);
                applyEffect(livingEntity, MobEffects.f_19605_, 1);
                drainChakra(level, livingEntity, vars, 0.35D, "c");
            }
            case 3 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 3);
                applyEffect(livingEntity, MobEffects.f_19600_, 1);
                applyEffect(livingEntity, MobEffects.f_19605_, 1);
                drainChakra(level, livingEntity, vars, 0.45D, "c");
            }
            case 4 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 4);
                applyEffect(livingEntity, MobEffects.f_19600_, 2);
                applyEffect(livingEntity, MobEffects.f_19605_, 1);
                applyEffect(livingEntity, MobEffects.f_19606_, 0);
                applyEffect(livingEntity, "narutoto:random_hurt", 0);
                drainChakra(level, livingEntity, vars, 0.55D, "b");
            }
            case 5 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 5);
                applyEffect(livingEntity, MobEffects.f_19600_, 3);
                applyEffect(livingEntity, MobEffects.f_19605_, 1);
                applyEffect(livingEntity, MobEffects.f_19606_, 0);
                applyEffect(livingEntity, "narutoto:random_hurt", 1);
                drainChakra(level, livingEntity, vars, 0.65D, "b");
            }
            case 6 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 6);
                applyEffect(livingEntity, MobEffects.f_19600_, 4);
                applyEffect(livingEntity, MobEffects.f_19605_, 1);
                applyEffect(livingEntity, MobEffects.f_19606_, 1);
                applyEffect(livingEntity, "narutoto:random_hurt", 2);
                drainChakra(level, livingEntity, vars, 0.75D, "b");
            }
            case 7 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 7);
                applyEffect(livingEntity, MobEffects.f_19600_, 5);
                applyEffect(livingEntity, MobEffects.f_19605_, 2);
                applyEffect(livingEntity, MobEffects.f_19606_, 2);
                applyEffect(livingEntity, "narutoto:random_hurt", 3);
                drainChakra(level, livingEntity, vars, 0.85D, "a");
            }
            case 8 -> {
                applyEffect(livingEntity, MobEffects.f_19596_, 8);
                applyEffect(livingEntity, MobEffects.f_19600_, 7);
                applyEffect(livingEntity, MobEffects.f_19605_, 3);
                applyEffect(livingEntity, MobEffects.f_19606_, 3);
                applyEffect(livingEntity, "narutoto:random_hurt", 4);
                drainChakra(level, livingEntity, vars, 0.95D, "s");
            }
        }
    }

    /**
     * Accepts either a MobEffect or a registry id string. Ids are looked up in Forge's effect
     * registry and skipped without error when not registered; any other argument type fails the
     * cast. Each call adds a 40-tick instance that is marked ambient and not visible. Because it
     * is reapplied every tick, the effect stays active while the gate lasts and runs out within
     * two seconds after it ends.
     */
    private static void applyEffect(LivingEntity entity, Object effect, int amplifier) {
        MobEffect mobEffect = effect instanceof String effectId ? ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(effectId)) : (MobEffect) effect;
        if (mobEffect != null) {
            entity.m_7292_(new MobEffectInstance(mobEffect, 40, amplifier, true, false));
        }
    }

    /**
     * Only server players outside creative and spectator are drained. Chakra may go below zero
     * here, and the caller handles that. The rank "s", "a", "b" or "c" picks a world-wide
     * increment from MapVariables, and any other rank adds 0. The changed local values are then
     * copied into the live capability and sent out through syncPlayerVariables.
     */
    private static void drainChakra(LevelAccessor level, LivingEntity entity, NarutotoModVariables.PlayerVariables vars, double drain, String rank) {
        if (isSurvivalOrAdventure(entity)) {
            vars.chakra -= drain;
            double skilledIncrement = 0.0D;

            switch (rank) {
                case "s" -> skilledIncrement = NarutotoModVariables.MapVariables.get(level).s_skilled_consistent;
                case "a" -> skilledIncrement = NarutotoModVariables.MapVariables.get(level).a_skilled_consistent;
                case "b" -> skilledIncrement = NarutotoModVariables.MapVariables.get(level).b_skilled_consistent;
                case "c" -> skilledIncrement = NarutotoModVariables.MapVariables.get(level).c_skilled_consistent;
            }

            vars.taijutsu_skilled += skilledIncrement;

            entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
                cap.chakra = vars.chakra;
                cap.taijutsu_skilled = vars.taijutsu_skilled;
                cap.syncPlayerVariables(entity);
            });
        }
    }

    /**
     * Only ServerPlayer instances qualify, so non-player entities never drain chakra. Of the game
     * modes, survival and adventure are the ones left after these two checks.
     */
    private static boolean isSurvivalOrAdventure(Entity entity) {
        return entity instanceof ServerPlayer player
                && player.f_8941_.m_9290_() != GameType.CREATIVE
                && player.f_8941_.m_9290_() != GameType.SPECTATOR;
    }
}
