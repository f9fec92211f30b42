/*
 * On each player login, and whenever execute(Entity) is called, raises the player's show_rank to
 * match the genin, chunin and jonin resource locations whose checks pass.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IfShowFixProcedure {
	/**
	 * Runs automatically for each player login through the Forge event bus and passes the event
	 * along.
	 */
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event, so it passes null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Only raises show_rank and never lowers it. For example, a player at 0 who passes all three
	 * checks goes 0→1→2→3, with a sync at each step.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			if (_player.m_9236_() instanceof ServerLevel) {
				// The entry is found from the ResourceLocation through the server objects, and
				// show_rank only changes when m_8193_() returns true.
				if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:genin"))).m_8193_()) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.show_rank < 1) {
						{
							double _setval = (double) 1;
							// ifPresent means a player without the capability is left unchanged,
							// and each change is synced to the client right away.
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.show_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			if (_player.m_9236_() instanceof ServerLevel) {
				// The same test at level 2 runs after the first, so a rank of 1 just set can be
				// raised again here.
				if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:chunin"))).m_8193_()) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.show_rank < 2) {
						{
							double _setval = (double) 2;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.show_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		if (entity instanceof ServerPlayer _player) {
			if (_player.m_9236_() instanceof ServerLevel) {
				// Checked last, so passing the jonin test leaves show_rank at 3 or above.
				if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jonin"))).m_8193_()) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
							.show_rank < 3) {
						{
							double _setval = (double) 3;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.show_rank = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
