// Stand-in for Minecraft 1.20.1's net.minecraft.world.phys.AABB: an axis-aligned box.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double f_82288_;
	public final double f_82289_;
	public final double f_82290_;
	public final double f_82291_;
	public final double f_82292_;
	public final double f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
	}

	public AABB(BlockPos pos) {
		this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
	}

	public AABB(BlockPos a, BlockPos b) {
		this(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
	}

	public static AABB m_165882_(Vec3 c, double dx, double dy, double dz) {
		return new AABB(c.f_82479_ - dx / 2, c.f_82480_ - dy / 2, c.f_82481_ - dz / 2, c.f_82479_ + dx / 2, c.f_82480_ + dy / 2, c.f_82481_ + dz / 2);
	}

	public static AABB ofSize(Vec3 c, double dx, double dy, double dz) {
		return m_165882_(c, dx, dy, dz);
	}

	public AABB m_82377_(double x, double y, double z) {
		return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	public AABB inflate(double d) {
		return m_82400_(d);
	}

	public AABB inflate(double x, double y, double z) {
		return m_82377_(x, y, z);
	}

	public AABB m_82386_(double x, double y, double z) {
		return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	public AABB m_82383_(Vec3 v) {
		return m_82386_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public AABB m_82363_(double x, double y, double z) {
		return new AABB(x < 0 ? f_82288_ + x : f_82288_, y < 0 ? f_82289_ + y : f_82289_, z < 0 ? f_82290_ + z : f_82290_, x > 0 ? f_82291_ + x : f_82291_,
				y > 0 ? f_82292_ + y : f_82292_, z > 0 ? f_82293_ + z : f_82293_);
	}

	public AABB m_82369_(Vec3 v) {
		return m_82363_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public boolean m_82314_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return f_82288_ < x2 && f_82291_ > x1 && f_82289_ < y2 && f_82292_ > y1 && f_82290_ < z2 && f_82293_ > z1;
	}

	public boolean m_82381_(AABB o) {
		return m_82314_(o.f_82288_, o.f_82289_, o.f_82290_, o.f_82291_, o.f_82292_, o.f_82293_);
	}

	public boolean m_82393_(double x, double y, double z) {
		return x >= f_82288_ && x < f_82291_ && y >= f_82289_ && y < f_82292_ && z >= f_82290_ && z < f_82293_;
	}

	public boolean m_82390_(Vec3 v) {
		return m_82393_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public boolean contains(Vec3 v) {
		return m_82390_(v);
	}

	public Vec3 m_82399_() {
		return new Vec3((f_82288_ + f_82291_) / 2, (f_82289_ + f_82292_) / 2, (f_82290_ + f_82293_) / 2);
	}

	public double m_82362_() {
		return f_82291_ - f_82288_;
	}

	public double m_82376_() {
		return f_82292_ - f_82289_;
	}

	public double m_82385_() {
		return f_82293_ - f_82290_;
	}

	/** The point where the segment from a to b enters this box, if it does (slab test). */
	public java.util.Optional<Vec3> m_82371_(Vec3 a, Vec3 b) {
		double t0 = 0, t1 = 1;
		double[] s = {a.f_82479_, a.f_82480_, a.f_82481_}, d = {b.f_82479_ - a.f_82479_, b.f_82480_ - a.f_82480_, b.f_82481_ - a.f_82481_};
		double[] lo = {f_82288_, f_82289_, f_82290_}, hi = {f_82291_, f_82292_, f_82293_};
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9) {
				if (s[i] < lo[i] || s[i] > hi[i])
					return java.util.Optional.empty();
			} else {
				double u = (lo[i] - s[i]) / d[i], v = (hi[i] - s[i]) / d[i];
				t0 = Math.max(t0, Math.min(u, v));
				t1 = Math.min(t1, Math.max(u, v));
			}
		}
		// A segment that starts inside the box keeps t0 at 0, so it gives its start point here.
		// Minecraft's clip finds only a face crossed on the way in, so it gives empty in that
		// case.
		if (t0 > t1)
			return java.util.Optional.empty();
		return java.util.Optional.of(new Vec3(s[0] + d[0] * t0, s[1] + d[1] * t0, s[2] + d[2] * t0));
	}

	public java.util.Optional<Vec3> clip(Vec3 a, Vec3 b) {
		return m_82371_(a, b);
	}

	@Override
	public String toString() {
		return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
	}
}
