// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher: the command tree; parses and runs commands.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return (LiteralCommandNode<S>) root.getChild(node.getName());
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	/** Runs a parse: Brigadier's errors for unknown commands and arguments, else the command's result. */
	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		StringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1)
				throw parse.getExceptions().values().iterator().next();
			if (reader.getCursor() == 0)
				throw CommandSyntaxException.create("Unknown or incomplete command, see below for error", reader);
			throw CommandSyntaxException.create("Incorrect argument for command", reader);
		}
		CommandContext<S> context = parse.getContext();
		if (context.getCommand() == null)
			throw CommandSyntaxException.create("Unknown or incomplete command, see below for error", reader);
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		return parseNodes(root, new StringReader(command), new CommandContext<>(source, command));
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader original, CommandContext<S> contextSoFar) {
		S source = contextSoFar.getSource();
		Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
		ParseResults<S> best = null;
		int cursor = original.getCursor();
		for (CommandNode<S> child : node.getRelevantNodes(original)) {
			if (!child.canUse(source))
				continue;
			CommandContext<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(original);
			try {
				// A RuntimeException thrown by a node's parse escapes from here, whereas Brigadier
				// turns it into a parse error recorded for that node.
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ' ')
					throw CommandSyntaxException.create("Expected whitespace to end one argument, but found trailing data", reader);
			} catch (CommandSyntaxException e) {
				errors.put(child, e);
				reader.setCursor(cursor);
				continue;
			}
			context.withCommand(child.getCommand());
			ParseResults<S> r;
			if (reader.canRead(child.getRedirect() == null ? 2 : 1)) {
				reader.skip();
				// Brigadier parses a redirect target into a separate child context that it
				// attaches to this one; here the target's arguments and command go into this same
				// context.
				r = parseNodes(child.getRedirect() != null ? child.getRedirect() : child, reader, context);
			} else
				r = new ParseResults<>(context, reader, Map.of());
			if (best == null || better(r, best))
				best = r;
		}
		return best != null ? best : new ParseResults<>(contextSoFar, original, errors);
	}

	private boolean better(ParseResults<S> a, ParseResults<S> b) {
		if (!a.getReader().canRead() != !b.getReader().canRead())
			return !a.getReader().canRead();
		return a.getExceptions().isEmpty() && !b.getExceptions().isEmpty();
	}
}
