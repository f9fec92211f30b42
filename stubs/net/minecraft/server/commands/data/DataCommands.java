// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.data.DataCommands: the forms that the mod runs, on an entity's saved data
// (data get entity <target> <path>, data modify entity <target> <path> set from entity <source> <path>); a path is one tag's name.
package net.minecraft.server.commands.data;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DataCommands {
	public static void m_139365_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("data").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("get").then(Commands.m_82127_("entity").then(Commands.m_82129_("target", EntityArgument.m_91449_())
						.then(Commands.m_82129_("path", StringArgumentType.word()).executes(DataCommands::get)))))
				.then(Commands.m_82127_("modify").then(Commands.m_82127_("entity").then(Commands.m_82129_("target", EntityArgument.m_91449_())
						.then(Commands.m_82129_("targetPath", StringArgumentType.word()).then(Commands.m_82127_("set").then(Commands.m_82127_("from").then(Commands.m_82127_("entity")
								.then(Commands.m_82129_("source", EntityArgument.m_91449_()).then(Commands.m_82129_("sourcePath", StringArgumentType.word()).executes(DataCommands::modify)))))))))));
	}

	/** What the game compares and edits: the entity's saved data. */
	private static CompoundTag data(Entity entity) {
		// A player's data here lacks the SelectedItem tag that the game adds for the held item, so
		// get and modify cannot see it.
		return entity.m_20240_(new CompoundTag());
	}

	private static Tag at(CompoundTag data, String path) throws CommandSyntaxException {
		Tag tag = data.m_128423_(path);
		if (tag == null)
			throw CommandSyntaxException.create("Found no elements matching " + path);
		return tag;
	}

	/** The tag's value as the command's result: a number rounded down, else the length of a string or the size of a list or compound. */
	private static int get(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity entity = EntityArgument.m_91452_(c, "target");
		Tag tag = at(data(entity), StringArgumentType.getString(c, "path"));
		int result = tag instanceof NumericTag n ? (int) Math.floor(n.m_7061_()) : tag instanceof StringTag s ? s.m_7916_().length()
				: tag instanceof CompoundTag t ? t.m_128440_() : tag instanceof ListTag l ? l.size() : 0;
		c.getSource().m_288197_(() -> Component.m_237113_(entity.m_5446_().getString() + " has the following entity data: " + tag), false);
		return result;
	}

	/** Puts the source's tag at the target's path and loads the target from the changed data (its UUID stays); a player's data is not changed. */
	private static int modify(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity target = EntityArgument.m_91452_(c, "target");
		Tag value = at(data(EntityArgument.m_91452_(c, "source")), StringArgumentType.getString(c, "sourcePath"));
		CompoundTag data = data(target), before = data.m_6426_();
		data.m_128365_(StringArgumentType.getString(c, "targetPath"), value.m_6426_());
		if (data.equals(before))
			throw CommandSyntaxException.create("Nothing changed. The specified properties already have these values");
		if (target instanceof Player)
			throw CommandSyntaxException.create("Unable to modify player data");
		UUID id = target.m_20148_();
		target.m_20258_(data);
		target.m_20084_(id);
		c.getSource().m_288197_(() -> Component.m_237113_("Modified entity data of " + target.m_5446_().getString()), true);
		return 1;
	}
}
