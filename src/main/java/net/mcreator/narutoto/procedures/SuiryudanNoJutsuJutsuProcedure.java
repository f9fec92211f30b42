/*
 * Casts the water dragon for a player. The checks go chakra first (300 or more) and then
 * suiryudan_cd. Outside creative, the cost and a cooldown of 5 are taken at once, with the
 * charging sound and the animation. A task 10 later spawns a SuiryudanNoJutsuEntity just ahead of
 * the caster and launches it along the look direction. The task then writes the dragon's strength
 * and owner into its persistent data and grows water_skilled by b_skilled.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SuiryudanNoJutsuEntity;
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
 * Water dragon: costs 300 chakra and sets suiryudan_cd to 5 (B rank); the dragon flies along the look direction.
 */
public class SuiryudanNoJutsuJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 300) {
			// Only reached with 300 chakra or more; a running cooldown stops the cast with nothing
			// spent.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).suiryudan_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// The cooldown is written before the chakra, and each write syncs on its
						// own.
						double _setval = 5;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.suiryudan_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 300;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// The animation lasts 30, which covers the 10 wait before the dragon appears.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 30, 1, false, false));
				// The jutsu comes 10 later, after the charging sound.
				NarutotoMod.queueServerWork(10, () -> {
					// The dragon's sound plays when the task runs, before the spawn and even if
					// the spawn fails.
					if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
						_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "suiryudan")), SoundSource.PLAYERS, 2.5f, 1f);
					Entity _spawned = null;
					if (world instanceof ServerLevel _level) {
						// Spawned where a 2-block ray from the eyes along the look direction meets a block, or at its end; launched along the look vector times 3.
						BlockPos _pos = entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_();
						Entity _entityToSpawn = NarutotoModEntities.SUIRYUDAN_NO_JUTSU.get().m_262496_(_level, BlockPos.m_274561_(_pos.m_123341_(), _pos.m_123342_() + 0.7, _pos.m_123343_()), MobSpawnType.MOB_SUMMONED);
						// Velocity is the full look vector times 3, vertical part included, so
						// looking up sends the dragon up.
						if (_entityToSpawn != null)
							_entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 3, entity.m_20154_().f_82480_ * 3, entity.m_20154_().f_82481_ * 3);
						// Stays null off a server level or when the spawn fails, and then no data
						// is written.
						_spawned = _entityToSpawn;
					}
					// The SuiryudanNoJutsuEntity just spawned gets the caster's data.
					if (_spawned != null) {
						// suiryudan_level follows the same formula as Suidanha's damage; with
						// water_skilled 80 and attribute_ninjutsu 10 it is 20 + 10 + 5 = 35, taken
						// before this cast's growth.
						_spawned.getPersistentData().m_128347_("suiryudan_level", 20 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).water_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_ninjutsu * 0.5);
						// The owner is stored as a string taken from the caster.
						_spawned.getPersistentData().m_128359_("suiryudan_owner", entity.m_20149_());
					}
					// The skill grows by the world's b_skilled on every cast.
					{
						// Growth happens inside the task even when no dragon was spawned.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).water_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.water_skilled = _setval;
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
