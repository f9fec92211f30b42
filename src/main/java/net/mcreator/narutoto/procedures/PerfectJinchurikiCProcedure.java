/*
 * Unlocks a mode for an entity whose stored jinchuriki value is 9: it sets ninja to 1, grants the
 * learn_kurama_mode advancement to a server player, and queues GetScrollProcedure with a delay of
 * 1. Any other jinchuriki value leaves the entity untouched.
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

public class PerfectJinchurikiCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		if (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).jinchuriki == 9) {
			{
				double _setval = (double) 1;
				// The write and sync happen only if the capability is present, while the read
				// above falls back to a fresh PlayerVariables.
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kurama_mode"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Each outstanding criterion is awarded, which completes the advancement, and an
				// already completed one is skipped.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_()) {
						_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			{
				Entity _ent = entity;
				NarutotoMod.queueServerWork(1, () -> {
					GetScrollProcedure.execute(_ent);
				});
			}
		}
	}
}
