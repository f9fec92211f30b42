/*
 * Rewards a player whose jinchuriki variable is 9, the value BecomeJinchuriki9Procedure writes. It
 * sets ninja to 1, completes every remaining criterion of the beat_ninetails advancement, and runs
 * GetScrollProcedure on a step queued one later. Any other jinchuriki value does nothing.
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

public class BeatTailedBeastCProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// orElse gives an entity without the capability a fresh default object to read. The writes
		// below use ifPresent, so they are skipped for such an entity.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).jinchuriki == 9) {
			{
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Every criterion still outstanding is awarded, which completes the advancement.
				// An advancement that is already done is left alone.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// GetScrollProcedure runs on a later queued step instead of inline, after the variable
			// and advancement updates above.
			NarutotoMod.queueServerWork(1, () -> {
				GetScrollProcedure.execute(entity);
			});
		}
	}
}
