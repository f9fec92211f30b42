// Stand-in for Minecraft 1.20.1's net.minecraft.commands.arguments.ParticleArgument: a particle type by id, with its options (a block for minecraft:block, a delay for minecraft:shriek).
package net.minecraft.commands.arguments;

import java.util.Map;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleArgument implements ArgumentType<ParticleOptions> {
	/** The vanilla particle types that the mod's commands name (the registry holds the mod's); the game's own providers make them, so the stand-in's client makes none. */
	private static final Map<String, SimpleParticleType> VANILLA = Map.of("minecraft:explosion", new SimpleParticleType(false), "minecraft:block", new SimpleParticleType(false), "minecraft:poof", new SimpleParticleType(false),
			"minecraft:sweep_attack", new SimpleParticleType(false), "minecraft:crit", new SimpleParticleType(false), "minecraft:squid_ink", new SimpleParticleType(false), "minecraft:smoke", new SimpleParticleType(false),
			"minecraft:shriek", new SimpleParticleType(false));

	@Override
	public ParticleOptions parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		ResourceLocation id = new ResourceLocationArgument().parse(reader);
		ParticleType<?> type = VANILLA.containsKey(id.toString()) ? VANILLA.get(id.toString()) : BuiltInRegistries.PARTICLE_TYPE.m_7745_(id);
		if (!(type instanceof ParticleOptions options)) {
			reader.setCursor(start);
			throw CommandSyntaxException.create("Unknown particle: " + id, reader);
		}
		// the options that the type is read with: a block state, or the shriek's delay
		if (id.toString().equals("minecraft:block") || id.toString().equals("minecraft:shriek")) {
			if (!reader.canRead() || reader.peek() != ' ')
				throw CommandSyntaxException.create("Expected whitespace to end one argument, but found trailing data", reader);
			reader.skip();
			// The block id or the delay is read and dropped, and the bare type is returned, unlike
			// the game, which returns options holding the block state (bracketed properties
			// included) or the delay.
			if (id.toString().equals("minecraft:block"))
				new ResourceLocationArgument().parse(reader);
			else
				reader.readInt();
		}
		return options;
	}
}
