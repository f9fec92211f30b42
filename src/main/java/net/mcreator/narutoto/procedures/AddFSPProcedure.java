/*
 * Increases fire_skilled by the double "number" argument for every entity resolved from "name",
 * then syncs each updated capability.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddFSPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// The new value is built before the lambda so it can be captured. A negative
					// number subtracts, and an entity lacking the capability is read as default
					// but never written.
					double _setval = (entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fire_skilled
							+ DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fire_skilled = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
