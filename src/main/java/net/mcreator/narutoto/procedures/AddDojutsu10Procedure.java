/*
 * Spends up to ten attribute points on attribute_dojutsu in one call, one point per pass. A point
 * moves only for a server player who has completed the narutoto:learn_sharingan,
 * narutoto:uchiha_clan or narutoto:hyuga_clan advancement. Each such pass adds 1 to
 * attribute_dojutsu, takes 1 from attribute_point and syncs after each write. Any other player
 * gets the text.not_have_sharingan message instead.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AddDojutsu10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The entry gate needs attritube_sum at most 490. The loop never writes attritube_sum, so
		// the per-pass sum check below gives the same answer on all ten passes.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum <= 490) {
			{
				int _my = (int) ((10));
				for (int i = (int) (0); i < _my; ++i) {
					// These limits are rechecked every pass, so spending stops once points run out
					// or dojutsu reaches 200. From 198 dojutsu and 3 points, passes one and two
					// leave 199/2 and 200/1, and the remaining passes do nothing.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu < 200) {
						if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
								&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sharingan"))).m_8193_())
								|| (entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
										&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:uchiha_clan"))).m_8193_())
								|| (entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
										&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:hyuga_clan"))).m_8193_())) {
							{
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu
										+ 1;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.attribute_dojutsu = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point - 1;
								entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.attribute_point = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// This runs on every pass whose limits hold, so a player without the
							// advancements can see this message up to ten times from one call.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("text.not_have_sharingan").getString()), (false));
						}
					}
				}
			}
		}
	}
}
