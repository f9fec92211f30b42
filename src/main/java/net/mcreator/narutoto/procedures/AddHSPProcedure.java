/*
 * Command handler that adds the double argument "number" to hyuga_skilled on every entity chosen
 * by the "name" argument, and syncs each entity after its write.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddHSPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// A CommandSyntaxException from reading the arguments prints its stack trace and stops
			// the loop, so entities already handled keep their change. A negative number lowers
			// the value.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					double _setval = (entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled
							+ DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hyuga_skilled = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
