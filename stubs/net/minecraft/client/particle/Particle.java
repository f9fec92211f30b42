// Stand-in for Minecraft 1.20.1's net.minecraft.client.particle.Particle: a client particle's motion and lifetime fields (never ticked or drawn).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107219_ = true;
	protected int f_107225_;
	protected float f_107226_;

	/**
	 * The position is dropped, unlike Minecraft, which stores it.
	 */
	protected Particle(ClientLevel level, double x, double y, double z) {
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();
}
