// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.ResourceLocationArgument: an id like "ns:path".
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument m_106984_() {
		return new ResourceLocationArgument();
	}

	public static ResourceLocation m_107011_(CommandContext<?> ctx, String name) {
		return ctx.getArgument(name, ResourceLocation.class);
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Uppercase letters or '+' are taken into the run and make the whole id invalid here,
		// while the game stops reading before them.
		while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || reader.peek() == ':' || reader.peek() == '/'))
			reader.skip();
		String s = reader.getString().substring(start, reader.getCursor());
		if (s.isEmpty() || !s.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) {
			reader.setCursor(start);
			throw CommandSyntaxException.create("Invalid ID", reader);
		}
		return new ResourceLocation(s);
	}
}
