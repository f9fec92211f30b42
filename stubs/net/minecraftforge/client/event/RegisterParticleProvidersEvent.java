// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.RegisterParticleProvidersEvent: the mod registers how its particle types are made (mod bus); kept, not drawn.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	private final Map<ParticleType<?>, Object> into;

	/** Collects into the given map (FMLLoader keeps it): a provider or a sprite-set registration per type. */
	public RegisterParticleProvidersEvent(Map<ParticleType<?>, Object> into) {
		this.into = into;
	}

	public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) {
		into.put(type, provider);
	}

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		into.put(type, registration);
	}
}
