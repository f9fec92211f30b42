/*
 * Lets a sneaking player whose chosen jutsu matches the translated text of jutsu.shichuro remove a
 * structure of Blocks.f_49999_ or Blocks.f_50132_ by right-clicking one of its blocks.
 * onRightClickBlock forwards the clicked position and block state to the private execute. That
 * method checks sneaking, jutsu and block type, then calls m_46961_ on the clicked position with
 * false. It passes each matching face neighbour to ShichuroCancelLootProcedure.execute, which
 * keeps spreading through the connected blocks.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShichuroCancelProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returns unless the event's hand equals the hand reported by m_7655_, which drops the
		// event for the other hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
				event.getLevel().m_8055_(event.getPos()), event.getEntity());
	}

	/**
	 * Entry for callers without an event; it passes null as the event, which the private execute
	 * never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		if (entity.m_6144_()) {
			// Falls back to a fresh PlayerVariables when the capability is absent. The stored name
			// is compared with the localized text of jutsu.shichuro, so the match follows the
			// current translation.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).jutsu_choosed_name
							.equals(Component.m_237115_("jutsu.shichuro").getString())) {
				// The block state is the one captured for the click, so only a click on one of the
				// two block types starts removal. The first ring of neighbours is checked
				// immediately; later rings are delayed inside ShichuroCancelLootProcedure.
				if (blockstate.m_60734_() == Blocks.f_49999_ || blockstate.m_60734_() == Blocks.f_50132_) {
					world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					// Clicking (10,64,10) with matching blocks at (11,64,10) and (10,65,10) sends
					// those two positions on; the other four checks find no match and do nothing.
					if ((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_49999_
							|| (world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == Blocks.f_50132_) {
						ShichuroCancelLootProcedure.execute(world, (x + 1), y, z, blockstate, entity);
					}
					if ((world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_49999_
							|| (world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == Blocks.f_50132_) {
						ShichuroCancelLootProcedure.execute(world, (x - 1), y, z, blockstate, entity);
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() == Blocks.f_49999_
							|| (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() == Blocks.f_50132_) {
						ShichuroCancelLootProcedure.execute(world, x, (y + 1), z, blockstate, entity);
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == Blocks.f_49999_
							|| (world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == Blocks.f_50132_) {
						ShichuroCancelLootProcedure.execute(world, x, (y - 1), z, blockstate, entity);
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_49999_
							|| (world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == Blocks.f_50132_) {
						ShichuroCancelLootProcedure.execute(world, x, y, (z + 1), blockstate, entity);
					}
					if ((world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_49999_
							|| (world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == Blocks.f_50132_) {
						ShichuroCancelLootProcedure.execute(world, x, y, (z - 1), blockstate, entity);
					}
				}
			}
		}
	}
}
