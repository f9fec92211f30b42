/*
 * Reacts to each advancement an entity earns: when it equals the one registered as
 * narutoto:learn_eternal_sasuke and the entity's if_sharigan is exactly 2, if_sharigan becomes 3
 * and mangekyo_count becomes 0, each write followed by syncPlayerVariables.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber public class KillItachiAutoUpgradeProcedure {
	@SubscribeEvent public static void onAdvancement(AdvancementEvent event) {
		// The world passed on is the one the earning entity is in, taken from m_9236_.
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	/**
	 * Lets other code run the same check without an event.
	 */
	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		execute(null, world, advancement, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		if (advancement == null || entity == null)
			return;
		// The advancement registry is reached through m_7654_, which is null-checked before the
		// lookup runs.
		if (world instanceof Level _level) {
			// Upgrades the sharingan level once the eternal mangekyo advancement is earned
			if (_level.m_7654_() != null && _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eternal_sasuke")).equals(advancement) && entity
					.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).if_sharigan == 2) {
				{
					// After if_sharigan becomes 3, later calls fail the == 2 test, so the upgrade
					// and the count reset happen only once per level-2 state.
					double _setval = 3;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_sharigan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Each field is written in its own ifPresent call, so syncPlayerVariables runs
					// twice; with no capability present neither write happens.
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mangekyo_count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
