/*
 * Counts in jutsu_crouch_time the ticks for which an entity's m_6144_ is true and it has neither
 * genjutsu effect, and resets the count to zero once that stops. It runs at the END of each player
 * tick on both sides, but only the server side syncs.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JutsuCrouchTimeProcedure {

	private static final int SYNC_INTERVAL = 5;

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		execute(event.player);
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		NarutotoModVariables.PlayerVariables vars = entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (vars == null)
			return;

		// Either GENJUTSU or GENJUTSU_2 halts the count and resets it, just as m_6144_ turning
		// false does.
		boolean blocked = entity instanceof LivingEntity living
				&& (living.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()) || living.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU_2.get()));

		boolean canAccumulate = entity.m_6144_() && !blocked;
		boolean isServer = !entity.m_9236_().m_5776_();

		if (canAccumulate) {
			double previous = vars.jutsu_crouch_time;
			vars.jutsu_crouch_time = previous + 1.0D;

			// The first counted tick (previous 0) syncs at once; after that only when f_19797_ is
			// a multiple of five, so the client count can lag by up to four.
			if (isServer && (previous == 0.0D || entity.f_19797_ % SYNC_INTERVAL == 0))
				vars.syncPlayerVariables(entity);

			return;
		}

		// A reset syncs once; a count already at zero causes no sync.
		if (vars.jutsu_crouch_time > 0.0D) {
			vars.jutsu_crouch_time = 0.0D;

			if (isServer)
				vars.syncPlayerVariables(entity);
		}
	}
}
