// Stand-in for Minecraft 1.20.1's net.minecraft.client.player.AbstractClientPlayer: a player on the client side, with its skin.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		// Starts at a fixed position with yaw 0, not at the level's shared spawn point and angle
		// as in Minecraft.
		super(level, BlockPos.f_121853_, 0.0F, profile);
	}

	/** getSkinTextureLocation: the default skin (no skin download). */
	public ResourceLocation m_108560_() {
		return DefaultPlayerSkin.m_118627_(m_20148_());
	}

	/** getFieldOfViewModifier: from flying and the movement speed against the walking speed, then Forge's ComputeFovModifierEvent. */
	public float m_108565_() {
		float f = m_150110_().f_35935_ ? 1.1F : 1.0F;
		f *= ((float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_) / m_150110_().m_35947_() + 1.0F) / 2.0F;
		if (m_150110_().m_35947_() == 0.0F || Float.isNaN(f) || Float.isInfinite(f))
			f = 1.0F;
		// No bow-drawing or spyglass narrowing happens first, unlike Minecraft.
		net.minecraftforge.client.event.ComputeFovModifierEvent event = new net.minecraftforge.client.event.ComputeFovModifierEvent(this, f);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
		return event.getNewFovModifier();
	}

	/** getModelName */
	public String m_108564_() {
		return DefaultPlayerSkin.m_118629_(m_20148_());
	}
}
