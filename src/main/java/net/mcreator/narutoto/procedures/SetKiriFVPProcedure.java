/*
 * Sets the Kiri friendship value of each entity matched by the "name" argument to the "number"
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

public class SetKiriFVPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				// The same argument is read on every pass, so all matched entities get one
				// identical value, for example 5.0 for each.
				double _setval = DoubleArgumentType.getDouble(arguments, "number");
				entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kiri_friendship_value = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				// Called after the sync, so it sees the new value on entities that have the
				// capability.
				VillageFVCountProcedure.execute(entityiterator);
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
