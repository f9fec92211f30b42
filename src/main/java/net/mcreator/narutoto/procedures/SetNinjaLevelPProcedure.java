/*
 * Command handler that writes the "number" argument into the ninja_level player variable of every
 * entity the "name" selector resolves to, syncing each changed capability right after it is set.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetNinjaLevelPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				double number = DoubleArgumentType.getDouble(arguments, "number");
				// Entities that lack the player-variables capability are skipped by ifPresent, so
				// a selector that matches non-players changes nothing for them.
				entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninja_level = number;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			// The CommandSyntaxException comes from resolving the selector, before the loop runs,
			// so in that case no entity is changed and only a stack trace is printed.
			e.printStackTrace();
		}
	}
}
