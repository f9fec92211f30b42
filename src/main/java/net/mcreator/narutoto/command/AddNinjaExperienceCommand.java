/*
 * Adds the "nnw_addNinjaExperience" command, whose arguments are an entity selector and a double,
 * and whose run step forwards the parsed context to AddNinjaExperiencePProcedure. The handler is
 * bound to the Forge event bus by annotation, so registration happens whenever the server rebuilds
 * its command tree.
 */
package net.mcreator.narutoto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.narutoto.procedures.AddNinjaExperiencePProcedure;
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

/**
 * The annotation subscribes the static handler below to the Forge bus, so no manual registration
 * call is needed.
 */
@Mod.EventBusSubscriber
public class AddNinjaExperienceCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("nnw_addNinjaExperience").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", EntityArgument.m_91470_())
				.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// Without a source entity, the fake player for a server level takes its place;
					// on any other level the entity stays null.
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					AddNinjaExperiencePProcedure.execute(arguments);
					// The command reports 0 as its result, whatever the procedure did.
					return 0;
				}))));
	}
}
