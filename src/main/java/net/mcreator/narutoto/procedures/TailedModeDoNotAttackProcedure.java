/*
 * Returns true only when the entity is a tamed animal with an owner, and that owner is not a
 * ServerPlayer who has completed the beat_ninetails advancement.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class TailedModeDoNotAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Unowned animals and non-tamable entities return false. An owner that is not a
		// ServerPlayer counts as lacking the advancement, so it yields true.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null) {
			if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) instanceof ServerPlayer _ap
					&& (_ap.m_9236_() instanceof ServerLevel && _ap.m_8960_().m_135996_(((ServerLevel) _ap.m_9236_()).m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"))).m_8193_()) == true)) {
				return true;
			}
		}
		return false;
	}
}
