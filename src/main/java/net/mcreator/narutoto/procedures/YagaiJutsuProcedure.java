/*
 * Casts Yagai for a player in two stages. Right away it checks gate 8 and yagai_cd, starts the
 * cooldown, plays the charging sound and adds the jutsu animation effect. Queued work then plays
 * the yagai sound, spawns a YagaiEntity stamped with yagai_level and yagai_owner, launches the
 * caster after it and adds s_skilled to taijutsu_skilled. All player values go through the
 * PlayerVariables capability, and each write is followed by syncPlayerVariables.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.YagaiEntity;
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

/**
 * Night guy: needs the eighth gate (eight_gates 8) outside creative, costs no chakra (the jutsu name display shows 0) and sets yagai_cd to 30 (S rank); the dragon aura flies along the look direction and the caster rides with it.
 */
public class YagaiJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Needs eight_gates 8 or more opened, unless in creative.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).eight_gates < 8 && !(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
			// A player below gate 8 outside creative only sees this message; a non-player below 8
			// is turned away silently.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.need_gate_8").getString()), true);
			return;
		}
		// Creative players pass the gate check but not this one: they still need yagai_cd at 0 or
		// below.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).yagai_cd <= 0) {
			// Creative players skip the cooldown but still cast.
			if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
				{
					// Written through ifPresent, so an entity lacking the capability gets no
					// cooldown at all.
					double _setval = 30;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yagai_cd = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
				_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
			// The animation effect is added at once and lasts 30 ticks, so it is already running
			// before the queued jutsu.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 30, 1, false, false));
			// The jutsu comes 10 later, after the charging sound.
			NarutotoMod.queueServerWork(10, () -> {
				// Gate and cooldown are not checked again when this runs; it uses the entity and
				// world captured at cast time.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "yagai")), SoundSource.PLAYERS, 2.5f, 1f);
				// _spawned stays null when world is not a ServerLevel; then no yagai data is
				// written, yet the dash and skill gain below still happen.
				Entity _spawned = null;
				// The ray and both launches use the caster's eyes and look at the moment this work
				// runs, not at the moment of the cast.
				if (world instanceof ServerLevel _level) {
					// Spawned where a 2-block ray from the eyes along the look direction meets a block, or at its end; launched along the look vector times 3.
					BlockPos _pos = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
					Entity _entityToSpawn = NarutotoModEntities.YAGAI.get().m_262496_(_level, BlockPos.m_274561_(_pos.m_123341_(), _pos.m_123342_() + 0.7, _pos.m_123343_()), MobSpawnType.MOB_SUMMONED);
					if (_entityToSpawn != null)
						_entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3);
					_spawned = _entityToSpawn;
				}
				// The YagaiEntity just spawned gets the caster's data.
				if (_spawned != null) {
					// yagai_level = 100 + taijutsu_skilled / 4 + attribute_taijutsu * 2; with 40
					// and 5 that is 100 + 10 + 10 = 120. It is read before the gain below, so this
					// cast uses the old skill.
					_spawned.getPersistentData().m_128347_("yagai_level", 100 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled / 4d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 2);
					_spawned.getPersistentData().m_128359_("yagai_owner", entity.m_20149_());
				}
				// The caster dashes after it.
				entity.m_20334_(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3);
				// The skill grows by the world's s_skilled on every cast.
				{
					// With taijutsu_skilled 40 and s_skilled 2 the new value is 42; creative
					// players gain too, since this step has no creative check.
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).taijutsu_skilled + NarutotoModVariables.MapVariables.get(world).s_skilled;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.taijutsu_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			});
		} else {
			// With yagai_cd above 0 nothing is cast or changed; only players are told.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
		}
	}
}
