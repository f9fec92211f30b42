// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode: a node of the command tree.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private Command<S> command;
	private final Predicate<S> requirement;
	private final CommandNode<S> redirect;

	protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
		this.command = command;
		this.requirement = requirement;
		this.redirect = redirect;
	}

	public abstract String getName();

	/** Reads this node's part of the input into the context. */
	public abstract void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException;

	public Command<S> getCommand() {
		return command;
	}

	public CommandNode<S> getRedirect() {
		return redirect;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	/** Adds the child, merging it into a child of the same name (as registering the same literal twice does). */
	public void addChild(CommandNode<S> node) {
		// Brigadier throws UnsupportedOperationException when the node is a RootCommandNode; this
		// stub adds or merges it like any other node.
		CommandNode<S> old = children.get(node.getName());
		if (old == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.getCommand() != null)
			old.command = node.getCommand();
		for (CommandNode<S> c : node.getChildren())
			old.addChild(c);
	}

	/** A literal that matches the next word wins over the arguments, as in Brigadier. */
	public Collection<CommandNode<S>> getRelevantNodes(StringReader input) {
		int start = input.getCursor();
		int end = start;
		while (end < input.getString().length() && input.getString().charAt(end) != ' ')
			end++;
		CommandNode<S> lit = children.get(input.getString().substring(start, end));
		if (lit instanceof LiteralCommandNode)
			return List.of(lit);
		List<CommandNode<S>> args = new ArrayList<>();
		for (CommandNode<S> c : children.values())
			if (c instanceof ArgumentCommandNode)
				args.add(c);
		return args;
	}
}
