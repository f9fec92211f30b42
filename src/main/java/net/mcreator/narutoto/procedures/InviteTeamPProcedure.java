/*
 * Handles a team-invite command issued by a player who already has a team. It resolves the "name"
 * argument to a target player and continues only if the target has no team. The issuer's team name
 * goes into the target's team_invite, and the issuer's display name into team_inviter. Each change
 * is synced, the InviteTeamBoard menu opens on the target at the given position, and the issuer
 * gets a confirmation. Every other outcome sends the issuer a translated chat message instead.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.mcreator.narutoto.world.inventory.InviteTeamBoardMenu;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class InviteTeamPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments,
			Entity entity) {
		if (entity == null)
			return;
		double team_count = 0;
		// An entity without the capability is read through a new default PlayerVariables, so its
		// team is whatever that default holds.
		if (!(entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables())).team.isEmpty()) {
			// The first resolution of "name" runs outside any helper so that an unknown or invalid
			// target reports the syntax error to the issuer and stops the procedure. Every later
			// anonymous getEntity call parses the same argument again and can therefore rely on it
			// succeeding.
			try {
				EntityArgument.m_91452_(arguments, "name");
			} catch (CommandSyntaxException e) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(e.getMessage()), false);
				return;
			}
			// The target counts as free only when its own team string is empty; otherwise the else
			// branch reports that it already has a team.
			if ((new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "name");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NarutotoModVariables.PlayerVariables())).team.isEmpty()) {
				{
					// The issuer's team is read before the lambda runs, so the target receives
					// that team name as a pending invite. The sync receives the same target,
					// resolved once more from the command context.
					String _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables())).team;
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.team_invite = _setval;
						capability.syncPlayerVariables(new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "name");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity());
					});
				}
				{
					// The issuer's display name, not a UUID, is stored as the inviter, so whatever
					// later reads team_inviter sees the visible name.
					String _setval = entity.m_5446_().getString();
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "name");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.team_inviter = _setval;
						capability.syncPlayerVariables(new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "name");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity());
					});
				}
				// The board opens only when the target is a ServerPlayer. The command position is
				// encoded into the menu's buffer and also passed to openScreen, so the client-side
				// menu gets the same block position.
				if (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "name");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity() instanceof ServerPlayer _ent) {
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("InviteTeamBoard");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new InviteTeamBoardMenu(id, inventory,
									new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
				// The confirmation goes to the issuer whether or not the screen could be opened.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.team_invite").getString())), false);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("text.target_has_team").getString())), false);
			}
		} else {
			// Reached when the issuer's own team is empty, before the target argument is even
			// parsed.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Component.m_237115_("text.no_team").getString())), false);
		}
	}
}
