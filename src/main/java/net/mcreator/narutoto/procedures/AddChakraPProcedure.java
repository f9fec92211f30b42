/*
 * Adds the command's "number" argument to the chakra value of each entity matched by the "name"
 * argument, then syncs that entity's variables; a negative number lowers chakra.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddChakraPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// The sum is computed before the lambda so it can be captured; an entity
					// without the capability reads a fresh default here, but ifPresent skips its
					// write, leaving it unchanged.
					double _setval = (entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra + DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A failed selector resolution is only printed, so the command changes no entity.
			e.printStackTrace();
		}
	}
}
