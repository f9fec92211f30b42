// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.TagParser: reads NBT written as text ({Key:1,Name:"x",List:[1,2]}); a number takes its
// type from its suffix (b, s, l, f, d), else an integer or, with a point, a double; true and false are bytes.
package net.minecraft.nbt;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class TagParser {
	private final StringReader reader;

	private TagParser(StringReader reader) {
		this.reader = reader;
	}

	public static CompoundTag m_129359_(String text) throws CommandSyntaxException {
		TagParser parser = new TagParser(new StringReader(text));
		CompoundTag tag = parser.compound();
		parser.reader.skipWhitespace();
		if (parser.reader.canRead())
			throw CommandSyntaxException.create("Unexpected trailing data", parser.reader);
		return tag;
	}

	private void expect(char c) throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead() || reader.peek() != c)
			throw CommandSyntaxException.create("Expected '" + c + "'", reader);
		reader.skip();
	}

	private CompoundTag compound() throws CommandSyntaxException {
		expect('{');
		CompoundTag tag = new CompoundTag();
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			reader.skipWhitespace();
			String key = reader.canRead() && quote(reader.peek()) ? reader.readQuotedString() : reader.readUnquotedString();
			if (key.isEmpty())
				throw CommandSyntaxException.create("Expected key", reader);
			expect(':');
			tag.m_128365_(key, value());
			reader.skipWhitespace();
			if (!reader.canRead() || reader.peek() != ',')
				break;
			reader.skip();
		}
		expect('}');
		return tag;
	}

	private Tag value() throws CommandSyntaxException {
		reader.skipWhitespace();
		if (!reader.canRead())
			throw CommandSyntaxException.create("Expected value", reader);
		char c = reader.peek();
		if (c == '{')
			return compound();
		// Typed arrays such as [I;1,2] are not read here: the letter is taken as a value and the
		// ';' then fails the ']' check, where the game gives an int array.
		if (c == '[') {
			reader.skip();
			ListTag list = new ListTag();
			reader.skipWhitespace();
			while (reader.canRead() && reader.peek() != ']') {
				list.add(list.size(), value());
				reader.skipWhitespace();
				if (!reader.canRead() || reader.peek() != ',')
					break;
				reader.skip();
			}
			expect(']');
			return list;
		}
		if (quote(c))
			return StringTag.m_129297_(reader.readQuotedString());
		// An empty unquoted value, as in {a:}, becomes an empty string tag in this stub, because
		// charAt(-1) throws and is caught in scalar; the game's parser fails with Expected value
		// instead.
		return scalar(reader.readUnquotedString());
	}

	private static boolean quote(char c) {
		return c == '"' || c == '\'';
	}

	private static Tag scalar(String s) {
		if (s.equals("true") || s.equals("false"))
			return ByteTag.m_128273_(s.equals("true"));
		try {
			char suffix = Character.toLowerCase(s.charAt(s.length() - 1));
			String n = s.substring(0, s.length() - 1);
			switch (suffix) {
				case 'b': return ByteTag.m_128266_(Byte.parseByte(n));
				case 's': return ShortTag.m_129258_(Short.parseShort(n));
				case 'l': return LongTag.m_128882_(Long.parseLong(n));
				case 'f': return FloatTag.m_128566_(Float.parseFloat(n));
				case 'd': return DoubleTag.m_128500_(Double.parseDouble(n));
				default: return s.contains(".") ? DoubleTag.m_128500_(Double.parseDouble(s)) : IntTag.m_128679_(Integer.parseInt(s));
			}
		} catch (RuntimeException e) {
			return StringTag.m_129297_(s);
		}
	}
}
