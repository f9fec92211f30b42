/*
 * Revokes every advancement by running a command as the player, replaces all player variables with
 * a fresh default set, syncs them, and posts a chat message, in that order.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Starts the player over: every narutoto advancement is revoked and the player's variables go back to their defaults
 * (synced), so the select-ninja choices can be made again.
 */
public class ResetAllProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Runs only on the server. The command source has permission level 4 and the entity as
			// executor, so @s resolves to this player and the command is allowed whatever the
			// player's own rights.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "advancement revoke @s everything");
		}
		entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// A new default object is written to NBT and read back into the live capability,
			// overwriting every saved field at once.
			capability.readNBT(new NarutotoModVariables.PlayerVariables().writeNBT());
			capability.syncPlayerVariables(entity);
		});
		// The false flag sends the message to chat, not the action bar.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("text.reset_all").getString()), false);
	}
}
