// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.ExecuteCommand: /execute in <dimension> run <command> (the form that the mod runs): the command runs in that dimension's level.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class ExecuteCommand {
	public static void m_214434_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
		dispatcher.register(Commands.m_82127_("execute").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("in").then(Commands.m_82129_("dimension", ResourceLocationArgument.m_106984_())
				.then(Commands.m_82127_("run").then(Commands.m_82129_("command", StringArgumentType.greedyString()).executes(c -> {
					ResourceLocation id = ResourceLocationArgument.m_107011_(c, "dimension");
					ServerLevel level = c.getSource().m_81377_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, id));
					if (level == null)
						throw CommandSyntaxException.create("Unknown dimension '" + id + "'");
					return c.getSource().m_81377_().m_129892_().m_230957_(c.getSource().m_81327_(level), StringArgumentType.getString(c, "command"));
				}))))));
	}
}
