/*
 * Each living tick, when an entity's "y_detect" persistent value is 1, resets it to 0 and records
 * a height in "y_ground". That height is the first surface below the entity whose block has
 * strength 0.2 or more or is the excluded block. One request therefore yields one measurement.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DetectEntityGroundProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry without an event; it does the same work as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double z1 = 0;
		double r = 0;
		double y1 = 0;
		// y_detect is cleared first, so the scan runs once per request even if it finds no ground.
		if (entity.getPersistentData().m_128459_("y_detect") == 1) {
			{
				double _setval = 0;
				entity.getPersistentData().m_128347_("y_detect", _setval);
			}
			{
				// y_ground starts at the entity's own Y, keeping its fraction, and each step below
				// lowers it by exactly 1.
				double _setval = entity.m_20186_();
				entity.getPersistentData().m_128347_("y_ground", _setval);
			}
			// Step "y_ground" down through weak blocks (not ladders) until solid ground, up to 200 blocks
			if (!((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.getPersistentData().m_128459_("y_ground") - 1), entity.m_20189_())))
					.m_60800_(world, BlockPos.m_274561_(entity.m_20185_(), (entity.getPersistentData().m_128459_("y_ground") - 1), entity.m_20189_())) >= 0.2)
					&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.getPersistentData().m_128459_("y_ground") - 1), entity.m_20189_())).m_60734_() != Blocks.f_50752_) {
				// Trace: an entity at Y 70 is over air, with solid ground at block 64. Blocks 69
				// down to 65 are weak, so y_ground ends at 65, the top of the ground block. If 200
				// steps pass without finding ground, it stays where it got to.
				for (int index0 = 0; index0 < (int) (200); index0++) {
					if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.getPersistentData().m_128459_("y_ground") - 1), entity.m_20189_())))
							.m_60800_(world, BlockPos.m_274561_(entity.m_20185_(), (entity.getPersistentData().m_128459_("y_ground") - 1), entity.m_20189_())) < 0.2
							&& world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.getPersistentData().m_128459_("y_ground") - 1), entity.m_20189_())).m_60734_() != Blocks.f_50752_) {
						{
							double _setval = (entity.getPersistentData().m_128459_("y_ground") - 1);
							entity.getPersistentData().m_128347_("y_ground", _setval);
						}
					} else {
						break;
					}
				}
			} else {
				{
					double _setval = entity.m_20186_();
					entity.getPersistentData().m_128347_("y_ground", _setval);
				}
			}
		}
	}
}
