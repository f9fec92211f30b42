/*
 * Lays a genjutsu on the current target of the calling mob: three effects of equal length, an
 * action-bar line when the target is a player, then the sharingan_open sound played at the caster.
 * Everything after the two early returns runs in that fixed order.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * An Uchiha NPC's genjutsu on a player target (the caller raises the NPC's "genjutsu" flag around this call): the target
 * is caught for 60 (GENJUTSU, slowness 10, blindness), told so on the action bar.
 */
public class UchihaGenjutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a Mob supplies a target here; any other entity yields null and is stopped by the
		// next check.
		LivingEntity _target = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
		// The genjutsu value must be exactly 1; any other value, such as 0 or 2, skips the whole
		// cast.
		if (_target == null || entity.getPersistentData().m_128459_("genjutsu") != 1)
			return;
		// All three effects last 60 ticks with both trailing booleans false, so they wear off
		// together.
		if (!_target.m_9236_().m_5776_())
			_target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
		if (!_target.m_9236_().m_5776_())
			_target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
		if (!_target.m_9236_().m_5776_())
			_target.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
		if (_target instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("text.genjutsu").getString()), true);
		// The sound is played from the caster, not from the target.
		if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
			_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, 2.5f, 1f);
	}
}
