/*
 * Ends an open eight gates state on a living entity. It zeroes the gate variables, sets a cooldown
 * scaled by the gate that was open, removes the gate's effects and adds a closing effect.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Closes the eight gates: eight_gates and sekizo_count back to 0, the gate effects removed, and eight_gates_cd set to
 * 10 per opened gate. Opening the eighth costs the user dearly: it is left at one health point.
 */
public class EightGatesCancelProcedure {
	public static void execute(LevelAccessor world, LivingEntity entity) {
		if (entity == null)
			return;
		// The open gate is saved before it is zeroed, because the cooldown below is worked out
		// from it.
		double gate = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates;
		// With no gate open the call changes nothing, so a second cancel adds no cooldown and no
		// health loss.
		if (gate <= 0)
			return;
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.eight_gates = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sekizo_count = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Gate 5 gives a cooldown of 50; gate 8 gives 80.
			double _setval = gate * 10;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.eight_gates_cd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.m_21195_(MobEffects.f_19596_);
		entity.m_21195_(MobEffects.f_19600_);
		entity.m_21195_(MobEffects.f_19605_);
		entity.m_21195_(MobEffects.f_19606_);
		entity.m_21195_(NarutotoModMobEffects.RANDOM_HURT.get());
		// Health is set to 1 whatever it was before; gate 7 or lower leaves health as it is.
		if (gate >= 8)
			entity.m_21153_(1);
		// Only the server adds the closing effect, which lasts 200 at amplifier 2 with no ambient
		// flag and no particles.
		if (!entity.m_9236_().m_5776_())
			entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 2, false, false));
	}
}
