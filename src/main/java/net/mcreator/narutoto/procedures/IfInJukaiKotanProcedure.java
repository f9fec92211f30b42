/*
 * Tests whether a Mob's m_5448_ target has a stored jukai_kotan point close to the mob: less than
 * 60 away on x and z and less than 20 on y. A non-mob or a mob with no target returns false, and a
 * target without the capability is compared using a fresh PlayerVariables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class IfInJukaiKotanProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The null test is evaluated first, so the three later m_5448_ lookups never dereference
		// null; for example, mob x 100 against stored x 150 gives 50, which passes.
		return (entity instanceof Mob _mnstr ? _mnstr.m_5448_() : null) != null && (Math
				.abs(entity.m_20185_() - (((entity instanceof Mob _mnstr ? _mnstr.m_5448_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new NarutotoModVariables.PlayerVariables())).jukai_kotan_x)) < 60
						&& Math.abs(entity.m_20186_()
								- (((entity instanceof Mob _mnstr ? _mnstr.m_5448_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new NarutotoModVariables.PlayerVariables())).jukai_kotan_y) < 20
						&& Math.abs(entity.m_20189_() - (((entity instanceof Mob _mnstr ? _mnstr.m_5448_() : null)).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NarutotoModVariables.PlayerVariables())).jukai_kotan_z) < 60;
	}
}
