/*
 * Replaces the left mouse button while the player's combat_mode capability flag is set: a press
 * sends a CombatAttackPacket to the server, and the vanilla input is cancelled. isBattleMode
 * returns false when f_91074_ or f_91073_ is null or the capability is absent.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT)
public class CombatModeClientProcedure {
	private static boolean isBattleMode() {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null) {
			return false;
		}

		return mc.f_91074_.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.map(capability -> capability.combat_mode).orElse(false);
	}

	@SubscribeEvent
	public static void onMouse(InputEvent.MouseButton.Pre event) {
		Minecraft mc = Minecraft.m_91087_();
		// Input passes through unchanged while f_91080_ is non-null, for any button other than 0,
		// or outside combat mode.
		if (mc.f_91074_ == null || mc.f_91080_ != null || !isBattleMode() || event.getButton() != 0) {
			return;
		}

		// Only action 1 sends a packet, so each press sends exactly one. Other actions on button 0
		// are still cancelled but send nothing.
		if (event.getAction() == 1) {
			NarutotoMod.PACKET_HANDLER.sendToServer(new CombatModeNetworkProcedure.CombatAttackPacket());
		}
		event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onVanillaAttack(InputEvent.InteractionKeyMappingTriggered event) {
		// Also catches attack triggers that do not come through mouse button 0, which onMouse does
		// not filter.
		if (!event.isAttack() || !isBattleMode()) {
			return;
		}

		if (Minecraft.m_91087_().f_91080_ != null) {
			return;
		}

		// Suppress the vanilla attack and arm swing while in combat mode.
		event.setSwingHand(false);
		event.setCanceled(true);
	}
}
