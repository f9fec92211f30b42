/*
 * Compares the gate picked in eight_gates_name with the gate open in eight_gates. A pick of 0, or
 * one not above the open gate, closes the gates through EightGatesCancelProcedure. A higher pick
 * opens that gate when eight_gates_cd is 0 or below and chakra is above 0. Gate 7 and above also
 * load the sekizo count, and every opening plays the gate sound.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Opens the gate picked with the switch-type keys (eight_gates_name 1 to 8; 0 closes them). EightGatesEffectProcedure
 * then gives the gate's effects and drains chakra every tick, and cancels at zero chakra. Closing, or opening while
 * on eight_gates_cd, goes through EightGatesCancelProcedure.
 */
public class EightGatesJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gate = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_name;
		// With gate 3 open, picking 2 or 3 closes the gates and picking 5 opens gate 5. Picking 0
		// with no gate open does nothing.
		if (gate <= 0 || gate <= (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates) {
			// Picking 0 or a gate not above the open one closes the gates.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates > 0 && entity instanceof LivingEntity _livingEntity)
				EightGatesCancelProcedure.execute(world, _livingEntity);
			return;
		}
		// While on cooldown only the message is sent and the gates stay as they are.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates_cd > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			return;
		}
		// No fixed cost is taken here; any chakra above 0 is enough.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra <= 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
			return;
		}
		// Gates open one after the other in the real technique; here the picked gate opens at once.
		{
			double _setval = gate;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.eight_gates = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The seventh gate and above give the five punches of sekizo (SekizoJutsuProcedure counts them down).
		if (gate >= 7) {
			double _setval = 5;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sekizo_count = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "eight_gates")), SoundSource.PLAYERS, 2.5f, 1f);
	}
}
