/*
 * Adds the double argument "number" to tailed_beast_skilled for every entity that the "name"
 * argument selects, then syncs each one.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class AddTBSPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					double _setval = entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new NarutotoModVariables.PlayerVariables()).tailed_beast_skilled + DoubleArgumentType.getDouble(arguments, "number");
					// Only entities that have the capability are written and synced; for the rest,
					// the total computed above is discarded.
					entityiterator.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tailed_beast_skilled = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
