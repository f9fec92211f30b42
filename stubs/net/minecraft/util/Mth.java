// Stand-in for Minecraft 1.20.1's net.minecraft.util.Mth: the game's maths helpers (real maths).
package net.minecraft.util;

public class Mth {
	public static final float f_13994_ = (float) Math.PI;
	public static final float f_144830_ = (float) Math.PI / 2F;
	public static final float f_13996_ = (float) Math.PI / 180F;

	public static float m_14031_(float a) {
		return (float) Math.sin(a);
	}

	/**
	 * These use exact Math.sin and Math.cos; Minecraft reads a 65536-entry sine table, so small
	 * differences in results are expected.
	 */
	public static float m_14089_(float a) {
		return (float) Math.cos(a);
	}

	public static float m_14116_(float f) {
		return (float) Math.sqrt(f);
	}

	public static int m_14107_(double d) {
		return (int) Math.floor(d);
	}

	public static int m_14143_(float f) {
		return (int) Math.floor(f);
	}

	public static int m_14165_(double d) {
		return (int) Math.ceil(d);
	}

	public static int m_14167_(float f) {
		return (int) Math.ceil(f);
	}

	public static float m_14154_(float f) {
		return Math.abs(f);
	}

	public static int m_14045_(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float clamp(float v, float min, float max) {
		return m_14036_(v, min, max);
	}

	public static double clamp(double v, double min, double max) {
		return m_14008_(v, min, max);
	}

	public static int clamp(int v, int min, int max) {
		return m_14045_(v, min, max);
	}

	public static float m_14179_(float t, float a, float b) {
		return a + t * (b - a);
	}

	public static double m_14139_(double t, double a, double b) {
		return a + t * (b - a);
	}

	public static float m_14177_(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static double m_14175_(double deg) {
		double d = deg % 360.0;
		if (d >= 180.0)
			d -= 360.0;
		if (d < -180.0)
			d += 360.0;
		return d;
	}

	public static float m_14189_(float t, float a, float b) {
		return a + t * m_14177_(b - a);
	}

	public static float m_14207_(float f) {
		return f * f;
	}

	public static double m_144952_(double d) {
		return d * d;
	}

	public static int m_216271_(RandomSource r, int min, int max) {
		return r.m_216332_(min, max);
	}

	public static int nextInt(RandomSource r, int min, int max) {
		return m_216271_(r, min, max);
	}

	public static float m_216283_(RandomSource r, float min, float max) {
		return min >= max ? min : r.m_188501_() * (max - min) + min;
	}

	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : r.m_188500_() * (max - min) + min;
	}

	public static float nextFloat(RandomSource r, float min, float max) {
		return m_216283_(r, min, max);
	}
}
