/*
 * Keeps the player variable if_running in step with whether a player with ninja above 0 can run,
 * checked at the END of each player tick. While running is possible the value is 1. Once it stops,
 * the value moves to 2 for one call and then to 3. Each step syncs only when the value changes.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRunProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event){
        if (!(event.phase == TickEvent.Phase.END)) {
            return;
        }
        Player player = event.player;
        // Levels where m_5776_ is true are skipped here and again in execute, so the variables are
        // written only where it is false.
        if (player.m_9236_().m_5776_()) {
            return;
        }
        execute(event, player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
    }
    /**
     * Calling this as well as the tick handler moves the stop sequence an extra step; for example,
     * two calls in one tick after stopping go from 1 to 2 to 3.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity instanceof LivingEntity livingEntity) {
            if (entity.m_9236_().m_5776_()) {
                return;
            }
            NarutotoModVariables.PlayerVariables vars = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
            if (vars == null) return;
            // Running needs m_20142_ and m_20096_ to be true and m_21023_ to be false for the
            // jutsu animation, trapped, genjutsu and MobEffects.f_19597_ effects; any one of them
            // ends a run.
            boolean canRun = vars.ninja > 0 && entity.m_20142_() && entity.m_20096_()
                    && !livingEntity.m_21023_(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get())
                    && !livingEntity.m_21023_(NarutotoModMobEffects.TRAPPED.get())
                    && !livingEntity.m_21023_(NarutotoModMobEffects.GENJUTSU.get())
                    && !livingEntity.m_21023_(MobEffects.f_19597_);
            // if_running: 1 = running, 2 = just stopped, 3 = stopped
            if (canRun) {
                // Syncing only on a change avoids sending the same variables every tick while
                // running.
                if (vars.if_running != 1.0) {
                    vars.if_running = 1;
                    vars.syncPlayerVariables(entity);
                }
                return;
            }
            // This moves one step per call: a run ending on one tick gives 2 there and 3 on the
            // next, and 3 then stays until running resumes.
            if (vars.if_running == 1.0) {
                vars.if_running = 2;
                vars.syncPlayerVariables(entity);
                return;
            }
            if (vars.if_running == 2.0) {
                vars.if_running = 3;
                vars.syncPlayerVariables(entity);
            }
        }
    }
}
