// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.navigation.PathNavigation: walks straight to the wanted place (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speed = speed;
		// Always returns true; the game's navigation returns false when no path is found.
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public boolean m_26571_() {
		return target == null;
	}

	public boolean m_26572_() {
		return target != null;
	}

	public void m_26573_() {
		target = null;
	}

	/** One step toward the target at the mob's movement speed times the asked speed. */
	public void m_7638_() {
		if (target == null)
			return;
		Vec3 d = target.m_82546_(f_26494_.m_20182_());
		double step = speed * (f_26494_.m_21204_().m_22171_(Attributes.f_22279_) ? f_26494_.m_21133_(Attributes.f_22279_) : 0.25);
		if (d.m_82553_() <= Math.max(step, 0.5)) {
			f_26494_.m_6034_(target.f_82479_, target.f_82480_, target.f_82481_);
			target = null;
			return;
		}
		Vec3 move = d.m_82541_().m_82490_(step);
		// Sets the position directly, so walls, gravity and collisions are all ignored; the game's
		// navigation only feeds the move control its next path node.
		f_26494_.m_6034_(f_26494_.m_20185_() + move.f_82479_, f_26494_.m_20186_() + move.f_82480_, f_26494_.m_20189_() + move.f_82481_);
		f_26494_.m_146922_((float) (Math.atan2(d.f_82481_, d.f_82479_) * 180 / Math.PI) - 90f);
	}
}
