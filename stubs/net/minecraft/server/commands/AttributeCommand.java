// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.AttributeCommand: /attribute <target> <attribute> get|base get|base set.
package net.minecraft.server.commands;

import java.lang.reflect.Field;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Only get, base get and base set are registered. The game's command also takes an optional scale
 * after get and base get and has modifier subcommands, which fail to parse here. The value
 * returned from get is cast to an int, as the game does with a scale of 1.
 */
public class AttributeCommand {
	public static void m_136443_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("attribute").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("target", EntityArgument.m_91449_())
				.then(Commands.m_82129_("attribute", ResourceLocationArgument.m_106984_()).then(Commands.m_82127_("get").executes(c -> get(c, false)))
						.then(Commands.m_82127_("base").then(Commands.m_82127_("get").executes(c -> get(c, true)))
								.then(Commands.m_82127_("set").then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(AttributeCommand::set)))))));
	}

	/** An attribute by id: the registry store, else the vanilla ones (by their "attribute.name.<path>" description). */
	private static Attribute attribute(ResourceLocation id) throws CommandSyntaxException {
		Attribute a = BuiltInRegistries.ATTRIBUTE.m_7745_(id);
		if (a == null && id.m_135827_().equals("minecraft")) {
			for (Field f : Attributes.class.getFields()) {
				try {
					if (f.get(null) instanceof Attribute v && v.m_22087_().equals("attribute.name." + id.m_135815_()))
						a = v;
				} catch (IllegalAccessException ignored) {
				}
			}
		}
		if (a == null)
			throw CommandSyntaxException.create("Can't find element '" + id + "' of type 'minecraft:attribute'");
		return a;
	}

	private static AttributeInstance instance(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		Entity e = EntityArgument.m_91452_(c, "target");
		if (!(e instanceof LivingEntity le))
			throw CommandSyntaxException.create("Target is not a living entity");
		ResourceLocation id = ResourceLocationArgument.m_107011_(c, "attribute");
		AttributeInstance inst = le.m_21051_(attribute(id));
		if (inst == null)
			throw CommandSyntaxException.create("Entity " + e.m_5446_().getString() + " has no attribute " + id);
		return inst;
	}

	private static int get(CommandContext<CommandSourceStack> c, boolean base) throws CommandSyntaxException {
		AttributeInstance inst = instance(c);
		double v = base ? inst.m_22115_() : inst.m_22135_();
		String name = EntityArgument.m_91452_(c, "target").m_5446_().getString();
		c.getSource().m_288197_(() -> Component.m_237113_((base ? "Base value" : "Value") + " of attribute " + Component.m_237115_(inst.m_22099_().m_22087_()).getString() + " for entity " + name + " is " + v), false);
		return (int) v;
	}

	private static int set(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		AttributeInstance inst = instance(c);
		double v = DoubleArgumentType.getDouble(c, "value");
		inst.m_22100_(v);
		String name = EntityArgument.m_91452_(c, "target").m_5446_().getString();
		c.getSource().m_288197_(() -> Component.m_237113_("Set base value for attribute " + Component.m_237115_(inst.m_22099_().m_22087_()).getString() + " for entity " + name + " to " + v), false);
		return 1;
	}
}
