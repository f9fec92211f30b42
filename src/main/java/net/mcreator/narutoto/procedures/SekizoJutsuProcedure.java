/*
 * Throws one punch of the evening elephant for a player. The first check needs the gates open to
 * at least 7, or creative mode. The second needs at least one punch left in sekizo_count. The
 * punch probes forward step by step until it finds a target, then hurts and launches it. After
 * that it spends a punch whatever the outcome, plays the sound and raises taijutsu_skilled. The
 * punch count is the only state it shares with the gate procedures, which refill it and clear it.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Evening elephant: with the seventh gate open, each release throws one of five punches (sekizo_count holds those left, the HUD shows it; the gate and creative fill it to 5), at no chakra cost (the jutsu name display shows 0), hitting the first living entity within 4 ahead.
 */
public class SekizoJutsuProcedure {
	/**
	 * Reads the capability afresh for each value, so every step sees what the step before it wrote
	 * and synced.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Creative players skip only the gate test; with sekizo_count at 0 they are still stopped
		// by the next check.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates < 7 && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.need_gate_7").getString()), true);
			return;
		}
		// Five punches, then the gates must be closed (EightGatesCancelProcedure puts the count back to 0).
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sekizo_count <= 0)
			return;
		// The first living entity along the look direction, block by block up to 4.
		LivingEntity _target0 = null;
		// The loop stops at the first step that finds anything. A mob 2 ahead is hit even if
		// another stands at 3.
		for (int _i = 1; _i <= 4 && _target0 == null; _i++) {
			Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
			// Any living entity except the caster counts, and findFirst takes whichever the query
			// lists first when several share the box.
			_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
		}
		final LivingEntity _target = _target0;
		if (_target != null) {
			// Damage is 60 + taijutsu_skilled / 4 + attribute_taijutsu * 2; with 40 skill and
			// attribute 5 that is 60 + 10 + 10 = 80.
			_target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (60 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 2));
			// The push follows the caster's look on the horizontal axes only, times 3, with a
			// fixed lift of 0.4.
			_target.m_20334_(entity.m_20154_().f_82479_ * 3, 0.4, entity.m_20154_().f_82481_ * 3);
		}
		{
			// The count drops even on a miss, so a swing at empty air still spends one of the
			// five.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sekizo_count - 1;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sekizo_count = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The sound plays on every punch that passes the two checks, hit or miss.
		if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sekizo")), SoundSource.PLAYERS, 2.5f, 1f);
		// The skill grows by the world's a_skilled on every cast.
		{
			// The growth is added after the damage, so this punch's damage still uses the old
			// skill value.
			double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.taijutsu_skilled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
