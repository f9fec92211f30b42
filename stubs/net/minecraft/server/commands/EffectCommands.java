// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.EffectCommands: /effect give|clear.
package net.minecraft.server.commands;

import java.util.Collection;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * The game gives an instant effect 1 tick by default, and its seconds as ticks when they are
 * given. This stub always uses 600 ticks by default and seconds times 20, whatever the effect.
 */
public class EffectCommands {
	/** Vanilla effects named by the mod's command lines (they are not in the registry store). */
	private static final Map<String, MobEffect> VANILLA = Map.of("minecraft:speed", MobEffects.f_19596_, "minecraft:strength", MobEffects.f_19600_, "minecraft:invisibility", MobEffects.f_19609_);

	public static void m_136953_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("effect").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("clear").executes(c -> clear(c.getSource(), java.util.List.of(c.getSource().m_81374_()), null))
						.then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(c -> clear(c.getSource(), EntityArgument.m_91461_(c, "targets"), null))
								.then(Commands.m_82129_("effect", ResourceLocationArgument.m_106984_()).executes(c -> clear(c.getSource(), EntityArgument.m_91461_(c, "targets"), effect(c))))))
				.then(Commands.m_82127_("give").then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(Commands.m_82129_("effect", ResourceLocationArgument.m_106984_())
						.executes(c -> give(c, 30 * 20, 0, true))
						.then(Commands.m_82129_("seconds", IntegerArgumentType.integer(1, 1000000)).executes(c -> give(c, IntegerArgumentType.getInteger(c, "seconds") * 20, 0, true))
								.then(amplifier(c -> IntegerArgumentType.getInteger(c, "seconds") * 20)))
						.then(Commands.m_82127_("infinite").executes(c -> give(c, -1, 0, true)).then(amplifier(c -> -1)))))));
	}

	private interface Duration {
		int of(CommandContext<CommandSourceStack> c);
	}

	private static com.mojang.brigadier.builder.RequiredArgumentBuilder<CommandSourceStack, Integer> amplifier(Duration d) {
		return Commands.m_82129_("amplifier", IntegerArgumentType.integer(0, 255)).executes(c -> give(c, d.of(c), IntegerArgumentType.getInteger(c, "amplifier"), true))
				.then(Commands.m_82129_("hideParticles", BoolArgumentType.bool())
						.executes(c -> give(c, d.of(c), IntegerArgumentType.getInteger(c, "amplifier"), !BoolArgumentType.getBool(c, "hideParticles"))));
	}

	private static MobEffect effect(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.m_107011_(c, "effect");
		MobEffect e = BuiltInRegistries.MOB_EFFECT.m_7745_(id);
		if (e == null)
			e = VANILLA.get(id.toString());
		if (e == null)
			throw CommandSyntaxException.create("Can't find element '" + id + "' of type 'minecraft:mob_effect'");
		return e;
	}

	private static int give(CommandContext<CommandSourceStack> c, int duration, int amplifier, boolean visible) throws CommandSyntaxException {
		MobEffect effect = effect(c);
		Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
		int n = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity le && le.m_147207_(new MobEffectInstance(effect, duration, amplifier, false, visible), c.getSource().m_81373_()))
				n++;
		if (n == 0)
			throw CommandSyntaxException.create("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		String who = targets.size() == 1 ? targets.iterator().next().m_5446_().getString() : targets.size() + " targets";
		c.getSource().m_288197_(() -> Component.m_237113_("Applied effect " + effect.m_19482_().getString() + " to " + who), true);
		return n;
	}

	private static int clear(CommandSourceStack source, Collection<? extends Entity> targets, MobEffect effect) throws CommandSyntaxException {
		int n = 0;
		for (Entity e : targets)
			if (e instanceof LivingEntity le && (effect == null ? le.m_21219_() : le.m_21195_(effect)))
				n++;
		if (n == 0)
			throw CommandSyntaxException.create(effect == null ? "Failed to remove effects" : "Failed to remove effect");
		// The game's feedback names the effect and the targets, but this stub always answers only
		// Removed effects.
		source.m_288197_(() -> Component.m_237113_("Removed effects"), true);
		return n;
	}
}
