/*
 * Adds one to a single village's friendship value on an entity's player-variables capability,
 * choosing the village by the string under mission_owner_village in that same entity's persistent
 * data. Only konoha, suna, kumo, kiri and iwa match; any other string changes nothing. Each branch
 * reads the current value, adds one, then writes it back and syncs inside ifPresent.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;

public class VFVSourceProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The match is exact and case-sensitive, so a stored "Konoha" falls through every branch.
		if ((sourceentity.getPersistentData().m_128461_("mission_owner_village")).equals("konoha")) {
			{
				// The read falls back to a fresh PlayerVariables when the capability is absent,
				// but the write below only runs through ifPresent, so such an entity gets no
				// change. With the capability, a stored 3 becomes 4.
				final double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value
						+ 1;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.konoha_friendship_value = _setval;
					// Called after the assignment, so whatever it sends carries the new value.
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else if ((sourceentity.getPersistentData().m_128461_("mission_owner_village")).equals("suna")) {
			{
				// Same read-add-write pattern as the konoha branch, on suna_friendship_value.
				final double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value
						+ 1;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.suna_friendship_value = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else if ((sourceentity.getPersistentData().m_128461_("mission_owner_village")).equals("kumo")) {
			{
				final double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value
						+ 1;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kumo_friendship_value = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else if ((sourceentity.getPersistentData().m_128461_("mission_owner_village")).equals("kiri")) {
			{
				final double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value
						+ 1;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.kiri_friendship_value = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		} else if ((sourceentity.getPersistentData().m_128461_("mission_owner_village")).equals("iwa")) {
			{
				// Last branch; a village string outside these five leaves every value as it was.
				final double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value
						+ 1;
				sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.iwa_friendship_value = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
