/*
 * Returns the value of the IF_BIG_HIT boolean game rule read through the world's m_6106_ data;
 * world must not be null, because it is dereferenced without a check.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.minecraft.world.level.LevelAccessor;

public class IfShowBigHitProcedure {
	public static boolean execute(LevelAccessor world) {
		if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.IF_BIG_HIT))
			return true;
		return false;
	}
}
