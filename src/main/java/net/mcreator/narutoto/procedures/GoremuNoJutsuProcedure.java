/*
 * Casts the earth golem. The chakra and cooldown checks, the payment, the charging sound and the
 * 40-long animation effect all happen at once. The spawn, the golem's data and the skill gain
 * follow 20 later in a queued task, which reads the caster's position and variables again at that
 * moment. A failed check only sends a player the cooldown or not-enough-chakra message.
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Earth golem: costs 400 chakra and sets goremu_cd to 30 (A rank); the golem rises 3 blocks in front of the caster and fights for them.
 */
public class GoremuNoJutsuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 400) {
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).goremu_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						double _setval = 30;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.goremu_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Example: 450 chakra leaves 50, and the 400 test above means the value
						// read here is at least 400.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 400;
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
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "goremu")), SoundSource.PLAYERS, 2.5f, 1f);
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// The spot is the caster's position plus three times the x and z of the
						// look vector, at the caster's own height, turned into a block position.
						// Facing straight along +x from (10, 64, 5) gives (13, 64, 5).
						Entity _entityToSpawn = NarutotoModEntities.GOREMU.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 3, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 3), MobSpawnType.MOB_SUMMONED);
						// Tamed to the caster, so it follows and fights for them and its procedures know its owner.
						if (_entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// _spawned stays null when world is not a ServerLevel, and then no golem
						// data is written.
						_spawned = _entityToSpawn;
					}
					// The golem just spawned receives the caster's owner and level data.
					if (_spawned != null) {
						_spawned.getPersistentData().m_128359_("goremu_owner", entity.m_20149_());
						// goremu_level is 30 + earth_skilled/8 + attribute_ninjutsu*0.5, read at
						// spawn time. For example, earth_skilled 80 and attribute_ninjutsu 10 give
						// 30 + 10 + 5 = 45.
						_spawned.getPersistentData().m_128347_("goremu_level", 30 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 0.5);
					}
					// The skill grows by the world's a_skilled on every cast.
					{
						// This runs inside the delayed task after the golem's level is computed,
						// so this cast's gain counts only from the next golem, and it applies even
						// when no golem spawned.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).earth_skilled + NarutotoModVariables.MapVariables.get(world).a_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.earth_skilled = _setval;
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
