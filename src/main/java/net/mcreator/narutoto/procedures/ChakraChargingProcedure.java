/*
 * Lets a server-side player recover chakra by holding a charge for more than 30 ticks, with the
 * gain per tick growing the longer the charge lasts. Each end-of-tick pass checks the player and
 * its capability variables, advances timer_crouch, adds chakra and syncs. A Photon effect is
 * started and stopped through server commands, and ACTIVE_CHARGE_FX records who has it so each
 * command is sent once per change. Login, logout, respawn and dimension-change handlers clear that
 * record and the timer.
 */
package net.mcreator.narutoto.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ChakraChargingProcedure {
    /**
     * Sent only when startChakraFX finds no entry for the player's current level.
     */
    private static final String CHAKRA_FX_START = "photon fx photon:chakra entity @s 0 0.5 0 0 0 0 1 1 1 0 true false none";
    private static final String CHAKRA_FX_STOP = "photon fx remove entity @s true photon:chakra";
    /**
     * Player UUID mapped to the level the effect was started in; an entry means the start command
     * was sent and no stop has followed.
     */
    private static final Map<UUID, ServerLevel> ACTIVE_CHARGE_FX = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both phases; acting only on END advances the timer once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        execute(event.player);
    }

    public static void execute(Entity entity) {
        if (!(entity instanceof ServerPlayer serverPlayer)) {
            return;
        }

        serverPlayer.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capabilityData -> {
            NarutotoModVariables.PlayerVariables playerVariables = (NarutotoModVariables.PlayerVariables) capabilityData;
            // Charging needs the m_6084_, m_20096_ and m_6144_ checks to pass, none of the three
            // effects active, eight_gates at 0 and chakra more than 10 below chakra_maximum; with
            // a maximum of 500 charging stops once chakra reaches 490.
            boolean canCharge = serverPlayer.m_6084_()
                    && serverPlayer.m_20096_()
                    && serverPlayer.m_6144_()
                    && !serverPlayer.m_21023_(NarutotoModMobEffects.GENJUTSU.get())
                    && !serverPlayer.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get())
                    && !serverPlayer.m_21023_(NarutotoModMobEffects.NO_CHARKRA.get())
                    && playerVariables.chakra < playerVariables.chakra_maximum - 10.0
                    && playerVariables.eight_gates == 0.0;

            // Any failed condition removes the effect and zeros the timer, so the next charge
            // again waits 30 ticks before gaining.
            if (!canCharge) {
                stopChakraFX(serverPlayer);
                resetChargeTimer(serverPlayer);
                return;
            }

            playerVariables.timer_crouch += 1.0;
            if (playerVariables.timer_crouch > 30.0 && playerVariables.ninja >= 1.0 && playerVariables.chakra < playerVariables.chakra_maximum) {
                // A 2-tick duration renewed every charging tick, so it ends almost as soon as
                // charging does.
                serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 10, false, false));
                startChakraFX(serverPlayer);

                // The timer equals 31 only on the first gaining tick, so the sound and message
                // play once per charge.
                if (playerVariables.timer_crouch == 31.0) {
                    ServerLevel level = serverPlayer.m_284548_();
                    level.m_6269_(null, serverPlayer, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5F, 1.0F);
                    serverPlayer.m_5661_(Component.m_237113_(Component.m_237115_("text.chargingchakra").getString()), true);
                }

                // Gain per tick: timer 31 to 89 gives 15, 90 to 119 gives 25, 120 to 149 gives 35,
                // 150 and up gives 45; at timer 100 chakra rises by 25. Nothing caps the sum here,
                // so chakra can pass chakra_maximum; ChakraRegenerationProcedure caps it for
                // players with ninja >= 1.
                if (playerVariables.timer_crouch > 30.0 && playerVariables.timer_crouch < 90.0) {
                    playerVariables.chakra += 15.0;
                } else if (playerVariables.timer_crouch >= 90.0 && playerVariables.timer_crouch < 120.0) {
                    playerVariables.chakra += 25.0;
                } else if (playerVariables.timer_crouch >= 120.0 && playerVariables.timer_crouch < 150.0) {
                    playerVariables.chakra += 35.0;
                } else if (playerVariables.timer_crouch >= 150.0) {
                    playerVariables.chakra += 45.0;
                }
            } else {
                // Reached while the timer is still at 30 or below, or when ninja is below 1; the
                // timer keeps counting either way.
                stopChakraFX(serverPlayer);
            }

            playerVariables.syncPlayerVariables(serverPlayer);
        });
    }

    private static void startChakraFX(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        ServerLevel currentLevel = player.m_284548_();
        ServerLevel trackedLevel = ACTIVE_CHARGE_FX.get(playerId);
        // An effect already running in this level is not restarted every tick.
        if (trackedLevel == currentLevel) {
            return;
        }
        // An entry from another level is dropped and the start command is sent again for the
        // current one.
        if (trackedLevel != null) {
            ACTIVE_CHARGE_FX.remove(playerId);
        }
        runPhotonCommand(player, CHAKRA_FX_START);
        ACTIVE_CHARGE_FX.put(playerId, currentLevel);
    }

    private static void stopChakraFX(ServerPlayer player) {
        // Untracked players get no stop command, so calling this on every idle tick sends nothing.
        if (ACTIVE_CHARGE_FX.remove(player.m_20148_()) == null) {
            return;
        }
        runPhotonCommand(player, CHAKRA_FX_STOP);
    }

    private static void runPhotonCommand(ServerPlayer player, String command) {
        // Runs through the server's command dispatcher with a source derived from the player's
        // own, so @s resolves to this player.
        player.m_20194_().m_129892_().m_230957_(
                player.m_20203_().m_81325_(4).m_81324_(),
                command);
    }

    private static void resetChargeTimer(ServerPlayer player) {
        player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capabilityData -> {
            NarutotoModVariables.PlayerVariables playerVariables = (NarutotoModVariables.PlayerVariables) capabilityData;
            // Syncs only if the timer was non-zero, so idle players cause no sync each tick.
            if (playerVariables.timer_crouch > 0.0) {
                playerVariables.timer_crouch = 0.0;
                playerVariables.syncPlayerVariables(player);
            }
        });
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Drops any leftover entry without the stop command, so the next charge sends the
            // start command afresh.
            ACTIVE_CHARGE_FX.remove(player.m_20148_());
            resetChargeTimer(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Also removes the player's entry, so the map does not keep players who have left.
            stopChakraFX(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            stopChakraFX(player);
            resetChargeTimer(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            stopChakraFX(player);
            resetChargeTimer(player);
        }
    }
}
