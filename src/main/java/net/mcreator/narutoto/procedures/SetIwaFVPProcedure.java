/*
 * Sets the Iwa friendship value of each entity matched by the "name" argument to the "number"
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

public class SetIwaFVPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// The selector is resolved once before the loop, so if it throws, the catch prints the
			// error and no entity is changed.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				double _setval = DoubleArgumentType.getDouble(arguments, "number");
				entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.iwa_friendship_value = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				// Runs even for an entity without the capability, whose value was left as it was.
				VillageFVCountProcedure.execute(entityiterator);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
