/*
 * Registers "nnw_addWaS", which takes an entity selector and a decimal number and forwards the
 * parsed context to AddWaSPProcedure. Forge invokes the handler when commands are registered; the
 * executor then collects the source's level, coordinates and entity, uses a fake player when no
 * entity is present on a server level, and reads a facing.
 */
package net.mcreator.narutoto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.narutoto.procedures.AddWaSPProcedure;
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
public class AddWaSCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Example: "nnw_addWaS @s 2.5" parses the selector as "name" and 2.5 as "number" before
		// the run step starts.
		event.getDispatcher().register(Commands.m_82127_("nnw_addWaS").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", EntityArgument.m_91470_())
				.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A console or other entity-less source gets the level's fake player here, so
					// the facing below comes from that player.
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					AddWaSPProcedure.execute(arguments);
					return 0;
				}))));
	}
}
