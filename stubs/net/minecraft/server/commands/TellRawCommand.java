// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.TellRawCommand: /tellraw <targets> <json text> (text, translate, selector, extra; styles are dropped).
package net.minecraft.server.commands;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelectorParser;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class TellRawCommand {
	public static void m_139063_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("tellraw").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91470_())
				.then(Commands.m_82129_("message", StringArgumentType.greedyString()).executes(c -> {
					Component text;
					try {
						text = toComponent(JsonParser.parseString(StringArgumentType.getString(c, "message")), c.getSource());
					} catch (RuntimeException e) {
						throw CommandSyntaxException.create("Invalid chat component: " + e.getMessage());
					}
					for (ServerPlayer p : EntityArgument.m_91477_(c, "targets"))
						p.m_213846_(text);
					// Always 1 in this stub, where the game returns how many players got the
					// message.
					return 1;
				}))));
	}

	/** A JSON text component, selectors resolved against the command's source. */
	static MutableComponent toComponent(JsonElement json, CommandSourceStack source) throws CommandSyntaxException {
		if (json.isJsonPrimitive())
			return Component.m_237113_(json.getAsString());
		if (json.isJsonArray()) {
			JsonArray a = json.getAsJsonArray();
			MutableComponent first = toComponent(a.get(0), source);
			for (int i = 1; i < a.size(); i++)
				first.m_7220_(toComponent(a.get(i), source));
			return first;
		}
		JsonObject o = json.getAsJsonObject();
		MutableComponent c;
		if (o.has("text"))
			c = Component.m_237113_(o.get("text").getAsString());
		else if (o.has("translate")) {
			List<Object> args = new java.util.ArrayList<>();
			if (o.has("with"))
				for (JsonElement w : o.getAsJsonArray("with"))
					args.add(toComponent(w, source));
			c = Component.m_237110_(o.get("translate").getAsString(), args.toArray());
		} else if (o.has("selector")) {
			StringBuilder names = new StringBuilder();
			for (Entity e : EntitySelectorParser.parse(new StringReader(o.get("selector").getAsString())).m_121160_(source))
				names.append(names.length() > 0 ? ", " : "").append(e.m_5446_().getString());
			c = Component.m_237113_(names.toString());
		} else
			c = Component.m_237113_("");
		if (o.has("extra"))
			for (JsonElement e : o.getAsJsonArray("extra"))
				c.m_7220_(toComponent(e, source));
		return c;
	}
}
