// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.LocalPlayer: the player being played, with its movement input.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LocalPlayer extends AbstractClientPlayer {
	public Input f_108618_ = new Input();

	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** aiStep: Forge's MovementInputUpdateEvent lets handlers change the input before the living step. */
	@Override
	public void m_8107_() {
		// The input is not read from the keys before the event, unlike Minecraft, so the fields
		// keep whatever was set on them.
		MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, f_108618_));
		super.m_8107_();
	}

	/** closeContainer: closes the screen and the menu here, and the same player's menu on the server (the packet it would send). */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == this && mc.f_91080_ != null)
			mc.m_91152_(null);
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		ServerPlayer sp = server == null ? null : server.m_6846_().m_11259_(m_20148_());
		if (sp != null && sp.f_36096_ != sp.f_36095_)
			sp.m_6915_();
	}
}
