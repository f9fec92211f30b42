// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.ParticleEngine: makes each particle through the provider registered for its type (RegisterParticleProvidersEvent) and keeps the newest (never ticked or drawn).
package net.minecraft.client.particle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.fml.loading.FMLLoader;

public class ParticleEngine {
	/** As many as the game keeps of one kind; the oldest go first. */
	private static final int MAX = 16384;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final Deque<Particle> particles = new ArrayDeque<>();

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		/** create */
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	/** createParticle: null for a type that has no provider. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.computeIfAbsent(options.m_6012_(), type -> {
			Object registered = FMLLoader.PARTICLE_PROVIDERS.get(type);
			return registered instanceof SpriteParticleRegistration<?> r ? r.m_107419_(new SpriteSet() {
			}) : (ParticleProvider<?>) registered;
		});
		Particle particle = provider == null ? null : provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
		if (particle != null)
			m_107344_(particle);
		return particle;
	}

	/** add */
	public void m_107344_(Particle particle) {
		// One queue holds every kind here, where Minecraft keeps one per render type.
		if (particles.size() >= MAX)
			particles.removeFirst();
		// Added at once, where Minecraft queues it for the next tick.
		particles.addLast(particle);
	}

	/** The particles made so far, oldest first. */
	public List<Particle> particles() {
		return new ArrayList<>(particles);
	}
}
