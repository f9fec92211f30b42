/*
 * Accepts mission 20 for a player who has no mission. When the player's mission variable is 0, it
 * is set to 20 and synced. The mailbox at the coordinates stored in the player's variables then
 * has its mission entry set to 0 and its mission_timer rerolled. When the mission is anything
 * other than 0, only the Player call below runs.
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

public class Mail10YesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double z = 0;
		// This runs before the mission check, so it happens on every call for a Player, even when
		// the player already has a mission and nothing else changes.
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while the
		// ifPresent write below does nothing in that case.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mission == 0) {
			{
				double _setval = 20;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mission = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// clear the offered mission on the player's mailbox
			if (!world.m_5776_()) {
				// The position comes from mailbox_x, mailbox_y and mailbox_z in the player's
				// variables, not from where the player stands.
				BlockPos _bp = BlockPos.m_274561_((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_x,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_y,
						(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).mailbox_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// With no block entity at that position nothing is stored, but the update call
				// below still runs.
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
