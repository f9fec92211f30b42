// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.PlaceCommand: /place feature minecraft:trees_jungle [pos] (a plain tree of the stand-in's blocks) and /place template <id> [pos] (an id with no data/NAMESPACE/structures/PATH.nbt is invalid; the stand-in places no template).
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

/**
 * Only feature and template are registered. The game's jigsaw and structure subcommands, and
 * template's rotation, mirror, integrity and seed arguments, fail to parse here.
 */
public class PlaceCommand {
	public static void m_214547_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("place").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("feature").then(Commands.m_82129_("feature", ResourceLocationArgument.m_106984_()).executes(c -> feature(c.getSource(), ResourceLocationArgument.m_107011_(c, "feature"), BlockPos.m_274446_(c.getSource().m_81371_())))
						.then(Commands.m_82129_("pos", Vec3Argument.m_120841_()).executes(c -> feature(c.getSource(), ResourceLocationArgument.m_107011_(c, "feature"), BlockPos.m_274446_(Vec3Argument.m_120844_(c, "pos")))))))
				.then(Commands.m_82127_("template").then(Commands.m_82129_("template", ResourceLocationArgument.m_106984_()).executes(c -> template(ResourceLocationArgument.m_107011_(c, "template")))
						.then(Commands.m_82129_("pos", Vec3Argument.m_120841_()).executes(c -> template(ResourceLocationArgument.m_107011_(c, "template")))))));
	}

	/** The jungle trees: a trunk of logs, five high, under a crown of leaves; only where the trunk has room. */
	private static int feature(CommandSourceStack source, ResourceLocation id, BlockPos pos) throws CommandSyntaxException {
		if (!id.toString().equals("minecraft:trees_jungle"))
			throw CommandSyntaxException.create("There is no element named '" + id + "' in registry 'minecraft:worldgen/configured_feature'");
		ServerLevel level = source.m_81372_();
		for (int y = 0; y < 5; y++)
			if (!level.m_8055_(pos.m_6630_(y)).m_60795_())
				throw CommandSyntaxException.create("Failed to place feature");
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				for (int dy = 3; dy <= 5; dy++)
					if (Math.abs(dx) + Math.abs(dz) + (dy - 3) <= 3 && level.m_8055_(pos.m_7918_(dx, dy, dz)).m_60795_())
						level.m_7731_(pos.m_7918_(dx, dy, dz), Blocks.f_50050_.m_49966_(), 2);
		for (int y = 0; y < 5; y++)
			level.m_7731_(pos.m_6630_(y), Blocks.f_49999_.m_49966_(), 2);
		source.m_288197_(() -> Component.m_237113_("Placed feature \"" + id + "\" at " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_()), true);
		return 1;
	}

	/** A template is the mod's file data/NAMESPACE/structures/PATH.nbt; the stand-in reads none, and the project ships none. */
	private static int template(ResourceLocation id) throws CommandSyntaxException {
		if (Thread.currentThread().getContextClassLoader().getResource("data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt") == null)
			throw CommandSyntaxException.create("Invalid template id \"" + id + "\"");
		throw CommandSyntaxException.create("Failed to place template \"" + id + "\"");
	}
}
