/*
 * Casts shadow stitching in two stages. At once, after the 400-chakra and kage_nui_cd checks, it
 * sets the cooldown to 8 and takes the chakra, both skipped under the creative check, and plays
 * the charging sound and a 30-tick animation effect. Ten ticks later a queued task plays the kage
 * sound, spawns a KageNuiNoJutsuEntity at the caster's block position, tags it with jutsu_owner
 * and jutsu_level, and adds b_skilled to nara_skilled. A failed check sends text.cooldown or
 * text.notenoughchakra and changes no stat.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.KageNuiNoJutsuEntity;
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

/**
 * Shadow stitching: costs 400 chakra and sets kage_nui_cd to 8 (B rank); the shadow spawns under the caster, tagged with its owner and level.
 */
public class KageNuiNoJutsuJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 400) {
			// kage_nui_cd must be 0 or below, so even 0.5 blocks the cast.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kage_nui_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// Cooldown and cost are written now, before the delayed task, so a second
						// release in the next 10 ticks already meets the cooldown. Creative casts
						// set no cooldown, so they can queue several shadows inside those 10
						// ticks.
						double _setval = 8;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kage_nui_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Exactly 400 chakra passes and leaves 0.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 400;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// 30 ticks covers the 10-tick delay plus 20.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 30, 1, false, false));
				// The jutsu comes 10 later, after the charging sound.
				NarutotoMod.queueServerWork(10, () -> {
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kage")), SoundSource.PLAYERS, 2.5f, 1f);
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// m_20183_ is read when the task runs, so the shadow appears where the
						// caster stands 10 ticks after the release, not where the release
						// happened.
						Entity _entityToSpawn = NarutotoModEntities.KAGE_NUI_NO_JUTSU.get().m_262496_(_level, entity.m_20183_(), MobSpawnType.MOB_SUMMONED);
						_spawned = _entityToSpawn;
					}
					// The KageNuiNoJutsuEntity just spawned gets the caster's data.
					if (_spawned != null) {
						_spawned.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
						// For example, nara_skilled 40 and attribute_ninjutsu 10 give 15 + 5 + 5 =
						// 25. That is five below what the neck bind gets from the same stats.
						_spawned.getPersistentData().m_128347_("jutsu_level", 15 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).nara_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 0.5);
					}
					// The skill grows by the world's b_skilled on every cast.
					{
						// The skill values used for jutsu_level are read before this gain, inside
						// the same task.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).nara_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.nara_skilled = _setval;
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
