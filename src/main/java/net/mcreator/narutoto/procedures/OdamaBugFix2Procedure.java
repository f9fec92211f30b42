package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class OdamaBugFix2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity left without gravity gets its jutsu stop flag cleared and gravity restored
		if (entity.m_20068_()) {
			// The capability write happens only if the entity has the capability, but gravity is
			// restored either way.
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.stop_jutsu = _setval;
				capability.syncPlayerVariables(entity);
			});
			entity.m_20242_(false);
		}
	}
}
