/*
 * Applies the Kagutsuchi hit. A player attacker deals 30 plus dojutsu-based damage, grows its
 * dojutsu_skilled by the world's s_skilled value, and stores 1 under get_amaterasu and
 * honoikazuchi_sound on the target. Player targets are hit only under the NINJUTSU_PVP rule and
 * when the teams allow it, while other targets are spared only if they are a tamable animal for
 * which m_21830_ holds with the attacker. A SasukeNPCEntity attacker deals a flat 120, and any
 * other attacker does nothing.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.entity.SasukeNPCEntity;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class KagutsuchiHitProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Self-hits never deal damage.
		if (entity == sourceentity) {
			return;
		}
		if (sourceentity instanceof Player) {
			if (entity instanceof Player) {
				if (world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)) {
					// This passes when the attacker has no team or its team string differs from
					// the target's. For example, two players both on "leaf" are spared, while an
					// attacker with an empty team hits anyone.
					if (((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).team.isEmpty())
							|| !((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).team.isEmpty()
									? (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()))
											.team.equals((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).team)
									: false)) {
						// Damage is 30 + dojutsu_skilled / 2 + attribute_dojutsu * 4, using skill
						// from before this hit's increment, so 40 and 5 give 30 + 20 + 20 = 70.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), sourceentity),
								(float) (30 + ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2.0
										+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4)));
						{
							double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
									+ NarutotoModVariables.MapVariables.get(world).s_skilled;
							sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.dojutsu_skilled = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
						// Both keys are written into the target's persistent data, not the
						// attacker's.
						entity.getPersistentData().m_128347_("get_amaterasu", 1);
						entity.getPersistentData().m_128347_("honoikazuchi_sound", 1);
					}
				}
			} else if (!(entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt && _tamEnt.m_21830_(_livEnt))) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), sourceentity),
						(float) (30 + ((sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 2.0
								+ (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 4)));
				{
					double _setval = (sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled
							+ NarutotoModVariables.MapVariables.get(world).s_skilled;
					sourceentity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dojutsu_skilled = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				entity.getPersistentData().m_128347_("get_amaterasu", 1);
				entity.getPersistentData().m_128347_("honoikazuchi_sound", 1);
			}
		} else if (sourceentity instanceof SasukeNPCEntity) {
			// This damage source carries no attacking entity, and the amount ignores any skill
			// values.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 120);
		}
	}
}
