// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.FillCommand: /fill <from> <to> <block> [replace|destroy]: sets every block of the box (destroy breaks the old ones first, dropping them).
package net.minecraft.server.commands;

import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Only a block id is taken, with no block states or NBT, and only replace (without a filter) and
 * destroy; the game's hollow, keep and outline modes fail to parse here.
 */
public class FillCommand {
	/** The vanilla blocks that the mod's fills name (the registry holds the mod's). */
	private static final Map<String, Block> VANILLA = Map.of("minecraft:air", Blocks.f_50016_, "minecraft:oak_wood", Blocks.f_50011_, "minecraft:grass_block", Blocks.f_50440_);

	public static void m_214442_(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
		dispatcher.register(Commands.m_82127_("fill").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("from", Vec3Argument.m_120841_()).then(Commands.m_82129_("to", Vec3Argument.m_120841_())
				.then(Commands.m_82129_("block", ResourceLocationArgument.m_106984_()).executes(c -> fill(c, false)).then(Commands.m_82127_("replace").executes(c -> fill(c, false)))
						.then(Commands.m_82127_("destroy").executes(c -> fill(c, true)))))));
	}

	private static int fill(CommandContext<CommandSourceStack> c, boolean destroy) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.m_107011_(c, "block");
		Block block = VANILLA.containsKey(id.toString()) ? VANILLA.get(id.toString()) : BuiltInRegistries.BLOCK.m_7745_(id);
		if (block == null)
			throw CommandSyntaxException.create("Unknown block type '" + id + "'");
		BlockPos a = BlockPos.m_274446_(Vec3Argument.m_120844_(c, "from")), b = BlockPos.m_274446_(Vec3Argument.m_120844_(c, "to"));
		int x0 = Math.min(a.m_123341_(), b.m_123341_()), y0 = Math.min(a.m_123342_(), b.m_123342_()), z0 = Math.min(a.m_123343_(), b.m_123343_());
		int x1 = Math.max(a.m_123341_(), b.m_123341_()), y1 = Math.max(a.m_123342_(), b.m_123342_()), z1 = Math.max(a.m_123343_(), b.m_123343_());
		long volume = (long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1);
		// Fixed at 32768 here, while the game reads this limit from the
		// commandModificationBlockLimit game rule.
		if (volume > 32768)
			throw CommandSyntaxException.create("Too many blocks in the specified area (maximum 32768, specified " + volume + ")");
		ServerLevel level = c.getSource().m_81372_();
		int filled = 0;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					// a block that is already there is not counted, as the game's setBlock reports no change
					if (level.m_8055_(pos).m_60734_() == block)
						continue;
					if (destroy)
						level.m_46961_(pos, true);
					level.m_7731_(pos, block.m_49966_(), 2);
					filled++;
				}
		if (filled == 0)
			throw CommandSyntaxException.create("No blocks were filled");
		int count = filled;
		c.getSource().m_288197_(() -> Component.m_237113_("Successfully filled " + count + " block(s)"), true);
		return count;
	}
}
