/*
 * Spends up to ten attribute points on attribute_health in one call, one point per loop pass. Each
 * spend also raises the base max health through an "attribute" server command, and each pass
 * records the result in the max_health variable. Every pass checks attritube_sum, attribute_point
 * and the 200 cap again, so spending stops once any limit is hit. While the entity has the
 * f_19616_ effect, both the command and the stored value leave out (m_19564_() + 1) * 4 from
 * m_21233_().
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AddHealth10Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The entry test of 490, plus at most ten passes, reaches exactly the 500 limit that each
		// pass checks again.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum <= 490) {
			for (int index0 = 0; index0 < 10; index0++) {
				if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attritube_sum < 500) {
					// A pass where points have run out or attribute_health has reached 200 skips
					// the spend and the command. It still rewrites max_health below.
					if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point > 0
							&& (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_health < 200) {
						{
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_health + 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_health = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point - 1;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.attribute_point = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// With the effect present, the new base is m_21233_() - (m_19564_() + 1) *
						// 4 + 1. For example, 28 with m_19564_() of 1 gives 28 - 8 + 1 = 21.
						if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21023_(MobEffects.f_19616_)) {
							{
								Entity _ent = entity;
								// The command runs only when m_5776_() is false and m_20194_() is
								// non-null. It uses a source built from this entity at permission
								// level 4, so @s targets the entity itself.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"attribute @s minecraft:generic.max_health base set " + ((entity instanceof LivingEntity _livingEntity8 ? _livingEntity8.m_21233_() : -1)
													- (((entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21023_(MobEffects.f_19616_))
															? _livingEntity0.m_21124_(MobEffects.f_19616_).m_19564_()
															: 0) + 1) * 4
													+ 1));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"attribute @s minecraft:generic.max_health base set " + ((entity instanceof LivingEntity _livingEntity10 ? _livingEntity10.m_21233_() : -1) + 1));
								}
							}
						}
					}
					// max_health is read after the command has been issued, and it again drops
					// (m_19564_() + 1) * 4 while the effect is present. A non-living entity stores
					// -1.
					if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21023_(MobEffects.f_19616_)) {
						{
							double _setval = (entity instanceof LivingEntity _livingEntity13 ? _livingEntity13.m_21233_() : -1)
									- (((entity instanceof LivingEntity _livingEntity15 && _livingEntity15.m_21023_(MobEffects.f_19616_)) ? _livingEntity15.m_21124_(MobEffects.f_19616_).m_19564_() : 0)
											+ 1) * 4;
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.max_health = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = (entity instanceof LivingEntity _livingEntity17 ? _livingEntity17.m_21233_() : -1);
							entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.max_health = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
