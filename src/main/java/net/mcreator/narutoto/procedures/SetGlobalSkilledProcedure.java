/*
 * Writes fixed per-rank values for the C, B, A and S skill tiers into world-wide map variables:
 * base multipliers rising from 0.5 to 2, "consistent" rates from 0.00625 to 0.025 and "attack"
 * rates from 0.05 to 0.2. Every assignment is followed by syncData, so each intermediate state is
 * sent as well as the final one. Calling it again rewrites the same constants, overriding any
 * changed values.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SetGlobalSkilledProcedure {
	public static void execute(LevelAccessor world) {
		// Each line fetches the map data for the world again, so all twelve writes go to the same
		// shared store.
		NarutotoModVariables.MapVariables.get(world).c_skilled = 0.5;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).b_skilled = 1;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).a_skilled = 1.5;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).s_skilled = 2;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).c_skilled_consistent = 0.00625;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).b_skilled_consistent = 0.008333333;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).a_skilled_consistent = 0.0125;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).s_skilled_consistent = 0.025;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).c_skilled_attack = 0.05;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).b_skilled_attack = 0.0666666;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).a_skilled_attack = 0.1;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
		NarutotoModVariables.MapVariables.get(world).s_skilled_attack = 0.2;
		NarutotoModVariables.MapVariables.get(world).syncData(world);
	}
}
