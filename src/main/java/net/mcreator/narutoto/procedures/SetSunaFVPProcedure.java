/*
 * Sets the Suna friendship value of each entity matched by the "name" argument to the "number"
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

public class SetSunaFVPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// A selector matching three entities runs the body three times, and each gets the same
			// value and count call.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				double _setval = DoubleArgumentType.getDouble(arguments, "number");
				entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.suna_friendship_value = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				VillageFVCountProcedure.execute(entityiterator);
			}
		} catch (CommandSyntaxException e) {
			// The failure is printed and the method returns normally, with no entity updated.
			e.printStackTrace();
		}
	}
}
