// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.selector.EntitySelectorParser: reads a selector or a name.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class EntitySelectorParser {
	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != '@') {
			int start = reader.getCursor();
			String name = reader.readString();
			// Names of up to 36 characters pass here, while the game accepts a name that is not a
			// UUID only up to 16.
			if (name.isEmpty() || name.length() > 36) {
				reader.setCursor(start);
				throw CommandSyntaxException.create("Invalid name or UUID", reader);
			}
			return new EntitySelector((char) 0, name);
		}
		reader.skip();
		if (!reader.canRead())
			throw CommandSyntaxException.create("Missing selector type", reader);
		char c = reader.read();
		if ("spare".indexOf(c) < 0) {
			reader.setCursor(reader.getCursor() - 1);
			throw CommandSyntaxException.create("Unknown selector type '@" + c + "'", reader);
		}
		EntitySelector s = new EntitySelector(c, null);
		if (reader.canRead() && reader.peek() == '[') {
			reader.skip();
			while (reader.canRead() && reader.peek() != ']') {
				reader.skipWhitespace();
				int at = reader.getCursor();
				String key = reader.readUnquotedString();
				reader.skipWhitespace();
				if (!reader.canRead() || reader.read() != '=')
					throw CommandSyntaxException.create("Expected value for option '" + key + "'", reader);
				reader.skipWhitespace();
				switch (key) {
					case "distance" -> {
						String v = readValue(reader);
						int dots = v.indexOf("..");
						if (dots < 0)
							s.minDist = s.maxDist = Double.parseDouble(v);
						else {
							if (dots > 0)
								s.minDist = Double.parseDouble(v.substring(0, dots));
							if (dots + 2 < v.length())
								s.maxDist = Double.parseDouble(v.substring(dots + 2));
						}
					}
					case "limit" -> s.limit = reader.readInt();
					case "type" -> s.type = new ResourceLocation(readValue(reader));
					// Only distance, limit and type are known here, so the game's other options,
					// such as tag or sort, fail as unknown.
					default -> {
						reader.setCursor(at);
						throw CommandSyntaxException.create("Unknown option '" + key + "'", reader);
					}
				}
				reader.skipWhitespace();
				if (reader.canRead() && reader.peek() == ',')
					reader.skip();
			}
			if (!reader.canRead())
				throw CommandSyntaxException.create("Expected end of options", reader);
			reader.skip();
		}
		return s;
	}

	private static String readValue(StringReader reader) {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']')
			reader.skip();
		return reader.getString().substring(start, reader.getCursor()).trim();
	}
}
