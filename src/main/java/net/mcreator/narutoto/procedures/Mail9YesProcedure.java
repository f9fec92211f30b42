/*
 * Accepts the mail offer for mission 19. The player's screen is closed, and only when no mission
 * is active (mission == 0) is mission set to 19, the value Mail9CountProcedure checks. On the
 * server it then updates the block entity at the player's stored mailbox coordinates and sends a
 * block update after each of the two writes.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Mail9YesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double z1 = 0;
		// Closing the container first means the offer screen shuts even when the mission check
		// below fails.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// A player already on any mission keeps it; the offer is ignored.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 0) {
			{
				double _setval = 19;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (!world.isClientSide()) {
				// BlockPos.containing floors each stored coordinate, so 10.7 becomes 10 and -0.5
				// becomes -1.
				BlockPos _bp = BlockPos.containing((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x, (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// A position without a block entity is skipped, but the block update is still
				// sent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("mission", 0);
				// Flag 3 notifies neighbours and clients so the mailbox state is re-sent.
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
			if (!world.isClientSide()) {
				BlockPos _bp = BlockPos.containing((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x, (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.getBlockEntity(_bp);
				BlockState _bs = world.getBlockState(_bp);
				// Mth.nextInt includes both ends, so the timer is a whole number from 180 to 300.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().putDouble("mission_timer", Mth.nextInt(RandomSource.create(), 180, 300));
				if (world instanceof Level _level)
					_level.sendBlockUpdated(_bp, _bs, _bs, 3);
			}
		}
	}
}
