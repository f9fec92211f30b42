// Stand-in for Minecraft 1.20.1's com.mojang.math.Axis: a rotation axis giving JOML quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis XN = a -> new Quaternionf().rotationX(-a);
	Axis XP = a -> new Quaternionf().rotationX(a);
	Axis YN = a -> new Quaternionf().rotationY(-a);
	Axis YP = a -> new Quaternionf().rotationY(a);
	Axis ZN = a -> new Quaternionf().rotationZ(-a);
	Axis ZP = a -> new Quaternionf().rotationZ(a);
	Axis f_252495_ = XN;
	Axis f_252529_ = XP;
	Axis f_252392_ = YN;
	Axis f_252436_ = YP;
	Axis f_252393_ = ZN;
	Axis f_252403_ = ZP;

	/** rotation (radians) */
	Quaternionf m_252961_(float radians);

	/** rotationDegrees */
	default Quaternionf m_252977_(float degrees) {
		return m_252961_((float) Math.toRadians(degrees));
	}

	default Quaternionf rotationDegrees(float degrees) {
		return m_252977_(degrees);
	}
}
