// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.SummonCommand: /summon <entity> [pos] [nbt]: the nbt is loaded into the new entity over its own saved data.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

public class SummonCommand {
	public static void m_138814_(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("summon").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("entity", ResourceLocationArgument.m_106984_()).executes(c -> spawn(c.getSource(), ResourceLocationArgument.m_107011_(c, "entity"), c.getSource().m_81371_(), null))
						.then(Commands.m_82129_("pos", Vec3Argument.m_120841_()).executes(c -> spawn(c.getSource(), ResourceLocationArgument.m_107011_(c, "entity"), Vec3Argument.m_120844_(c, "pos"), null))
								.then(Commands.m_82129_("nbt", StringArgumentType.greedyString()).executes(c -> spawn(c.getSource(), ResourceLocationArgument.m_107011_(c, "entity"), Vec3Argument.m_120844_(c, "pos"), TagParser.m_129359_(StringArgumentType.getString(c, "nbt"))))))));
	}

	private static int spawn(CommandSourceStack source, ResourceLocation id, Vec3 pos, CompoundTag nbt) throws CommandSyntaxException {
		EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.m_7745_(id);
		if (type == null)
			throw CommandSyntaxException.create("Can't find element '" + id + "' of type 'minecraft:entity_type'");
		Entity e = type.m_20615_(source.m_81372_());
		if (e == null)
			throw CommandSyntaxException.create("Unable to summon entity");
		if (nbt != null)
			e.m_20258_(e.m_20240_(new CompoundTag()).m_128391_(nbt));
		e.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, e.m_146908_(), e.m_146909_());
		// Every mob gets a fixed difficulty in this stub, where the game uses the level's local
		// difficulty at the mob's block.
		if (e instanceof Mob mob && (nbt == null || nbt.m_128456_())) // a mob summoned with data is not finalized
			mob.m_6518_(source.m_81372_(), new DifficultyInstance(2f), MobSpawnType.COMMAND, null, null);
		// Passengers in the nbt are not spawned and the position is not checked against the
		// world's bounds here, both of which the game does.
		if (!source.m_81372_().m_7967_(e))
			throw CommandSyntaxException.create("Unable to summon entity due to duplicate UUIDs");
		source.m_288197_(() -> Component.m_237113_("Summoned new " + e.m_5446_().getString()), true);
		return 1;
	}
}
