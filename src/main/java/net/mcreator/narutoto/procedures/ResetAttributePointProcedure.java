/*
 * The order of steps matters here. The six spent counters are first folded back into
 * attribute_point. The chakra and health bonuses they carried are then taken off while the
 * counters still hold their values. Only after that are the counters zeroed, SPSumProcedure is run
 * on the new state, and a server-side chat line reports it.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives back every spent attribute point and undoes what the points raised, then recounts the sum.
 */
public class ResetAttributePointProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// The refund is the free points plus all six counters. For example, 3 free points with
			// 4 ninjutsu and 2 health, the rest 0, gives attribute_point 9. Each term re-reads the
			// capability and falls back to a fresh PlayerVariables when it is missing.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_point + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_intelligence + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_health;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_point = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Each chakra point had raised chakra_maximum by 100 and each health point the max health base by 1.
		{
			// This must run before attribute_chakra is zeroed. With chakra_maximum 1500 and
			// attribute_chakra 5, the new maximum is 1000. Current chakra is not touched here.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra_maximum - (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_chakra * 100;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.chakra_maximum = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only living entities that have the max-health attribute are changed. The base value
		// drops by attribute_health, so a base of 25 with 5 health points becomes 20. This also
		// depends on the counter not being zeroed yet.
		if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity.m_21051_(Attributes.f_22276_).m_22100_(_livingEntity.m_21051_(Attributes.f_22276_).m_22115_() - (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_health);
		{
			// From here the six counters are set to 0 one at a time, and each write syncs the
			// variables separately.
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_ninjutsu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_taijutsu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_dojutsu = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_intelligence = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_chakra = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attribute_health = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs after every counter is 0, so it reads the reset values.
		SPSumProcedure.execute(entity);
		// The translated text is turned into a plain string on the server and sent as a chat line
		// rather than to the action bar (false).
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("text.attribute_reset").getString()), false);
	}
}
