/*
 * Creates a team named by the command's "name" argument for the calling entity. If the entity has
 * no team and the name is not yet in the world's comma-joined all_team list, it stores the name as
 * the entity's team, appends it to that list and syncs both. Otherwise it only sends a translated
 * message to a server-side player.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CreateTeamPProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double team_count = 0;
		if (((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).team).isEmpty()) {
			// Both the list and the name are wrapped in commas so that only whole entries match:
			// with all_team ",red", the text ",red," is found but ",re," is not.
			if (!("," + NarutotoModVariables.MapVariables.get(world).all_team + ",").contains("," + StringArgumentType.getString(arguments, "name") + ",")) {
				{
					String _setval = StringArgumentType.getString(arguments, "name");
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.team = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Appends with a leading comma, so "" becomes ",blue" and ",blue" becomes
					// ",blue,green"; this keeps the format the check above relies on.
					String _setval = NarutotoModVariables.MapVariables.get(world).all_team + ("," + StringArgumentType.getString(arguments, "name"));
					NarutotoModVariables.MapVariables.get(world).all_team = _setval;
					NarutotoModVariables.MapVariables.get(world).syncData(world);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.team_create").getString())), false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.team_exist").getString())), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.already_team").getString())), false);
		}
	}
}
