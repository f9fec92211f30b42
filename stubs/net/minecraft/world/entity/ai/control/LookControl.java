// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.LookControl: turns the mob's head toward a point at once.
package net.minecraft.world.entity.ai.control;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	protected final Mob f_24937_;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	public void m_24960_(Entity target, float yMax, float xMax) {
		m_24950_(target.m_20185_(), target.m_20188_(), target.m_20189_(), yMax, xMax);
	}

	public void m_24946_(double x, double y, double z) {
		m_24950_(x, y, z, 10f, 40f);
	}

	/**
	 * Turns at once and ignores yMax and xMax; the game's control turns a capped amount in its
	 * tick, which is empty here.
	 */
	public void m_24950_(double x, double y, double z, float yMax, float xMax) {
		f_24937_.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(x, y, z));
	}

	public void m_8128_() {
	}
}
