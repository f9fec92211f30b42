// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.ParticleCommand: /particle <name> [<pos> [<delta> <speed> <count> [force|normal]]]: sent to the players who see it (all with force).
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ParticleArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * The game's optional viewers argument after force or normal is missing, so particles always go to
 * every player. Speed is taken as a double, where the game takes a float.
 */
public class ParticleCommand {
	public static void m_138122_(CommandDispatcher<CommandSourceStack> dispatcher) {
		RequiredArgumentBuilder<CommandSourceStack, Integer> count = Commands.m_82129_("count", IntegerArgumentType.integer(0));
		count.executes(c -> send(c, 2, false)).then(Commands.m_82127_("force").executes(c -> send(c, 2, true))).then(Commands.m_82127_("normal").executes(c -> send(c, 2, false)));
		dispatcher.register(Commands.m_82127_("particle").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", new ParticleArgument()).executes(c -> send(c, 0, false))
				.then(Commands.m_82129_("pos", Vec3Argument.m_120841_()).executes(c -> send(c, 1, false)).then(Commands.m_82129_("dx", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("dy", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("dz", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("speed", DoubleArgumentType.doubleArg(0)).then(count))))))));
	}

	/** GIVEN: 0 the name only, 1 with the position, 2 with the spread, speed and count too. */
	private static int send(CommandContext<CommandSourceStack> c, int given, boolean force) throws CommandSyntaxException {
		CommandSourceStack source = c.getSource();
		ParticleOptions type = c.getArgument("name", ParticleOptions.class);
		Vec3 pos = given > 0 ? Vec3Argument.m_120844_(c, "pos") : source.m_81371_();
		boolean full = given > 1;
		double dx = full ? DoubleArgumentType.getDouble(c, "dx") : 0, dy = full ? DoubleArgumentType.getDouble(c, "dy") : 0, dz = full ? DoubleArgumentType.getDouble(c, "dz") : 0;
		double speed = full ? DoubleArgumentType.getDouble(c, "speed") : 0;
		int n = full ? IntegerArgumentType.getInteger(c, "count") : 0;
		Collection<ServerPlayer> viewers = source.m_81377_().m_6846_().m_11314_();
		int seen = 0;
		for (ServerPlayer player : viewers)
			if (source.m_81372_().m_8624_(player, type, force, pos.f_82479_, pos.f_82480_, pos.f_82481_, n, dx, dy, dz, speed))
				seen++;
		if (seen == 0)
			throw CommandSyntaxException.create("The particle was not visible for anybody");
		// The game names the particle by its full id, but this shows the input's second word, so
		// flame is not shown as minecraft:flame.
		source.m_288197_(() -> Component.m_237113_("Displaying particle " + c.getInput().split(" ")[1]), true);
		return seen;
	}
}
