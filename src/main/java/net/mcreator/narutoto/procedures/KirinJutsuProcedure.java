/*
 * Casts a player's kirin. The gates run in order: storm and open sky, then chakra, then the
 * kirin_cd cooldown, and each refusal sends only an action-bar message. A successful cast charges
 * the cost unless the player is in creative, then starts the charging sound and the animation.
 * After 100 on the server work queue it picks a strike point and spawns the kirin with its level
 * and owner in persistent data. It then sends the kirin down and raises lightning_skilled.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Kirin (player twin of KirinJutsuNPCProcedure): only in a thunderstorm under open sky; costs 500 chakra and sets kirin_cd to 30 (A rank). 100 after the cast the kirin falls from 100 blocks above what the caster looks at.
 */
public class KirinJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sky test uses the x, y, z passed in, not the entity's position, while thunder is a
		// state of the whole world. Both must hold.
		if (!(world.m_6106_().m_6533_() && world.m_46861_(BlockPos.m_274561_(x, y, z)))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needthunder").getString()), true);
			// Returning here skips the chakra and cooldown checks, so nothing is spent without a
			// storm.
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 500) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kirin_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						double _setval = 30;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kirin_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// For example, 620 chakra becomes 120. The check above keeps the result at
						// 0 or more.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 500;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// The animation lasts 120, longer than the 100 delay, so it is still running when
				// the kirin spawns.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 120, 1, false, false));
				// The jutsu comes 100 later, after the charging sound.
				NarutotoMod.queueServerWork(100, () -> {
					// The kirin falls on the first living entity along the look direction, block by block up to 40.
					LivingEntity _target0 = null;
					// Each step tests a 1.5-wide box centred _i blocks along the eye ray and stops
					// at the first living entity other than the caster.
					for (int _i = 1; _i <= 40 && _target0 == null; _i++) {
						Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
						_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
					}
					final LivingEntity _target = _target0;
					// With nothing in sight it falls where the look ray meets a block (up to 40).
					BlockPos _at = _target != null ? _target.m_20183_() : entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					if (world instanceof ServerLevel _level) {
						// The kirin spawns 100 blocks straight above the strike point, so a point
						// at y 64 gives y 164. The spawn may return null, and then no data or
						// motion is set.
						Entity _entityToSpawn = NarutotoModEntities.KIRIN.get().m_262496_(_level, BlockPos.m_274561_(_at.m_123341_(), _at.m_123342_() + 100, _at.m_123343_()), MobSpawnType.MOB_SUMMONED);
						if (_entityToSpawn != null) {
							// kirin_level is 60 + lightning_skilled / 4 + attribute_ninjutsu * 2,
							// read at spawn time. For example, 40 and 5 give 60 + 10 + 10 = 80.
							_entityToSpawn.getPersistentData().m_128347_("kirin_level", 60 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).lightning_skilled / 4d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 2);
							// The owner is stored as the caster's UUID string.
							_entityToSpawn.getPersistentData().m_128359_("kirin_owner", entity.m_20149_());
							// Sent straight down, as the NPC's kirin.
							_entityToSpawn.m_20334_(0, -5, 0);
						}
					}
					// The kirin sound plays even when the spawn returned null.
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kirin")), SoundSource.PLAYERS, 2.5f, 1f);
					// The skill grows by the world's a_skilled on every cast.
					{
						// lightning_skilled grows by a_skilled whether or not anything was in
						// sight, so 40 with a_skilled 3 becomes 43.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).lightning_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.lightning_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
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
