/*
 * Marks an entity as having learned sage mode: it sets the ninja player variable to 1 and syncs
 * it, grants the learn_sage_mode advancement to server players, and then queues GetScrollProcedure
 * as server work with a delay of 1.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LearnedSageModeCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		{
			double _setval = 1;
			// If the entity lacks this capability, nothing is set or synced.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ninja = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only server-side players get the advancement; other entities skip this step.
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sage_mode"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Criteria are granted only while the advancement is incomplete, so a repeat call
			// changes nothing here.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		NarutotoMod.queueServerWork(1, () -> {
			GetScrollProcedure.execute(entity);
		});
	}
}
