/*
 * Sets the Konoha friendship value of each entity matched by the "name" argument to the "number"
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

public class SetKonohaFVPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				double _setval = DoubleArgumentType.getDouble(arguments, "number");
				// Entities lacking the player-variables capability are skipped silently here,
				// since ifPresent does nothing when it is absent.
				entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.konoha_friendship_value = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				VillageFVCountProcedure.execute(entityiterator);
			}
		} catch (CommandSyntaxException e) {
			// Only the selector failure lands here, and the command then changes nothing.
			e.printStackTrace();
		}
	}
}
