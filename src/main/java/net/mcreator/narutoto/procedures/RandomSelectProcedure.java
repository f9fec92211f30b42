/*
 * Rolls a clan from 1 to 4 and a nature from 1 to 5, then runs one Become procedure for the clan
 * and one Gain procedure for the nature, in that order.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Picks one clan and one nature at random for the player, through the same procedures as the buttons.
 */
public class RandomSelectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Bounds are inclusive: clan 1 to 4 (uzumaki, uchiha, hyuga, nara), nature 1 to 5 (wind, lightning, fire, water, earth).
		double clan = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
		// Each roll makes its own new random source, so the two results are independent of each
		// other.
		double nature = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		if (clan == 1) {
			BecomeUzumakiProcedure.execute(world, entity);
		} else if (clan == 2) {
			BecomeUchihaProcedure.execute(world, entity);
		} else if (clan == 3) {
			BecomeHyugaProcedure.execute(world, entity);
		} else {
			// The else branch covers clan 4.
			BecomeNaraProcedure.execute(world, entity);
		}
		if (nature == 1) {
			GainWindProcedure.execute(world, entity);
		} else if (nature == 2) {
			GainLightningProcedure.execute(world, entity);
		} else if (nature == 3) {
			GainFireProcedure.execute(world, entity);
		} else if (nature == 4) {
			GainWaterProcedure.execute(world, entity);
		} else {
			// The else branch covers nature 5.
			GainEarthProcedure.execute(world, entity);
		}
	}
}
