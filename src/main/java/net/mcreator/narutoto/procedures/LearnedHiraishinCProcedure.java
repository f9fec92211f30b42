/*
 * Marks the entity as having learned the technique by setting its ninja player variable to 1 and
 * syncing it. If the entity is a server player, it also completes the learn_hiraishin advancement.
 * One tick later it runs GetScrollProcedure on the same entity.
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

public class LearnedHiraishinCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		{
			double _setval = (double) 1;
			// If the entity lacks this capability, ifPresent skips both the write and the sync.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ninja = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_hiraishin"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Criteria are granted only while the advancement is unfinished, so repeated calls
			// change nothing here.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// GetScrollProcedure is queued with a one-tick delay, so it runs after this method has
		// returned.
		NarutotoMod.queueServerWork(1, () -> {
			GetScrollProcedure.execute(entity);
		});
	}
}
