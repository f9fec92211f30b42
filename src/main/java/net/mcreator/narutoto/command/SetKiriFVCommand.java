/*
 * Registers a command, gated by a check on its source, that takes an entity selector and a decimal
 * number and passes the whole parsed context to SetKiriFVPProcedure. Before that call the executor
 * resolves the source's level, position, entity and facing, and uses a Forge fake player when the
 * source has no entity on a server level.
 */
package net.mcreator.narutoto.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.narutoto.procedures.SetKiriFVPProcedure;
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
public class SetKiriFVCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Only the number node carries executes, so both name and number must be supplied; input
        // that ends after name is rejected as incomplete.
        event.getDispatcher().register(Commands.m_82127_("nnw_setKiriFriendshipValue").requires(s -> s.m_6761_(2))
                .then(Commands.m_82129_("name", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
                            Level world = arguments.getSource().getUnsidedLevel();
                            double x = arguments.getSource().m_81371_().m_7096_();
                            double y = arguments.getSource().m_81371_().m_7098_();
                            double z = arguments.getSource().m_81371_().m_7094_();
                            Entity entity = arguments.getSource().m_81373_();
                            if (entity == null && world instanceof ServerLevel _servLevel)
                                entity = FakePlayerFactory.getMinecraft(_servLevel);
                            // DOWN remains the facing whenever no entity could be resolved.
                            Direction direction = Direction.DOWN;
                            if (entity != null)
                                direction = entity.m_6350_();

                            SetKiriFVPProcedure.execute(arguments);
                            // Brigadier treats this as the command's result value, so each run
                            // reports 0.
                            return 0;
                        }))));
    }
}
