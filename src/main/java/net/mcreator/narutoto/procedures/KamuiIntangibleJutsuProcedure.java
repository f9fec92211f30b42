/*
 * Toggles Kamui intangibility through two fields kept in step, the double if_kamui_intangible and
 * the boolean intangible. When if_kamui_intangible is 1, both are cleared with no check, cost or
 * sound. Otherwise turning on needs if_sharigan of 2 or more and then 100 chakra, checked in that
 * order, and writes 1 and true before the kamui sound. Each write is its own ifPresent plus
 * syncPlayerVariables, so turning on syncs two or three times.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Kamui intangibility: a toggle. On (if_kamui_intangible 1, intangible true) it costs 100 chakra; hits pass through
 * the player and KamuiPassBlockProcedure lets them walk through blocks. Off again on the next release.
 */
public class KamuiIntangibleJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only exactly 1 counts as on; any other value takes the turn-on path.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_kamui_intangible == 1) {
			{
				double _setval = 0;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_kamui_intangible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.intangible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan < 2) {
			// For example, if_sharigan 1 with 500 chakra gets this message and pays nothing,
			// because the chakra check is never reached.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needmangekyo").getString()), true);
		} else if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 100) {
			// For example, if_sharigan 2 with 99 chakra falls to the last branch, while 100 turns
			// it on and leaves 0, unless the creative check skips the cost.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 100;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Set after the cost is taken, and turning off later refunds nothing.
				double _setval = 1;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.if_kamui_intangible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.intangible = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only the turn-on path plays the kamui sound.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kamui")), SoundSource.PLAYERS, 2.5f, 1f);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
