// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry: the emotes loaded from the mods'
// player_animation resources. None load in the stand-in, so every lookup gives null.
package dev.kosmx.playerAnim.minecraftApi;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public final class PlayerAnimationRegistry {
	private PlayerAnimationRegistry() {
	}

	@Nullable
	public static KeyframeAnimation getAnimation(ResourceLocation identifier) {
		return null;
	}
}
