// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.PlaySoundCommand: /playsound <sound> <source> <targets> [<pos> [<volume> [<pitch> [<minVolume>]]]].
// Nothing is heard (sounds are plain); the command counts the targets in hearing range and answers as the game does.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * Pitch is parsed but never read, since no sound is sent; whether a target hears is judged on
 * distance and minimum volume alone.
 */
public class PlaySoundCommand {
	/** The sound sources by the names that the commands take. */
	static final String[] SOURCES = {"master", "music", "record", "weather", "block", "hostile", "neutral", "player", "ambient", "voice"};

	public static void m_138156_(CommandDispatcher<CommandSourceStack> dispatcher) {
		RequiredArgumentBuilder<CommandSourceStack, ResourceLocation> sound = Commands.m_82129_("sound", ResourceLocationArgument.m_106984_());
		for (String source : SOURCES)
			sound.then(Commands.m_82127_(source).then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(c -> play(c, 0))
					.then(Commands.m_82129_("pos", Vec3Argument.m_120841_()).executes(c -> play(c, 1)).then(Commands.m_82129_("volume", DoubleArgumentType.doubleArg(0)).executes(c -> play(c, 2))
							.then(Commands.m_82129_("pitch", DoubleArgumentType.doubleArg(0, 2)).executes(c -> play(c, 3))
									.then(Commands.m_82129_("minVolume", DoubleArgumentType.doubleArg(0, 1)).executes(c -> play(c, 4))))))));
		dispatcher.register(Commands.m_82127_("playsound").requires(s -> s.m_6761_(2)).then(sound));
	}

	/** GIVEN: how many of the optional arguments the line has. A target beyond the range of the volume hears it only with a minimum volume. */
	private static int play(CommandContext<CommandSourceStack> c, int given) throws CommandSyntaxException {
		Collection<ServerPlayer> targets = EntityArgument.m_91477_(c, "targets");
		Vec3 pos = given > 0 ? Vec3Argument.m_120844_(c, "pos") : c.getSource().m_81371_();
		double volume = given > 1 ? DoubleArgumentType.getDouble(c, "volume") : 1, minVolume = given > 3 ? DoubleArgumentType.getDouble(c, "minVolume") : 0;
		double range = Math.max(volume, 1) * 16;
		int heard = 0;
		for (ServerPlayer player : targets)
			if (player.m_20238_(pos) <= range * range || minVolume > 0)
				heard++;
		if (heard == 0)
			throw CommandSyntaxException.create("The sound is too far away to be heard");
		ResourceLocation id = ResourceLocationArgument.m_107011_(c, "sound");
		String who = targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + " players";
		c.getSource().m_288197_(() -> Component.m_237113_("Played sound " + id + " to " + who), true);
		return heard;
	}
}
