/*
 * On the server, makes each Iruka NPC return toward a stored home point. It runs from the
 * living-tick event, or from a direct call with no event. At most once per 20 ticks per mob, when
 * the has_target flag is zero, it measures horizontal distance to the x/y/z values in persistent
 * data and starts a path back when the mob is too far.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.IrukaNPCEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IrukaWanderProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Client-side copies are skipped, so navigation is only driven on the server.
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		if (entity instanceof IrukaNPCEntity && entity instanceof Mob _mob) {
			// run once every 20 ticks, staggered by entity id
			if ((_mob.m_19879_() + _mob.m_9236_().m_46467_()) % 20L != 0L)
				return;
			CompoundTag nbt = _mob.getPersistentData();
			// A nonzero has_target suspends the walk home so other behaviour can keep the mob.
			if (nbt.m_128459_("has_target") != 0)
				return;
			// A missing key reads as 0, so an NPC whose home was never stored walks toward the
			// world origin.
			double homeX = nbt.m_128459_("x");
			double homeY = nbt.m_128459_("y");
			double homeZ = nbt.m_128459_("z");
			// Only the horizontal offset is compared, so height differences never trigger a
			// return. Example: dx 6 and dz 5 give 61, below 64, so the mob stays; dx 6 and dz 6
			// give 72, so it paths home.
			double dx = homeX - _mob.m_20185_();
			double dz = homeZ - _mob.m_20189_();
			// walk back home when more than 8 blocks away horizontally
			if (dx * dx + dz * dz >= 64.0) {
				// The mob paths to the full home position, including the stored y, at speed factor
				// 1.
				_mob.m_21573_().m_26519_(homeX, homeY, homeZ, 1);
			}
		}
	}
}
