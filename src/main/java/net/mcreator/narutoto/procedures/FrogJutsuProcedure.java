/*
 * Runs the frog kumite at once, with no queued task. Checks come in order, sage mode then chakra
 * then cooldown, and each failure sends an action-bar message. A cast that passes charges
 * non-creative players, then plays the charge sound and a 20-long animation. It then hits every
 * nearby living entity, plays the frog sound and raises sage_skilled. Each variable write syncs
 * the client copy.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Frog kumite: needs sage mode (senin_mode 1) outside creative; costs 300 chakra and sets frog_cd to 5. Hits and throws back every living entity within 4.
 */
public class FrogJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Creative players skip the sage mode check as well as the cost; any senin_mode other than
		// exactly 1 fails.
		if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).senin_mode == 1) && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needsage").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).frog_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						double _setval = 5;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.frog_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Chakra is read fresh and lowered by 300, so 500 becomes 200.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 1, false, false));
				// Every living entity within 4 of the caster but the caster itself.
				for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(entity.m_20182_(), 8, 8, 8), e -> e != entity)) {
					// Damage is 20 plus sage_skilled / 8 plus attribute_taijutsu * 0.5, read
					// before this cast's skill gain. With sage_skilled 16 and attribute_taijutsu
					// 4, each target takes 20 + 2 + 2 = 24.
					_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 0.5));
					// The unit vector from caster to target sets the throw, so a target 3 blocks
					// east gives (1, 0, 0).
					Vec3 _away = _hit.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
					// The velocity is replaced, not added to, so the example above becomes (2,
					// 0.5, 0). The direction's vertical part is dropped, so every target gets the
					// same 0.5 lift.
					_hit.m_20334_(_away.f_82479_ * 2, 0.5, _away.f_82481_ * 2);
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "frog")), SoundSource.PLAYERS, 2.5f, 1f);
				// The skill grows by the world's b_skilled on every cast.
				{
					// This uses the world's b_skilled rather than the c_skilled of the C-rank
					// jutsu. Each cast raises the next cast's damage by b_skilled / 8.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).sage_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sage_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
