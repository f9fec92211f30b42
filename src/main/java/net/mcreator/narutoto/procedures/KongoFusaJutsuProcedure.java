/*
 * Toggles a player's adamantine chains. It first looks for chains the caster owns; if any exist,
 * it removes them all and stops, so a release is free. Otherwise it charges the cost unless the
 * player is in creative and searches along the look direction. It spawns the chains at the target
 * or the caster, claims them by writing the caster's UUID into jutsu_owner, traps the target and
 * raises fuin_skilled. There is no cooldown and no delay.
 */
package net.mcreator.narutoto.procedures;

import java.util.List;

import net.mcreator.narutoto.entity.KongoFusaEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Adamantine sealing chains: a release while the caster's chains exist takes them back; otherwise the chains (50
 * chakra) bind the first living entity within 20 in sight, or rise around the caster, tagged jutsu_owner.
 */
public class KongoFusaJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A chain counts as owned when its jutsu_owner equals the caster's UUID and it lies inside
		// a box of size 100 centred on the caster. Chains farther off are not found, and a new
		// cast goes ahead.
		List<KongoFusaEntity> _own = world.m_6443_(KongoFusaEntity.class, AABB.m_165882_(entity.m_20182_(), 100, 100, 100), e -> e.getPersistentData().m_128461_("jutsu_owner").equals(entity.m_20149_()));
		if (!_own.isEmpty()) {
			// Every owned chain is discarded, not only the first one.
			for (KongoFusaEntity _chain : _own)
				_chain.m_146870_();
			return;
		}
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 50) {
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 50;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.chakra = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The first living entity along the look direction, block by block up to 20.
			LivingEntity _target0 = null;
			// A 1.5-wide box is tested at each block along the eye ray, up to 20. The first living
			// entity other than the caster stops the loop.
			for (int _i = 1; _i <= 20 && _target0 == null; _i++) {
				Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
				_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
			}
			final LivingEntity _target = _target0;
			Entity _at = _target != null ? _target : entity;
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kongo_fusa")), SoundSource.PLAYERS, 2.5f, 1f);
			if (world instanceof ServerLevel _level) {
				// The returned entity is not used; ownership is set by the search that follows.
				Entity _entityToSpawn = NarutotoModEntities.KONGO_FUSA.get().m_262496_(_level, _at.m_20183_(), MobSpawnType.MOB_SUMMONED);
			}
			// The first chain with no jutsu_owner inside a box of size 6 around the spawn point is
			// claimed. If none is found, the chains stay untagged.
			Entity _chains = world.m_6443_(KongoFusaEntity.class, AABB.m_165882_(_at.m_20182_(), 6, 6, 6), e -> e.getPersistentData().m_128461_("jutsu_owner").isEmpty()).stream().findFirst().orElse(null);
			if (_chains != null)
				_chains.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
			if (_target != null) {
				// TRAPPED lasts 200 at amplifier 1 and is added only on the server.
				if (!_target.m_9236_().m_5776_())
					_target.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 200, 1, false, false));
			}
			// The skill grows by the world's b_skilled on every cast.
			{
				// fuin_skilled grows by b_skilled even when no target was found, so 10 with
				// b_skilled 2 becomes 12.
				double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).fuin_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fuin_skilled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
