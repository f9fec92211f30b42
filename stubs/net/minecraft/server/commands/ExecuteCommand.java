// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.ExecuteCommand: the subcommands that the mod chains (in <dimension>, as <targets>,
// store result score <targets> <objective>, run <command>); each hands the rest of the line on with its source changed, as the game's redirects do.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;

/**
 * Only run, in, as and store result score are registered, so the game's other execute subcommands,
 * such as if, at and positioned, fail to parse here.
 */
public class ExecuteCommand {
	public static void m_214434_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
		dispatcher.register(Commands.m_82127_("execute").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("run").then(Commands.m_82129_("command", StringArgumentType.greedyString()).executes(c -> run(c.getSource(), StringArgumentType.getString(c, "command")))))
				.then(Commands.m_82127_("in").then(Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_()).then(rest().executes(c -> {
					ResourceLocation id = ResourceLocationArgument.m_107011_(c, "dimension");
					ServerLevel level = c.getSource().m_81377_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, id));
					if (level == null)
						throw CommandSyntaxException.create("Unknown dimension '" + id + "'");
					return rest(c, c.getSource().m_81327_(level));
				}))))
				.then(Commands.m_82127_("as").then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(rest().executes(c -> {
					// one run per target; a failed run counts as none, as a forked command's does
					int done = 0;
					for (Entity e : EntityArgument.m_91471_(c, "targets")) {
						try {
							// A run that returns 0 is not counted here, while the game's forked
							// execution counts every run that does not throw.
							done += rest(c, c.getSource().m_81329_(e)) != 0 ? 1 : 0;
						} catch (CommandSyntaxException ignored) {
						}
					}
					return done;
				}))))
				.then(Commands.m_82127_("store").then(Commands.m_82127_("result").then(Commands.m_82127_("score").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
						.then(Commands.m_82129_("objective", StringArgumentType.word()).then(rest().executes(ExecuteCommand::storeScore))))))));
	}

	private static com.mojang.brigadier.builder.RequiredArgumentBuilder<CommandSourceStack, String> rest() {
		return Commands.m_82129_("rest", StringArgumentType.greedyString());
	}

	/** The rest of the line, an execute subcommand, run as SOURCE. */
	private static int rest(CommandContext<CommandSourceStack> c, CommandSourceStack source) throws CommandSyntaxException {
		return run(source, "execute " + StringArgumentType.getString(c, "rest"));
	}

	private static int run(CommandSourceStack source, String command) throws CommandSyntaxException {
		CommandDispatcher<CommandSourceStack> dispatcher = source.m_81377_().m_129892_().m_82094_();
		return dispatcher.execute(dispatcher.parse(command, source));
	}

	/** Runs the rest, then sets each target's score in the objective to the result (0 when the run fails). */
	private static int storeScore(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		String name = StringArgumentType.getString(c, "objective");
		Objective objective = c.getSource().m_81372_().m_6188_().m_83477_(name);
		if (objective == null)
			throw CommandSyntaxException.create("Unknown scoreboard objective '" + name + "'");
		// Targets here must be entities. The game's store takes score holders, so names of absent
		// players and the * wildcard are not accepted here.
		java.util.Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
		int result = 0;
		try {
			result = rest(c, c.getSource());
			return result;
		} finally {
			for (Entity e : targets)
				c.getSource().m_81372_().m_6188_().m_83471_(e.m_6302_(), objective).m_83402_(result);
		}
	}
}
