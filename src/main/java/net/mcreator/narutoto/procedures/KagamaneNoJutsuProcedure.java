/*
 * Casts shadow imitation for an entity with at least 50 chakra, all within this one call. The cost
 * is taken unless the creative check holds. Then the charging sound and a 20-tick animation effect
 * play, a look-ahead search picks one target, and the target gets two 100-tick effects. Last, the
 * kage sound plays and nara_skilled grows. Stats are read from PLAYER_VARIABLES_CAPABILITY with a
 * default PlayerVariables as fallback, and each change is written back and followed by
 * syncPlayerVariables.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Shadow imitation: costs 50 chakra (no cooldown field exists for it); the first living entity within 15 in sight is held for 100.
 */
public class KagamaneNoJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 50) {
			// Creative players skip the cost and the cooldown but still cast.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					// The new value comes from a fresh read, so 120 chakra becomes 70, and exactly
					// 50 passes and leaves 0. An entity without the capability reads the default,
					// and the ifPresent write is skipped, so nothing is spent.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 50;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
			// The effect lasts 20 ticks with amplifier 1, the same 20-tick margin the delayed
			// jutsu add on top of their delay.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 1, false, false));
			// The first living entity along the look direction, block by block up to 15.
			LivingEntity _target0 = null;
			// The loop ends at the first step whose box holds any living entity other than the
			// caster. A mob 3 steps out stops it at _i 3, and steps 4 to 15 are never probed.
			// findFirst takes whichever entity the query lists first, not the nearest one in the
			// box.
			for (int _i = 1; _i <= 15 && _target0 == null; _i++) {
				Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
				// The filter drops only the caster, so players and every other living entity can
				// be caught.
				_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
			}
			final LivingEntity _target = _target0;
			if (_target != null) {
				// Caught in the shadow: held in place for 100.
				if (!_target.m_9236_().m_5776_())
					_target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 100, 1, false, false));
				// Both effects last 100 ticks, so they end together.
				if (!_target.m_9236_().m_5776_())
					_target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 10, false, false));
			}
			// The kage sound plays whether or not a target was found.
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kage")), SoundSource.PLAYERS, 2.5f, 1f);
			// The skill grows by the world's c_skilled on every cast.
			{
				// For example, nara_skilled 10 with c_skilled 0.5 becomes 10.5. A cast that misses
				// still counts, since this runs after the target check.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).nara_skilled + NarutotoModVariables.MapVariables.get(world).c_skilled;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nara_skilled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// The translated text is turned into a plain string before it is sent, and no stat
			// changes on this path.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
