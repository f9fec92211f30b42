/*
 * Applies the same village friendship increment, but to the owner of the entity's target rather
 * than to the entity. When the entity is a Mob whose m_5448_() result is a TamableAnimal with a
 * non-null m_269323_(), that owner's mission_owner_village string picks which of the five
 * friendship values on the owner's capability grows by one. The owner is never held in a variable:
 * every condition, read, write and sync derives it again from the entity. Not being a Mob, having
 * no target, an untamable target, no owner or an unmatched village all leave everything unchanged.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

public class VFVTargetOwnerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each pattern cast yields null when its type test fails, so a non-Mob, a null target and
		// a target that is not a TamableAnimal all arrive here as null and skip the whole body.
		if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))) != null) {
			// The village key is read from the owner's persistent data, not from the entity or its
			// target. Because the chain is called again here and below, each step relies on the
			// entity still having the same target and that target the same owner.
			if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getPersistentData().m_128461_("mission_owner_village")).equals("konoha")) {
				{
					// Owner without the capability reads from a fresh PlayerVariables, yet the
					// ifPresent write then does nothing; with it, e.g. 7 becomes 8.
					final double _setval = (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).konoha_friendship_value)
							+ 1;
					((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								// The lambda captures only the entity, so the sync call below
								// walks the entity, target and owner chain again to reach the
								// owner.
								capability.konoha_friendship_value = _setval;
								capability.syncPlayerVariables(
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
							});
				}
			} else if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getPersistentData().m_128461_("mission_owner_village"))
					.equals("suna")) {
				{
					// Same read-add-write as the konoha branch, on the owner's
					// suna_friendship_value.
					final double _setval = (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suna_friendship_value) + 1;
					((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								capability.suna_friendship_value = _setval;
								capability.syncPlayerVariables(
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
							});
				}
			} else if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getPersistentData().m_128461_("mission_owner_village"))
					.equals("kumo")) {
				{
					// Same pattern again, on kumo_friendship_value.
					final double _setval = (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kumo_friendship_value) + 1;
					((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								capability.kumo_friendship_value = _setval;
								capability.syncPlayerVariables(
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
							});
				}
			} else if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getPersistentData().m_128461_("mission_owner_village"))
					.equals("kiri")) {
				{
					// Same pattern again, on kiri_friendship_value.
					final double _setval = (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kiri_friendship_value) + 1;
					((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								capability.kiri_friendship_value = _setval;
								capability.syncPlayerVariables(
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
							});
				}
			} else if (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)).getPersistentData().m_128461_("mission_owner_village"))
					.equals("iwa")) {
				{
					// Last branch, on iwa_friendship_value; any other village string leaves the
					// owner unchanged.
					final double _setval = (((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).iwa_friendship_value) + 1;
					((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null))
							.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)).ifPresent(capability -> {
								capability.iwa_friendship_value = _setval;
								// As in each branch, the sync follows the assignment, so it runs
								// with the value already raised.
								capability.syncPlayerVariables(
										(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _toTame ? _toTame.m_269323_() : null)));
							});
				}
			}
		}
	}
}
