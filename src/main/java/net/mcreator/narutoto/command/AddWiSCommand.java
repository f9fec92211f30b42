/*
 * Defines the "nnw_addWiS" command with an entity selector "name" and a double "number", which
 * finishes by calling AddWiSPProcedure with the parsed context. Forge subscribes the registration
 * handler by annotation, and each run reads the source's level, coordinates and entity, falling
 * back to a fake player on a server level, and derives a facing.
 */
package net.mcreator.narutoto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.narutoto.procedures.AddWiSPProcedure;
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
public class AddWiSCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate filters sources before parsing; a rejected source sees no
		// "nnw_addWiS" literal at all.
		event.getDispatcher().register(Commands.m_82127_("nnw_addWiS").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", EntityArgument.m_91470_())
				.then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel serverLevel)
						entity = FakePlayerFactory.getMinecraft(serverLevel);
					Direction direction = Direction.DOWN;
					// The facing keeps DOWN only when no entity, real or fake, could be resolved.
					if (entity != null)
						direction = entity.m_6350_();
					AddWiSPProcedure.execute(arguments);
					return 0;
				}))));
	}
}
