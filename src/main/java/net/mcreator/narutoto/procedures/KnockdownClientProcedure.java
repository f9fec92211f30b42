/*
 * Freezes the local player's movement while KnockdownProcedure.clientLockTicks is positive. It
 * zeroes the input on each movement update and again at the end of each client tick. The
 * end-of-tick handler also counts the shared lock and push counters down by one.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT)
public class KnockdownClientProcedure {

	@SubscribeEvent
	public static void onMovementInput(MovementInputUpdateEvent event) {
		if (KnockdownProcedure.clientLockTicks <= 0)
			return;

		Minecraft mc = Minecraft.m_91087_();
		// Only input belonging to the local player is changed.
		if (mc.f_91074_ == null || event.getEntity() != mc.f_91074_)
			return;

		Input input = event.getInput();
		input.f_108567_ = 0f;
		input.f_108566_ = 0f;
		input.f_108572_ = false;
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;

		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer player = mc.f_91074_;
		// Without a player or level, both counters reset so that a stale lock does not persist.
		if (player == null || mc.f_91073_ == null) {
			KnockdownProcedure.clientLockTicks = 0;
			KnockdownProcedure.clientPushTicks = 0;
			return;
		}

		if (KnockdownProcedure.clientLockTicks <= 0) {
			KnockdownProcedure.clientPushTicks = 0;
			return;
		}

		if (player.f_108618_ != null) {
			player.f_108618_.f_108567_ = 0f;
			player.f_108618_.f_108566_ = 0f;
			player.f_108618_.f_108572_ = false;
		}

		// These are the same three fields that keepKnockedDown zeroes on the server.
		player.f_20900_ = 0f;
		player.f_20902_ = 0f;
		player.f_20901_ = 0f;

		if (KnockdownProcedure.clientPushTicks > 0)
			KnockdownProcedure.clientPushTicks--;
		// A synced lock of 40 reaches 0 after 40 end-phase ticks; a zero packet sent by
		// finishKnockdown ends it sooner.
		KnockdownProcedure.clientLockTicks--;
	}
}
