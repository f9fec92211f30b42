/*
 * Charges a per-player power counter once per game tick while `if_holding_z` is set and the
 * GENJUTSU effect is absent. When the selected jutsu matches Rasengan or Shinra Tensei, charging
 * also applies short effects, shows charging messages, and at a threshold plays a finishing sound
 * and particles and then clears `if_holding_z`. All state lives in the player's capability
 * variables. Those are synced whenever something important changes, and otherwise when the
 * player's `f_19797_` counter is a multiple of five. After Shinra Tensei is fully charged, TRAPPED
 * keeps being reapplied each tick even though charging has stopped.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.init.NarutotoModParticleTypes;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AccumulatePowerProcedure {
    /**
     * With one point per tick, Rasengan completes after 40 charging ticks and Shinra Tensei after
     * 220.
     */
    private static final int POWER_PER_TICK = 1;
    private static final int POWER_SYNC_INTERVAL = 5;
    private static final int MESSAGE_INTERVAL = 5;
    /**
     * Messages and jutsu effects begin at 10. Reaching exactly 10 also forces an immediate sync.
     */
    private static final int CHARGING_MESSAGE_START = 10;
    private static final int RASENGAN_FULL_POWER = 40;
    private static final int SHINRA_TENSEI_FULL_POWER = 220;
    private static final ResourceLocation FINISH_SOUND = new ResourceLocation("entity.dragon_fireball.explode");
    private static final ResourceLocation PAIN_SOUND = new ResourceLocation("narutoto", "pain");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The player tick event fires in both the START and END phases; keeping only END runs the
        // logic once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.player.m_9236_().m_5776_()) return;
        
        execute(event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // Only a `ServerPlayer` in a `ServerLevel` is processed. If the capability is missing,
        // nothing happens.
        if (!(entity instanceof ServerPlayer player) || !(world instanceof ServerLevel level)) return;

        player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
              .ifPresent(vars -> processPower(level, x, y, z, player, vars));
    }

    private static void processPower(ServerLevel level, double x, double y, double z, ServerPlayer player, NarutotoModVariables.PlayerVariables vars) {
        // 旁观模式下不处理
        if (player.m_5833_()) {
            // Clears the flag and syncs only when it was set, so no sync is sent on every tick.
            if (vars.if_holding_z) {
                vars.if_holding_z = false;
                vars.syncPlayerVariables(player);
            }
            return;
        }

        final boolean isHolding = vars.if_holding_z;
        final boolean hasGenjutsu = player.m_21023_(NarutotoModMobEffects.GENJUTSU.get());
        final boolean canCharge = isHolding && !hasGenjutsu;

        // Returns when not charging and power is below 220. At 220 or above it continues, so the
        // TRAPPED step at the end still runs while charging has stopped.
        if (!canCharge && vars.accumulate_power < SHINRA_TENSEI_FULL_POWER) return;

        final String selected = vars.jutsu_choosed_name;
        // The match is against the text built from each translation key, not against the key
        // itself.
        final boolean isShinra = selected != null && selected.equals(Component.m_237115_("jutsu.shinra_tensei").getString());
        // `isRasengan` requires active charging. `isShinra` does not, because its TRAPPED effect
        // must apply after charging ends.
        final boolean isRasengan = canCharge && selected != null && selected.equals(Component.m_237115_("jutsu.rasengan").getString());

        if (canCharge || isShinra) {
            if (canCharge) {
                vars.accumulate_power += POWER_PER_TICK;
                boolean importantUpdate = vars.accumulate_power == CHARGING_MESSAGE_START;

                if (isRasengan && vars.if_rasengan == 0) {
                    if (vars.accumulate_power >= CHARGING_MESSAGE_START) {
                        // The effect lasts one tick and is reapplied on every charging tick, so it
                        // ends as soon as charging stops.
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 2, false, false));
                        // At 40 the holding flag is cleared. On the next tick `canCharge` is false
                        // and power 40 is below 220, so the method returns early at the first
                        // check.
                        if (vars.accumulate_power >= RASENGAN_FULL_POWER) {
                            showChargingDone(player);
                            playFinishEffect(level, x, y, z, 1.0f);
                            vars.if_holding_z = false;
                            importantUpdate = true;
                        } else {
                            showChargingProgress(player, vars.accumulate_power);
                        }
                    }
                }

                // Charging effects apply only while `shinra_tensei_cd` is zero or below.
                if (isShinra && vars.shinra_tensei_cd <= 0) {
                    // Power rises by exactly one per tick, so the PAIN sound plays once, on the
                    // tick power reaches 10.
                    if (vars.accumulate_power == CHARGING_MESSAGE_START) {
                        level.m_6269_(null, player, BuiltInRegistries.f_256894_.m_7745_(PAIN_SOUND), 
                                      SoundSource.PLAYERS, 5.0f, 1.0f);
                    }
                    
                    if (vars.accumulate_power >= CHARGING_MESSAGE_START) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 2, false, false));
                        player.m_7292_(new MobEffectInstance(NarutotoModMobEffects.FLOATING.get(), 2, 2, false, false));
                        
                        // At 220 the flag is cleared. The next tick passes the early return
                        // because 220 is not below 220, skips the charging block, and reaches the
                        // TRAPPED step.
                        if (vars.accumulate_power >= SHINRA_TENSEI_FULL_POWER) {
                            showChargingDone(player);
                            playFinishEffect(level, x, y, z, 5.0f);
                            vars.if_holding_z = false;
                            importantUpdate = true;
                        } else {
                            showChargingProgress(player, vars.accumulate_power);
                        }
                    }
                }

                // Syncs at once for the threshold ticks, otherwise on ticks where `f_19797_` is a
                // multiple of 5.
                if (importantUpdate || player.f_19797_ % POWER_SYNC_INTERVAL == 0) {
                    vars.syncPlayerVariables(player);
                }
            }

            // TRAPPED lasts two ticks and is reapplied each tick for as long as power stays at 220
            // or above, Shinra Tensei stays selected and GENJUTSU is absent.
            if (isShinra && !hasGenjutsu && vars.accumulate_power >= SHINRA_TENSEI_FULL_POWER) {
                player.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 2, 1, false, false));
            }
        }
    }

    private static void showChargingProgress(ServerPlayer player, double power) {
        // Shows the message on the tick power reaches 10 and afterwards on ticks where `f_19797_`
        // is a multiple of 5.
        if (power == CHARGING_MESSAGE_START || player.f_19797_ % MESSAGE_INTERVAL == 0) {
            player.m_5661_(Component.m_237113_(Component.m_237115_("text.charging").getString()), true);
        }
    }

    private static void showChargingDone(ServerPlayer player) {
        player.m_5661_(Component.m_237113_(Component.m_237115_("text.chargingdone").getString()), true);
    }

    /**
     * Rasengan calls this with volume 1.0 and Shinra Tensei with 5.0. The 15 CHAKRA particles
     * appear half a block above the given position.
     */
    private static void playFinishEffect(ServerLevel level, double x, double y, double z, float soundVolume) {
        level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(FINISH_SOUND), 
                       SoundSource.PLAYERS, soundVolume, 1.0f);
        level.m_8767_(NarutotoModParticleTypes.CHAKRA.get(), x, y + 0.5, z, 15, 0.3, 0.5, 0.3, 0.5);
    }
}
