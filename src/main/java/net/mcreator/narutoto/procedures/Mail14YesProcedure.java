/*
 * Accepts mission 24 for a player who has no mission. The mission goes from 0 to 24 and is synced,
 * and the mailbox at the stored coordinates has its mission entry set to 0 and its timer rerolled.
 * Mail14CountProcedure later pays out and resets the mission to 0 when a forge:uchiha mob
 * targeting this player, or the tamed animal they own, dies.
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

public class Mail14YesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double z = 0;
		// Runs for any Player, before the mission check, so it also happens when the acceptance
		// itself is refused.
		if (entity instanceof Player _player)
			_player.m_6915_();
		// The acceptance is refused when any mission other than 0 is already active; with no
		// capability, the default PlayerVariables is read instead.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 0) {
			{
				double _setval = 24;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// clear the offered mission on the player's mailbox
			if (!world.m_5776_()) {
				// The mailbox position is read from the player's stored mailbox_x, mailbox_y and
				// mailbox_z.
				BlockPos _bp = BlockPos.m_274561_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// A missing block entity only skips the stored value; the block update below is
				// still sent.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("mission", 0);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// restart the mailbox timer with a random delay
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("mission_timer", Mth.m_216271_(RandomSource.m_216327_(), (int) (180), (int) (300)));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
