// Stand-in for Brigadier's com.mojang.brigadier.context.CommandContext: the source, the input and the parsed arguments.
package com.mojang.brigadier.context;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

public class CommandContext<S> {
	private S source;
	private final String input;
	private final Map<String, Object> arguments = new LinkedHashMap<>();
	private Command<S> command;

	public CommandContext(S source, String input) {
		this.source = source;
		this.input = input;
	}

	public CommandContext<S> copy() {
		CommandContext<S> c = new CommandContext<>(source, input);
		c.arguments.putAll(arguments);
		c.command = command;
		return c;
	}

	public S getSource() {
		return source;
	}

	public CommandContext<S> copyFor(S source) {
		CommandContext<S> c = copy();
		c.source = source;
		return c;
	}

	public String getInput() {
		return input;
	}

	public Command<S> getCommand() {
		return command;
	}

	public void withCommand(Command<S> command) {
		this.command = command;
	}

	public void withArgument(String name, Object value) {
		arguments.put(name, value);
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		Object v = arguments.get(name);
		if (v == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		// Brigadier maps a primitive class to its wrapper and still checks the value's type; here
		// any value passes for a primitive class.
		if (clazz.isInstance(v) || clazz.isPrimitive())
			return (V) v;
		throw new IllegalArgumentException("Argument '" + name + "' is defined as " + v.getClass().getSimpleName() + ", not " + clazz);
	}
}
