/*
 * Handles a command that adds the double argument number to wood_skilled on every entity matched
 * by the selector argument name, syncing each entity after its write. Passing a negative number
 * reduces the value, so wood_skilled 5 with number -5 becomes 0.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddWoSPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// When the selector cannot be resolved, the exception is caught and printed, and
			// nothing is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					double _setval = (entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).wood_skilled
							+ DoubleArgumentType.getDouble(arguments, "number");
					// ifPresent skips any matched entity that does not carry the player variables
					// capability.
					entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.wood_skilled = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
