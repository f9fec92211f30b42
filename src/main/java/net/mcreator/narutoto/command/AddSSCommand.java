/*
 * Registers the "nnw_addSS" command with an entity selector and a double argument; running it
 * passes the parsed context to AddSSPProcedure. Before the call, the executor reads the source's
 * level and coordinates, resolves an entity with a fake-player fallback on a server level, and
 * takes that entity's facing.
 */
package net.mcreator.narutoto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.narutoto.procedures.AddSSPProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AddSSCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The number has no bounds, so zero, negative and fractional values all parse and are
		// passed on unchanged.
		event.getDispatcher().register(Commands.m_82127_("nnw_addSS").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", EntityArgument.m_91470_())
				.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// Only a ServerLevel can provide a fake player; on any other level the entity
					// stays null and the facing stays DOWN.
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					AddSSPProcedure.execute(arguments);
					return 0;
				}))));
	}
}
