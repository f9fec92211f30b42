package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LeaveTeamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double team_count = 0;
		// An empty team name skips everything. This also keeps the division below from dividing by
		// zero.
		if (!entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).team.isEmpty()) {
			// number of occurrences of this team's name, as a whole name, in the shared team list
			team_count = (("," + NarutotoModVariables.MapVariables.get(world).all_team + ",").length() - ("," + NarutotoModVariables.MapVariables.get(world).all_team + ",").replace("," + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).team + ",", "").length())
					/ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).team.length() + 2);
			// Example: all_team ",red,blue" with team "red" is read as ",,red,blue,", which without
			// ",red," gives (11 - 6) / 5 = 1, leaving ",blue". When the name occurs more than once,
			// the shared list is left unchanged, but the player's team is cleared either way.
			if (team_count == 1) {
				NarutotoModVariables.MapVariables.get(world).all_team = ("," + NarutotoModVariables.MapVariables.get(world).all_team + ",")
						.replace("," + entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).team + ",", ",");
				NarutotoModVariables.MapVariables.get(world).all_team = NarutotoModVariables.MapVariables.get(world).all_team.substring(1, NarutotoModVariables.MapVariables.get(world).all_team.length() - 1);
				NarutotoModVariables.MapVariables.get(world).syncData(world);
			}
			{
				String _setval = "";
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
