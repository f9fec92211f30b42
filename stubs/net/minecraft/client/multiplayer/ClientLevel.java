// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel: the client side's level.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	/** addParticle: the client's particle engine makes it. */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Skips Minecraft's distance and particle-setting checks.
		Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
	}

	/** entitiesForRendering */
	public Iterable<Entity> m_104735_() {
		return m_8583_();
	}
}
