/*
 * Rewards the player a mob is currently targeting. It reads mission_owner_village from that
 * target's persistent data, adds one to the matching village friendship value in the target's
 * player-variables capability, and syncs it. Five village names are handled, and only the first
 * match is applied. Whether or not a branch matched, it then runs NinjaExperienceProcedure on the
 * mob and VillageFVCountProcedure on the target.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class VFVTargetProcedure {
	/**
	 * Only a Mob has a target. For any other entity the ternary yields null, so the check below
	 * ends the call.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Without a target nothing runs, including the two procedures at the end, because the
		// target is fetched afresh for every step.
		if ((entity instanceof Mob _entGetTarget1 ? _entGetTarget1.m_5448_() : null) != null) {
			// The comparison uses equals, so it is case-sensitive. A tag matching none of the five
			// names leaves every friendship value unchanged.
			if ((entity instanceof Mob _entGetTarget3 ? _entGetTarget3.m_5448_() : null).getPersistentData().m_128461_("mission_owner_village").equals("konoha")) {
				{
					// The read falls back to a fresh PlayerVariables when the target lacks the
					// capability, but that sum is then dropped because ifPresent writes nothing.
					// With the capability present, a value of 3.0 becomes 4.0.
					double _setval = ((entity instanceof Mob _entGetTarget5 ? _entGetTarget5.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value + 1;
					(entity instanceof Mob _entGetTarget7 ? _entGetTarget7.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.konoha_friendship_value = _setval;
						// The sync sits inside the lambda after the assignment, so it runs only
						// when the capability exists and carries the incremented value.
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget9 ? _entGetTarget9.m_5448_() : null));
					});
				}
			} else if ((entity instanceof Mob _entGetTarget11 ? _entGetTarget11.m_5448_() : null).getPersistentData().m_128461_("mission_owner_village").equals("suna")) {
				{
					double _setval = ((entity instanceof Mob _entGetTarget13 ? _entGetTarget13.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value + 1;
					(entity instanceof Mob _entGetTarget15 ? _entGetTarget15.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.suna_friendship_value = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget17 ? _entGetTarget17.m_5448_() : null));
					});
				}
			} else if ((entity instanceof Mob _entGetTarget19 ? _entGetTarget19.m_5448_() : null).getPersistentData().m_128461_("mission_owner_village").equals("kumo")) {
				{
					double _setval = ((entity instanceof Mob _entGetTarget21 ? _entGetTarget21.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value + 1;
					(entity instanceof Mob _entGetTarget23 ? _entGetTarget23.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kumo_friendship_value = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget25 ? _entGetTarget25.m_5448_() : null));
					});
				}
			} else if ((entity instanceof Mob _entGetTarget27 ? _entGetTarget27.m_5448_() : null).getPersistentData().m_128461_("mission_owner_village").equals("kiri")) {
				{
					double _setval = ((entity instanceof Mob _entGetTarget29 ? _entGetTarget29.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value + 1;
					(entity instanceof Mob _entGetTarget31 ? _entGetTarget31.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kiri_friendship_value = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget33 ? _entGetTarget33.m_5448_() : null));
					});
				}
			} else if ((entity instanceof Mob _entGetTarget35 ? _entGetTarget35.m_5448_() : null).getPersistentData().m_128461_("mission_owner_village").equals("iwa")) {
				{
					// This branch is reached only when none of the four earlier names matched.
					double _setval = ((entity instanceof Mob _entGetTarget37 ? _entGetTarget37.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value + 1;
					(entity instanceof Mob _entGetTarget39 ? _entGetTarget39.m_5448_() : null).getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.iwa_friendship_value = _setval;
						capability.syncPlayerVariables((entity instanceof Mob _entGetTarget41 ? _entGetTarget41.m_5448_() : null));
					});
				}
			}
			// This runs on the mob itself, not its target, whether or not a village branch
			// matched.
			NinjaExperienceProcedure.execute(entity);
			// This receives the target and runs after any increment above.
			VillageFVCountProcedure.execute(entity instanceof Mob _entGetTarget45 ? _entGetTarget45.m_5448_() : null);
		}
	}
}
