// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.control.MoveControl: keeps the wanted position (movement goes through the navigation).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	private boolean hasWanted;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		hasWanted = true;
		// Hands the move straight to the navigation; the game's control moves the mob itself in
		// its tick, which is empty here.
		f_24974_.m_21573_().m_26519_(x, y, z, speed);
	}

	public boolean m_24995_() {
		return hasWanted;
	}

	public double m_24999_() {
		return f_24978_;
	}

	public void m_8126_() {
	}
}
