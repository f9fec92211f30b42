/*
 * Holds a static charge count that starts at 2 and is clamped to 0–2 on every set.
 */
package net.mcreator.narutoto.procedures;

public class SubstitutionChargeClientDataProcedure {

	private static int charges = 2;

	public static void setCharges(int value) {
		charges = Math.max(0, Math.min(2, value));
	}

	public static int getCharges() {
		return charges;
	}
}
