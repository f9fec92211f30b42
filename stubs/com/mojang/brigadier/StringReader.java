// Stand-in for Brigadier's com.mojang.brigadier.StringReader: a cursor over the command text.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public StringReader(StringReader other) {
		this.string = other.string;
		this.cursor = other.cursor;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	public String getRead() {
		return string.substring(0, cursor);
	}

	public boolean canRead(int length) {
		return cursor + length <= string.length();
	}

	public boolean canRead() {
		return canRead(1);
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public char peek(int offset) {
		return string.charAt(cursor + offset);
	}

	public char read() {
		return string.charAt(cursor++);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			skip();
	}

	public static boolean isAllowedInUnquotedString(char c) {
		return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
	}

	private String readNumber() {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			skip();
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		int start = cursor;
		String n = readNumber();
		if (n.isEmpty())
			throw CommandSyntaxException.create("Expected integer", this);
		try {
			return Integer.parseInt(n);
		} catch (NumberFormatException e) {
			cursor = start;
			throw CommandSyntaxException.create("Invalid integer '" + n + "'", this);
		}
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String n = readNumber();
		if (n.isEmpty())
			throw CommandSyntaxException.create("Expected double", this);
		try {
			return Double.parseDouble(n);
		} catch (NumberFormatException e) {
			cursor = start;
			throw CommandSyntaxException.create("Invalid double '" + n + "'", this);
		}
	}

	public float readFloat() throws CommandSyntaxException {
		return (float) readDouble();
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && isAllowedInUnquotedString(peek()))
			skip();
		return string.substring(start, cursor);
	}

	public String readQuotedString() throws CommandSyntaxException {
		if (!canRead())
			return "";
		char q = peek();
		if (q != '"' && q != '\'')
			throw CommandSyntaxException.create("Expected quote to start a string", this);
		skip();
		StringBuilder b = new StringBuilder();
		boolean escaped = false;
		while (canRead()) {
			char c = read();
			// Any character after a backslash is kept here, while Brigadier accepts only the
			// backslash and the opening quote after it and throws an invalid escape error for
			// anything else.
			if (escaped) {
				b.append(c);
				escaped = false;
			} else if (c == '\\')
				escaped = true;
			else if (c == q)
				return b.toString();
			else
				b.append(c);
		}
		throw CommandSyntaxException.create("Unclosed quoted string", this);
	}

	public String readString() throws CommandSyntaxException {
		if (canRead() && (peek() == '"' || peek() == '\''))
			return readQuotedString();
		return readUnquotedString();
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String v = readString();
		if (v.isEmpty())
			throw CommandSyntaxException.create("Expected bool", this);
		if (v.equals("true"))
			return true;
		if (v.equals("false"))
			return false;
		cursor = start;
		throw CommandSyntaxException.create("Invalid bool, expected true or false but found '" + v + "'", this);
	}
}
