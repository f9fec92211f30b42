// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.EntityArgument: an entity or player argument (selector or name).
package net.minecraft.commands.arguments;

import java.util.Collection;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.commands.arguments.selector.EntitySelectorParser;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/**
 * Unlike the game's argument, this stub gives no suggestions or examples: Brigadier's defaults
 * return none, while the game suggests selectors and online player names.
 */
public class EntityArgument implements com.mojang.brigadier.arguments.ArgumentType<net.minecraft.commands.arguments.selector.EntitySelector> {
	private final boolean single;
	private final boolean playersOnly;

	protected EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector s = EntitySelectorParser.parse(reader);
		if (s.m_121138_() > 1 && single) {
			reader.setCursor(0);
			throw CommandSyntaxException.create(playersOnly ? "Only one player is allowed, but the provided selector allows more than one"
					: "Only one entity is allowed, but the provided selector allows more than one", reader);
		}
		if (playersOnly && s.includesEntities() && !s.isSelfSelector()) {
			reader.setCursor(0);
			throw CommandSyntaxException.create("Only players may be affected by this command, but the provided selector includes entities", reader);
		}
		return s;
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		return ctx.getArgument(name, EntitySelector.class).m_121139_(ctx.getSource());
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		Collection<? extends Entity> r = m_91471_(ctx, name);
		if (r.isEmpty())
			throw CommandSyntaxException.create("No entity was found");
		return r;
	}

	public static Collection<? extends Entity> m_91471_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		return ctx.getArgument(name, EntitySelector.class).m_121160_(ctx.getSource());
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		return ctx.getArgument(name, EntitySelector.class).m_121163_(ctx.getSource());
	}

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		Collection<ServerPlayer> r = ctx.getArgument(name, EntitySelector.class).m_121166_(ctx.getSource());
		if (r.isEmpty())
			throw CommandSyntaxException.create("No player was found");
		return r;
	}

	public static Entity getEntity(CommandContext<CommandSourceStack> ctx, String name) throws CommandSyntaxException {
		return m_91452_(ctx, name);
	}
}
