/*
 * Counts down the hiraishin training timer on each end-phase player tick and ends the training
 * when the timer runs out. While hiraishin_training is set, each tick takes 0.05 off
 * hiraishin_timer, so a timer of 1.0 lasts about 20 ticks. Once the timer is at or below 0.05,
 * training, timer, count and mission are reset and an anvil sound and an expiry message follow.
 * Any entity in range whose m_20149_() equals the player's "hiraishin_owner" text then has its
 * "if_training" flag cleared.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HiraishinTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's own position as the centre for the later entity search.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point that takes no event, for callers outside the tick handler.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables, and in that case the ifPresent
		// writes below change nothing.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_training) {
			// For example, a timer of 0.12 becomes 0.07, then 0.02 on the next tick (floating
			// point aside), and the tick after that takes the reset branch.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_timer > 0.05) {
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hiraishin_timer - 0.05;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hiraishin_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				{
					// Each field is written and synced separately, so this branch sends four
					// syncs.
					boolean _setval = false;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hiraishin_training = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hiraishin_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hiraishin_count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mission = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The sound and the message are limited to the side where m_5776_() is false.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level) {
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "block.anvil.land")), SoundSource.PLAYERS, 2.5F, 1);
				}
				if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
					player.m_5661_(Component.m_237113_((Component.m_237115_("mission.expired")).getString()), false);
				}
				Vec3 center = new Vec3(x, y, z);
				// Collects every entity in a box grown by 100 around the player's position, sorted
				// nearest first by m_20238_.
				List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(100), e -> true).stream()
						.sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
				for (Entity entityiterator : foundEntities) {
					// Every entity whose m_20149_() matches the player's "hiraishin_owner" text
					// gets "if_training" set to false, not only the nearest one.
					if (entity.getPersistentData().m_128461_("hiraishin_owner").equals(entityiterator.m_20149_())) {
						entityiterator.getPersistentData().m_128379_("if_training", false);
					}
				}
			}
		}
	}
}
