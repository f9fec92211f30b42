// Stand-in for Brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException: a command error with its message and place.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends java.lang.Exception {
	public static final int CONTEXT_AMOUNT = 10;
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(Message message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	/** An error with the game's plain message text at the reader's place. */
	public static CommandSyntaxException create(String text, StringReader at) {
		Message m = () -> text;
		return at == null ? new CommandSyntaxException(m) : new CommandSyntaxException(m, at.getString(), at.getCursor());
	}

	public static CommandSyntaxException create(String text) {
		return create(text, null);
	}

	@Override
	public String getMessage() {
		String context = getContext();
		return message.getString() + (context == null ? "" : " at position " + cursor + ": " + context);
	}

	public Message getRawMessage() {
		return message;
	}

	/** The last 10 characters before the error, the rest, and "<--[HERE]", as the game's chat shows it. */
	public String getContext() {
		if (input == null || cursor < 0)
			return null;
		int c = Math.min(input.length(), cursor);
		// Unlike Brigadier's getContext, which stops at the cursor, this adds the text after the
		// cursor before the marker: input "give x 5" with cursor 7 gives "give x 5<--[HERE]".
		return (c > CONTEXT_AMOUNT ? "..." : "") + input.substring(Math.max(0, c - CONTEXT_AMOUNT), c) + input.substring(c) + "<--[HERE]";
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
