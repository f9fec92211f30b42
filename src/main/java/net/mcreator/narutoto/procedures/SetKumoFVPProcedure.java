/*
 * Sets the Kumo friendship value of each entity matched by the "name" argument to the "number"
 * argument, syncs it, then runs VillageFVCountProcedure on that entity.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetKumoFVPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				double _setval = DoubleArgumentType.getDouble(arguments, "number");
				entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kumo_friendship_value = _setval;
					// Sync follows the assignment inside the same lambda, so the value sent is the
					// one just set.
					capability.syncPlayerVariables(entityiterator);
				});
				// Runs once per matched entity, whether or not the value above was set.
				VillageFVCountProcedure.execute(entityiterator);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
