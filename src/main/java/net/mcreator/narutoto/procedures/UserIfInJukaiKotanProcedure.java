/*
 * Tests whether an entity lies inside a box centred on the jukai_kotan_x, _y and _z values of its
 * player-variables capability: under 60 away on the m_20185_ and m_20189_ axes, under 20 on
 * m_20186_.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class UserIfInJukaiKotanProcedure {
	public static boolean execute(Entity sourceentity) {
		if (sourceentity == null)
			return false;
		// Bounds are strict, so a difference of exactly 60 fails; e.g. position 100 against centre
		// 150 gives 50, inside. Without the capability a fresh PlayerVariables supplies the
		// centre.
		return Math.abs(
				sourceentity.m_20185_()
						- (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jukai_kotan_x) < 60
				&& Math.abs(sourceentity.m_20186_()
						- (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jukai_kotan_y) < 20
				&& Math.abs(sourceentity.m_20189_()
						- (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
								.jukai_kotan_z) < 60;
	}
}
