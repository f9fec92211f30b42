// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.StopSoundCommand: /stopsound <targets> [<source>|* [<sound>]]; no sound plays in
// the stand-in, so none stops, and the command answers as the game does.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class StopSoundCommand {
	public static void m_138794_(CommandDispatcher<CommandSourceStack> dispatcher) {
		RequiredArgumentBuilder<CommandSourceStack, EntitySelector> targets = Commands.m_82129_("targets", EntityArgument.m_91470_());
		targets.executes(c -> stop(c.getSource(), EntityArgument.m_91477_(c, "targets"), null, null));
		for (String source : PlaySoundCommand.SOURCES)
			targets.then(Commands.m_82127_(source).executes(c -> stop(c.getSource(), EntityArgument.m_91477_(c, "targets"), source, null))
					.then(Commands.m_82129_("sound", ResourceLocationArgument.m_106984_()).executes(c -> stop(c.getSource(), EntityArgument.m_91477_(c, "targets"), source, ResourceLocationArgument.m_107011_(c, "sound")))));
		targets.then(Commands.m_82127_("*").then(Commands.m_82129_("sound", ResourceLocationArgument.m_106984_()).executes(c -> stop(c.getSource(), EntityArgument.m_91477_(c, "targets"), null, ResourceLocationArgument.m_107011_(c, "sound")))));
		dispatcher.register(Commands.m_82127_("stopsound").requires(s -> s.m_6761_(2)).then(targets));
	}

	private static int stop(CommandSourceStack source, Collection<ServerPlayer> targets, String category, ResourceLocation sound) throws CommandSyntaxException {
		String text = sound != null ? (category != null ? "Stopped sound '" + sound + "' on source '" + category + "'" : "Stopped sound '" + sound + "'")
				: category != null ? "Stopped all '" + category + "' sounds" : "Stopped all sounds";
		// No sound is stopped here: the game sends each target a stop-sound packet, while this
		// stub only reports, though it returns the target count as the game does.
		source.m_288197_(() -> Component.m_237113_(text), true);
		return targets.size();
	}
}
