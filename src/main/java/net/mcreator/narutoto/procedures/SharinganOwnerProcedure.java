/*
 * On every advancement earned, checks whether it is narutoto:learn_sharingan and, if so, sets the
 * player's mangekyo_owner at random to "sasuke" or "obito" and syncs it. The event handler and the
 * public overload both lead into the private execute; the overload passes no event. Any other
 * advancement leaves the variables as they are.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SharinganOwnerProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		execute(null, world, advancement, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		if (advancement == null || entity == null)
			return;
		double temp = 0;
		// The advancement is looked up by id through the level's server; when the level has no
		// server or the ids differ, nothing changes.
		if (world instanceof Level _level && _level.m_7654_() != null && _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sharingan")).equals(advancement)) {
			// Draws 1 or 2, both bounds included, each equally likely; the two branches cover
			// every possible result.
			temp = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (temp == 1) {
				{
					final String _setval = "sasuke";
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mangekyo_owner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (temp == 2) {
				{
					final String _setval = "obito";
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mangekyo_owner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
