// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess: each client player's animation
// stack and layers by id, made by the registered factories the first time the player is asked for.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	private PlayerAnimationAccess() {
	}

	/**
	 * Any player gets its data from the weak map here; the library takes it from the player and
	 * throws IllegalArgumentException unless the player implements IAnimatedPlayer.
	 */
	public static AnimationStack getPlayerAnimLayer(AbstractClientPlayer player) {
		return getPlayerAssociatedData(player).stack;
	}

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		PlayerAssociatedAnimationData data = DATA.get(player);
		if (data == null) {
			data = new PlayerAssociatedAnimationData();
			DATA.put(player, data);
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.prepareAnimations(player, data);
		}
		return data;
	}

	public static class PlayerAssociatedAnimationData {
		final AnimationStack stack = new AnimationStack();
		private final Map<ResourceLocation, IAnimation> layers = new HashMap<>();

		@Nullable
		public IAnimation get(ResourceLocation id) {
			return this.layers.get(id);
		}

		@Nullable
		public IAnimation set(ResourceLocation id, @Nullable IAnimation animation) {
			return animation == null ? this.layers.remove(id) : this.layers.put(id, animation);
		}
	}
}
