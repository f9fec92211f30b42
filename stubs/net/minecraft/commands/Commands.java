// Stand-in for Minecraft 1.20.1's net.minecraft.commands.Commands: the server's command dispatcher; runs chat commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.AdvancementCommands;
import net.minecraft.server.commands.AttributeCommand;
import net.minecraft.server.commands.EffectCommands;
import net.minecraft.server.commands.ExecuteCommand;
import net.minecraft.server.commands.FillCommand;
import net.minecraft.server.commands.KillCommand;
import net.minecraft.server.commands.ParticleCommand;
import net.minecraft.server.commands.PlaceCommand;
import net.minecraft.server.commands.PlaySoundCommand;
import net.minecraft.server.commands.StopSoundCommand;
import net.minecraft.server.commands.SummonCommand;
import net.minecraft.server.commands.TeleportCommand;
import net.minecraft.server.commands.TellRawCommand;
import net.minecraft.server.commands.data.DataCommands;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;

public class Commands {
	public static final int LEVEL_ALL = 0, LEVEL_MODERATORS = 1, LEVEL_GAMEMASTERS = 2, LEVEL_ADMINS = 3, LEVEL_OWNERS = 4;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public enum CommandSelection {
		ALL, DEDICATED, INTEGRATED
	}

	/**
	 * Only the vanilla commands listed here are registered and the selection is never read, unlike
	 * the game, which registers all of them and adds the dedicated-only ones by selection.
	 */
	public Commands(CommandSelection selection, CommandBuildContext context) {
		// vanilla commands that only make sounds: nothing is heard, the answer is the game's
		PlaySoundCommand.m_138156_(dispatcher);
		StopSoundCommand.m_138794_(dispatcher);
		// vanilla commands that the mod runs and that change the game
		SummonCommand.m_138814_(dispatcher);
		KillCommand.m_137807_(dispatcher);
		EffectCommands.m_136953_(dispatcher);
		AttributeCommand.m_136443_(dispatcher);
		TellRawCommand.m_139063_(dispatcher);
		FillCommand.m_214442_(dispatcher, context);
		AdvancementCommands.m_136310_(dispatcher);
		ExecuteCommand.m_214434_(dispatcher, context);
		TeleportCommand.m_139008_(dispatcher);
		PlaceCommand.m_214547_(dispatcher);
		ParticleCommand.m_138122_(dispatcher);
		DataCommands.m_139365_(dispatcher);
		// /gamemode MODE: the player's way to the mod's creative-only screens and buttons
		LiteralArgumentBuilder<CommandSourceStack> gamemode = m_82127_("gamemode").requires(s -> s.m_6761_(2));
		for (GameType mode : GameType.values())
			gamemode.then(m_82127_(mode.name().toLowerCase()).executes(c -> c.getSource().m_81375_().m_143403_(mode) ? 1 : 0));
		dispatcher.register(gamemode);
		// /gamerule RULE VALUE: sets a rule of the world, the mod's rules among them
		dispatcher.register(m_82127_("gamerule").requires(s -> s.m_6761_(2)).then(m_82129_("rule", StringArgumentType.word()).then(m_82129_("value", StringArgumentType.word()).executes(c -> {
			String id = StringArgumentType.getString(c, "rule");
			GameRules.Key<?> key = GameRules.types().keySet().stream().filter(k -> k.m_46328_().equals(id)).findFirst().orElse(null);
			if (key == null) {
				c.getSource().m_81352_(Component.m_237113_("Incorrect argument for command: no game rule " + id));
				return 0;
			}
			c.getSource().m_81372_().m_46469_().m_46170_(key).m_7377_(StringArgumentType.getString(c, "value"));
			c.getSource().m_288197_(() -> Component.m_237113_("Gamerule " + id + " is now set to: " + StringArgumentType.getString(c, "value")), true);
			return 1;
		}))));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return m_82127_(name);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs "/cmd" or "cmd" as the source; errors go to the source as the game shows them. */
	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		return m_242674_(dispatcher.parse(command, source), command);
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}

	public int m_242674_(ParseResults<CommandSourceStack> parse, String command) {
		CommandSourceStack source = parse.getContext().getSource();
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getRawMessage().getString()));
			if (e.getContext() != null)
				source.m_81352_(Component.m_237113_(e.getContext()));
		} catch (Exception e) {
			e.printStackTrace();
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}
}
