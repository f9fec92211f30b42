/*
 * Accepts mission 15 the same way Mail4YesProcedure accepts mission 14, and only when the player's
 * mission is 0. After setting mission to 15 and syncing it, it resets "mission" in the persistent
 * data of the block entity at the stored mailbox position. It then gives that block entity a new
 * random "mission_timer".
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

public class Mail5YesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double z = 0;
		// For a Player, m_6915_() is called before the mission check, whether or not the mission
		// is accepted.
		if (entity instanceof Player _plr)
			_plr.m_6915_();
		// Any non-zero mission, including 15 itself, leaves everything unchanged.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 0) {
			{
				// Written and synced before the mailbox update; the mailbox position is read from
				// the same capability.
				double _setval = 15;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs only when world.m_5776_() is false. If the capability is missing, the position
			// falls back to a fresh PlayerVariables' mailbox fields.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// Without a block entity at that position, the "mission" value is not stored.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("mission", 0);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// Sets "mission_timer" to a value from Mth.m_216271_ bounded by 180 and 300, then
				// calls m_7260_ with flag 3 for the block.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("mission_timer", Mth.m_216271_(RandomSource.m_216327_(), 180, 300));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
