// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory: makes a player's animation layer;
// ANIMATION_DATA_FACTORY keeps the registered factories and runs them for each client player.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import dev.kosmx.playerAnim.api.layered.IAnimation;

@FunctionalInterface
public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	@Nullable
	IAnimation invoke(AbstractClientPlayer player);

	class FactoryHolder {
		private final List<Registered> factories = new ArrayList<>();

		public void registerFactory(@Nullable ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			this.factories.add(new Registered(id, priority, factory));
		}

		void prepareAnimations(AbstractClientPlayer player, PlayerAnimationAccess.PlayerAssociatedAnimationData data) {
			for (Registered registered : this.factories) {
				IAnimation animation = registered.factory().invoke(player);
				if (animation == null)
					continue;
				data.stack.addAnimLayer(registered.priority(), animation);
				if (registered.id() != null)
					data.set(registered.id(), animation);
			}
		}

		private record Registered(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
		}
	}
}
