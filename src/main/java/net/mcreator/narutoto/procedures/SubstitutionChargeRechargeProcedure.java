/*
 * Runs the substitution charge economy on the server, keeping a charge count (0 to MAX_CHARGES)
 * and a recharge countdown in each player's persistent data. On every end-phase tick it counts
 * down the active substitution, refills one charge per RECHARGE_TICKS and syncs the count to the
 * client only when it changed. Login, respawn and dimension changes force a send, and cloning
 * carries the count and timer over to the new player entity. SubstitutionGetProcedure spends
 * charges from the same entries and calls syncCharge.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto")
public class SubstitutionChargeRechargeProcedure {

	static final String CHARGES_KEY = "narutoto_substitution_charges";
	static final String TIMER_KEY = "narutoto_substitution_recharge_timer";
	/**
	 * Holds the count last sent to the client, so the per-tick calls to syncCharge send a packet
	 * only when the count changes.
	 */
	private static final String LAST_SYNC_KEY = "narutoto_substitution_last_synced_charges";
	static final int MAX_CHARGES = 2;
	static final int RECHARGE_TICKS = 200;

	/**
	 * Seeds missing entries with MAX_CHARGES and 0, then clamps charges to 0..MAX_CHARGES and the
	 * timer to at least 0, so later reads can rely on valid ranges.
	 */
	private static void initializeData(Player player) {
		CompoundTag data = player.getPersistentData();
		if (!data.m_128441_(CHARGES_KEY)) {
			data.m_128405_(CHARGES_KEY, MAX_CHARGES);
		}
		if (!data.m_128441_(TIMER_KEY)) {
			data.m_128405_(TIMER_KEY, 0);
		}
		data.m_128405_(CHARGES_KEY, Math.max(0, Math.min(MAX_CHARGES, data.m_128451_(CHARGES_KEY))));
		data.m_128405_(TIMER_KEY, Math.max(0, data.m_128451_(TIMER_KEY)));
	}

	public static void syncCharge(Player player) {
		if (!(player instanceof ServerPlayer serverPlayer)) {
			return;
		}
		initializeData(player);
		CompoundTag data = player.getPersistentData();
		int charges = data.m_128451_(CHARGES_KEY);
		// A missing record also counts as a change. This is the case right after onPlayerClone,
		// which copies only charges and timer.
		if (!data.m_128441_(LAST_SYNC_KEY) || data.m_128451_(LAST_SYNC_KEY) != charges) {
			SubstitutionChargeNetworkProcedure.sendCharge(serverPlayer, charges);
			data.m_128405_(LAST_SYNC_KEY, charges);
		}
	}

	/**
	 * Same as syncCharge, but it sends even when the count equals the last-sent record.
	 */
	private static void forceSyncCharge(Player player) {
		if (!(player instanceof ServerPlayer serverPlayer)) {
			return;
		}
		initializeData(player);
		CompoundTag data = player.getPersistentData();
		int charges = data.m_128451_(CHARGES_KEY);
		SubstitutionChargeNetworkProcedure.sendCharge(serverPlayer, charges);
		data.m_128405_(LAST_SYNC_KEY, charges);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in two phases, and acting only on END runs this logic once per
		// tick.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		Player player = event.player;
		if (player.m_9236_().m_5776_()) {
			return;
		}
		// A substitution that SubstitutionGetProcedure started runs for its 40 ticks (or until a hit takes it, in
		// NPCDodgeProcedure).
		NarutotoModVariables.PlayerVariables vars = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Each decrement is synced to the client, so a sync goes out every tick while the value is
		// above zero.
		if (vars != null && vars.substitution > 0) {
			vars.substitution--;
			vars.syncPlayerVariables(player);
		}
		initializeData(player);
		CompoundTag data = player.getPersistentData();

		// Creative players are pinned at full charges with no countdown, and the recharge logic
		// below is skipped.
		if (player instanceof ServerPlayer serverPlayer
				&& serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE) {
			data.m_128405_(CHARGES_KEY, MAX_CHARGES);
			data.m_128405_(TIMER_KEY, 0);
			syncCharge(player);
			return;
		}

		int charges = data.m_128451_(CHARGES_KEY);
		int timer = data.m_128451_(TIMER_KEY);

		// Worked example: spending from 2 leaves 1 with the timer at 200. The timer falls to 1
		// over 199 ticks, and the next tick raises charges to 2 and clears it, so one charge
		// returns every 200 ticks. From 0 charges, reaching 1 restarts the timer at 200 for the
		// second charge.
		if (charges < MAX_CHARGES) {
			if (timer > 1) {
				data.m_128405_(TIMER_KEY, timer - 1);
			} else {
				charges++;
				data.m_128405_(CHARGES_KEY, charges);
				if (charges < MAX_CHARGES) {
					data.m_128405_(TIMER_KEY, RECHARGE_TICKS);
				} else {
					data.m_128405_(TIMER_KEY, 0);
				}
			}
		} else {
			// At full charges the timer stays 0, which lets SubstitutionGetProcedure start a fresh
			// 200-tick countdown on the next use.
			data.m_128405_(TIMER_KEY, 0);
		}

		syncCharge(player);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		forceSyncCharge(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		forceSyncCharge(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		forceSyncCharge(event.getEntity());
	}

	@SubscribeEvent
	public static void onPlayerClone(PlayerEvent.Clone event) {
		// Only charges and timer are copied. The last-synced record is left behind, so the new
		// entity's first syncCharge always sends.
		CompoundTag oldData = event.getOriginal().getPersistentData();
		CompoundTag newData = event.getEntity().getPersistentData();
		if (oldData.m_128441_(CHARGES_KEY)) {
			newData.m_128405_(CHARGES_KEY, oldData.m_128451_(CHARGES_KEY));
		}
		if (oldData.m_128441_(TIMER_KEY)) {
			newData.m_128405_(TIMER_KEY, oldData.m_128451_(TIMER_KEY));
		}
	}
}
