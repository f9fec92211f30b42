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
		super(level, BlockPos.f_121853_, 0.0F, profile);
	}

	/** getSkinTextureLocation: the default skin (no skin download). */
	public ResourceLocation m_108560_() {
		return DefaultPlayerSkin.m_118627_(m_20148_());
	}

	/** getModelName */
	public String m_108564_() {
		return DefaultPlayerSkin.m_118629_(m_20148_());
	}
}
