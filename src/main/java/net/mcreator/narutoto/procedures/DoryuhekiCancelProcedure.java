/*
 * Removes one Doryu-heki block when a player who has the doryuheki jutsu selected right-clicks it.
 * The Forge handler filters by hand and passes the clicked position and block state to the private
 * execute. The public overload reaches the same logic without an event. After the sound, particles
 * and removal, DoryuhekiCancelLootProcedure runs once for each adjacent Doryu-heki block, up to
 * six times. Each call gets the clicked position and the clicked block's state, not the
 * neighbour's.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Procedure executed when the player right-clicks a Doryu-heki block while the
 * Doryu-heki technique is selected. The clicked block is removed and the loot
 * procedure is run for every neighbouring wall block.
 */
@Mod.EventBusSubscriber
public class DoryuhekiCancelProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// The event is handled only for the hand that m_7655_ reports on the player; a firing for
		// the other hand does nothing.
		if (event.getHand() != event.getEntity().m_7655_())
			return;

		// The block state is read before anything changes, so the later type check sees the block
		// that was clicked.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
				event.getLevel().m_8055_(event.getPos()), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the shared logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate,
			Entity entity) {
		execute(null, world, x, y, z, blockstate, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z,
			BlockState blockstate, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		// The selected jutsu name must exactly equal the text resolved from the jutsu.doryuheki
		// key. Any other selection leaves the click untouched.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
				.jutsu_choosed_name.equals(Component.m_237115_("jutsu.doryuheki").getString())) {
			// Clicks on any other block type are ignored, even with the technique selected.
			if (blockstate.m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get()) {
				if (entity != null) {
					if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity,
								BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "doryuheki_cancel")),
								SoundSource.PLAYERS, (float) 2.5, 1);
				}
				// play particles at the cancel position
				if (world instanceof ServerLevel _level) {
					// Spawns ten dirt particles at the clicked coordinates with a 0.5 spread on
					// each axis. The source carries only a position and permission level 4.
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4,
									"", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"/particle minecraft:block dirt ~ ~ ~ 0.5 0.5 0.5 1 10 force");
				}
				// remove only the clicked block
				world.m_7731_(BlockPos.m_274561_(x, y, z),
						Blocks.f_50016_.m_49966_(), 3);
				// run the loot procedure for each neighbouring wall block
				if ((world.m_8055_(BlockPos.m_274561_((x + 1), y, z))).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get())
					DoryuhekiCancelLootProcedure.execute(world, x, y, z, blockstate, entity);
				// Each of the six face neighbours is checked on its own. A block with wall blocks
				// above, below and on both sides along x gives four loot calls. The clicked block
				// is replaced before these checks, but that does not change which neighbours
				// match.
				if ((world.m_8055_(BlockPos.m_274561_((x - 1), y, z))).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get())
					DoryuhekiCancelLootProcedure.execute(world, x, y, z, blockstate, entity);
				if ((world.m_8055_(BlockPos.m_274561_(x, (y + 1), z))).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get())
					DoryuhekiCancelLootProcedure.execute(world, x, y, z, blockstate, entity);
				if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z))).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get())
					DoryuhekiCancelLootProcedure.execute(world, x, y, z, blockstate, entity);
				if ((world.m_8055_(BlockPos.m_274561_(x, y, (z + 1)))).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get())
					DoryuhekiCancelLootProcedure.execute(world, x, y, z, blockstate, entity);
				if ((world.m_8055_(BlockPos.m_274561_(x, y, (z - 1)))).m_60734_() == NarutotoModBlocks.DORYUHEKI_BLOCK.get())
					DoryuhekiCancelLootProcedure.execute(world, x, y, z, blockstate, entity);
			}
		}
	}

}
