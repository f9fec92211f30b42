/*
 * Runs the player's devastation in two stages. At the call it checks the rinnegan, the 500 chakra
 * and chibaku_tensei_cd. Outside creative it then sets the cooldown and takes the chakra, and it
 * plays the charging sound and starts a 40-long animation. Twenty later it picks the spot from
 * where the caster looks at that moment and spawns the core 20 above it, with a chibaku_level from
 * the caster's dojutsu stats; then it plays the sound and raises dojutsu_skilled. Each failed
 * check sends one action-bar message and changes nothing.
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
 * Planetary devastation: needs the rinnegan (if_sharigan 4) outside creative; costs 500 chakra and sets chibaku_tensei_cd to 60 (S rank). The core appears 20 above what the caster looks at, tagged chibaku_owner.
 */
public class ChibakuTenseiJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).if_sharigan == 4) && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.needrinnegan").getString()), true);
			return;
		}
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 500) {
			// Any cooldown above 0 blocks the cast; nothing in this method lowers it.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chibaku_tensei_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// The cooldown is set before the chakra is taken; both writes go through
						// ifPresent, so an entity without the capability pays nothing.
						double _setval = 60;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chibaku_tensei_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 500;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 40, 1, false, false));
				// The jutsu comes 20 later, after the charging sound.
				NarutotoMod.queueServerWork(20, () -> {
					// The first living entity along the look direction, block by block up to 40.
					LivingEntity _target0 = null;
					// Each step tests a box of side 1.5 centred i blocks out from the eyes, up to
					// 40; blocks are not tested, so a living entity behind a wall can still be
					// picked.
					for (int _i = 1; _i <= 40 && _target0 == null; _i++) {
						Vec3 _p = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(_i));
						_target0 = world.m_6443_(LivingEntity.class, AABB.m_165882_(_p, 1.5, 1.5, 1.5), e -> e != entity).stream().findFirst().orElse(null);
					}
					final LivingEntity _target = _target0;
					// With no entity found, a 40-block ray from the eyes picks the spot, using
					// block outlines and ignoring fluids; if it hits nothing, the spot is the
					// block at the ray's end.
					BlockPos _at = _target != null ? _target.m_20183_() : entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					if (world instanceof ServerLevel _level) {
						// The core appears 20 above the spot and draws everything up around it.
						Entity _entityToSpawn = NarutotoModEntities.CHIBAKU_TENSEI.get().m_262496_(_level, BlockPos.m_274561_(_at.m_123341_(), _at.m_123342_() + 20, _at.m_123343_()), MobSpawnType.MOB_SUMMONED);
						if (_entityToSpawn != null) {
							_entityToSpawn.m_20334_(0, 0, 0);
							_entityToSpawn.getPersistentData().m_128359_("chibaku_owner", entity.m_20149_());
							// chibaku_level is 50 + dojutsu_skilled / 4 + attribute_dojutsu × 2,
							// so a skill of 100 and an attribute of 3 give 50 + 25 + 6 = 81. The
							// stats are read when the task runs, 20 after the checks.
							_entityToSpawn.getPersistentData().m_128347_("chibaku_level", 50 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled / 4d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_dojutsu * 2);
						}
					}
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chibaku_tensei")), SoundSource.PLAYERS, 2.5f, 1f);
					// The skill grows by the world's s_skilled on every cast.
					{
						// The gain sits inside the delayed task, so it lands 20 after the cost was
						// taken.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).dojutsu_skilled + NarutotoModVariables.MapVariables.get(world).s_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dojutsu_skilled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			} else {
				// Reached when the chakra is enough but the cooldown is still above 0.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			// Reached when chakra is under 500; true sends the text to the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
