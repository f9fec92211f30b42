// Stand-in for Minecraft 1.20.1's net.minecraft.server.commands.TeleportCommand: /tp|/teleport <location> (the form that the mod runs): moves the source's entity there, in the source's level.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class TeleportCommand {
	public static void m_139008_(CommandDispatcher<CommandSourceStack> dispatcher) {
		for (String name : new String[]{"teleport", "tp"})
			dispatcher.register(Commands.m_82127_(name).requires(s -> s.m_6761_(2))
					.then(Commands.m_82129_("location", Vec3Argument.m_120841_()).executes(c -> teleport(c.getSource(), c.getSource().m_81374_(), c.getSource().m_81372_(), Vec3Argument.m_120844_(c, "location")))));
	}

	/** A player changes level as ServerPlayer's teleport does; another entity leaves its level for the new one (Forge's travel event first, cancelling stays). */
	private static int teleport(CommandSourceStack source, Entity entity, ServerLevel level, Vec3 pos) throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player)
			player.m_8999_(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, player.m_146908_(), player.m_146909_());
		else {
			if (entity.m_9236_() != level) {
				if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity, level.m_46472_())))
					return 0;
				entity.m_8127_();
				entity.m_9236_().removeEntityQuietly(entity);
				// The same entity object moves to the new level here; the game instead creates a
				// copy of the entity in that level and removes the old one.
				level.m_7967_(entity);
			}
			entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, entity.m_146908_(), entity.m_146909_());
		}
		source.m_288197_(() -> Component.m_237113_("Teleported " + entity.m_5446_().getString() + " to " + String.format(java.util.Locale.ROOT, "%f, %f, %f", pos.f_82479_, pos.f_82480_, pos.f_82481_)), true);
		return 1;
	}
}
