/*
 * Computes where and at what size the substitution charge icon is drawn. The icon is a 53 by 25
 * base size scaled by CHARGE_SCALE, placed CHARGE_RIGHT_OFFSET from the right edge and
 * CHARGE_TOP_OFFSET from the top, and clamped to stay on screen.
 */
package net.mcreator.narutoto.procedures;

public class SubstitutionHudLayoutProcedure {

	private static final int CHARGE_RIGHT_OFFSET = 2;
	private static final int CHARGE_TOP_OFFSET = 2;
	private static final double CHARGE_SCALE = 0.50;

	private static int getIconWidth() {
		// At scale 0.5 this gives ceil(26.5) = 27, and the height gives ceil(12.5) = 13.
		return (int) Math.ceil(53 * CHARGE_SCALE);
	}

	private static int getIconHeight() {
		return (int) Math.ceil(25 * CHARGE_SCALE);
	}

	/**
	 * Keeps the icon inside 0..w-27. When the screen is narrower than the icon, the upper bound
	 * drops to 0.
	 */
	private static int clampX(int x, int w) {
		return Math.max(0, Math.min(x, Math.max(0, w - getIconWidth())));
	}

	private static int clampY(int y, int h) {
		return Math.max(0, Math.min(y, Math.max(0, h - getIconHeight())));
	}

	public static int getChargeX(int w) {
		// For w = 320 this gives 320 - 2 - 27 = 291, which is kept. For w = 20 it gives -9, which
		// is clamped to 0.
		int x = w - CHARGE_RIGHT_OFFSET - getIconWidth();
		return clampX(x, w);
	}

	public static int getChargeY(int h) {
		return clampY(CHARGE_TOP_OFFSET, h);
	}

	public static double getChargeScale() {
		return CHARGE_SCALE;
	}

	@Deprecated
	public static void setChargePosition(int x, int y, int w, int h) {
	}

	@Deprecated
	public static void adjustChargeScale(double delta, int w, int h) {
	}

	@Deprecated
	public static void resetDefaults() {
	}

	@Deprecated
	public static void save() {
	}

	@Deprecated
	public static void reload() {
	}
}
