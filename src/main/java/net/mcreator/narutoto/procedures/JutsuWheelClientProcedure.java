/*
 * Adds a client-side toggle, bound to H by default, that turns mouse scrolling into jutsu
 * selection packets. While the wheel is on, in a world and with f_91080_ unset, scroll events are
 * cancelled and their deltas summed. Each time the sum reaches magnitude 1.0, one JutsuWheelPacket
 * goes to the server. Leaving the world turns the wheel off, and whenever f_91080_ is set, pending
 * toggles and partial scroll are discarded.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT)
public class JutsuWheelClientProcedure {

	private static final boolean ENABLE_JUTSU_WHEEL = true;
	private static final boolean DEFAULT_JUTSU_WHEEL = false;

	private static final KeyMapping TOGGLE_WHEEL_KEY = new KeyMapping("key.narutoto.jutsu_wheel", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM,
			InputConstants.KEY_H, "key.categories.narutoto");

	private static boolean jutsuWheelEnabled = DEFAULT_JUTSU_WHEEL;
	private static double accumulatedScroll = 0.0D;

	/**
	 * Key mappings are registered on the mod event bus, apart from the game-bus handlers in the
	 * outer class.
	 */
	@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class KeyRegistration {
		@SubscribeEvent
		public static void registerKeys(RegisterKeyMappingsEvent event) {
			if (ENABLE_JUTSU_WHEEL)
				event.register(TOGGLE_WHEEL_KEY);
		}
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;

		Minecraft mc = Minecraft.m_91087_();
		// With no player or level, the wheel goes back to its default off state.
		if (mc.f_91074_ == null || mc.f_91073_ == null) {
			jutsuWheelEnabled = DEFAULT_JUTSU_WHEEL;
			accumulatedScroll = 0.0D;
			clearPendingToggleClicks();
			return;
		}

		if (mc.f_91080_ != null) {
			accumulatedScroll = 0.0D;
			// Presses made while f_91080_ is set are drained here, so they cannot toggle the wheel
			// later.
			clearPendingToggleClicks();
			return;
		}

		// Each queued press toggles once, so two presses in one tick leave the mode unchanged.
		while (ENABLE_JUTSU_WHEEL && TOGGLE_WHEEL_KEY.m_90859_()) {
			jutsuWheelEnabled = !jutsuWheelEnabled;
			accumulatedScroll = 0.0D;
			showWheelMode(mc);
		}
	}

	private static void clearPendingToggleClicks() {
		while (ENABLE_JUTSU_WHEEL && TOGGLE_WHEEL_KEY.m_90859_()) {
		}
	}

	private static void showWheelMode(Minecraft mc) {
		if (mc.f_91074_ == null)
			return;

		if (jutsuWheelEnabled)
			mc.f_91074_.m_5661_(Component.m_237115_("text.wheel_on"), true);
		else
			mc.f_91074_.m_5661_(Component.m_237115_("text.wheel_off"), true);
	}

	@SubscribeEvent
	public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
		if (!ENABLE_JUTSU_WHEEL)
			return;

		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null) {
			accumulatedScroll = 0.0D;
			return;
		}

		if (mc.f_91080_ != null) {
			accumulatedScroll = 0.0D;
			return;
		}

		if (!jutsuWheelEnabled) {
			accumulatedScroll = 0.0D;
			return;
		}

		// Cancelling stops the game's own scroll handling while the wheel is on.
		event.setCanceled(true);

		double delta = event.getScrollDelta();
		if (!Double.isFinite(delta) || delta == 0.0D)
			return;

		// 逆方向の入力が来たら溜めた量をリセットし、1.0以上溜まったら1操作だけ送る。
		if (accumulatedScroll != 0.0D && Math.signum(accumulatedScroll) != Math.signum(delta))
			accumulatedScroll = 0.0D;

		// Example: deltas of 0.4 sum to 0.4, 0.8, then 1.2, which sends one packet and clears the
		// sum; a -0.3 arriving after 0.6 first resets the sum, leaving -0.3.
		accumulatedScroll += delta;

		if (Math.abs(accumulatedScroll) < 1.0D)
			return;

		// A negative total is sent as scrollUp true and a positive one as false.
		boolean scrollUp = accumulatedScroll < 0.0D;
		accumulatedScroll = 0.0D;

		JutsuWheelNetworkProcedure.CHANNEL.sendToServer(new JutsuWheelNetworkProcedure.JutsuWheelPacket(scrollUp));
	}
}
