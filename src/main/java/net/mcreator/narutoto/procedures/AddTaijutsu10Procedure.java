/*
 * Spends up to ten attribute points on taijutsu in one call, then pushes the new total into the
 * entity's attack damage by running an attribute command. On each pass it rereads the player
 * variables capability, raises attribute_taijutsu by one and lowers attribute_point by one,
 * syncing after each write. Adding stops once points run out or taijutsu reaches 200.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class AddTaijutsu10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The call does nothing unless attritube_sum is at most 490; each pass then checks it
		// again, this time against 500.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum <= 490) {
			// There are at most ten passes, and each spends one point. With attribute_point at 3,
			// only three are spent. With taijutsu at 195, only five are added before the 200 cap
			// stops the rest.
			for (int index0 = 0; index0 < 10; index0++) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500) {
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu < 200) {
						{
							// Values are read from the capability, or from a fresh PlayerVariables
							// when it is absent; in that case ifPresent drops the write.
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu + 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_taijutsu = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new NarutotoModVariables.PlayerVariables())).attribute_point - 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The command runs on every pass, including a pass that spent nothing.
					Entity _ent = entity;
					// The command is only issued when the check on the entity's level passes and a
					// server is present, since the server is used on the next line.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Permission level 4 with the entity as source lets @s select this entity.
						// The base value is 1 + taijutsu / 10 in double arithmetic, so taijutsu 25
						// gives 3.5.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("attribute @s minecraft:generic.attack_damage base set " + (1
										+ (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu
												/ 10)));
					}
				}
			}
		}
	}
}
