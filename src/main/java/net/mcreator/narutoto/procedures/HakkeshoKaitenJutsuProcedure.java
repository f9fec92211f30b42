/*
 * Casts the rotation for a player. The player-variables capability is read for chakra and then
 * kaiten_cd, and both are charged unless the player is in creative. The caster then gets sounds,
 * the animation and TRAPPED effects, and the dome entity spawned at its block; every nearby living
 * entity is hit and shoved, and if_kaiten is raised until a task queued for 60 lowers it. Every
 * capability write is followed by syncPlayerVariables so the client sees the new value.
 * hyuga_skilled is raised only after the damage loop, so a cast hits with the skill from before
 * it.
 */
package net.mcreator.narutoto.procedures;


import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.HakkeshoKaitenEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Rotation (player twin of KaitenJutsuNPCProcedure): costs 400 chakra and sets kaiten_cd to 6; the dome spawns on the caster (tagged jutsu_owner), pushes away what is within 3, and if_kaiten is 1 for 60.
 */
public class HakkeshoKaitenJutsuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Chakra is checked before the cooldown, as in the other jutsu.
		if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra >= 400) {
			// The cooldown is looked at only once chakra is enough, so a player short on chakra
			// always gets the chakra message, even while the cooldown runs.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).kaiten_cd <= 0) {
				// Creative players skip the cost and the cooldown but still cast.
				if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_)) {
					{
						// The cooldown is written before the chakra is taken; both go through
						// ifPresent, so an entity without the capability is charged nothing.
						double _setval = 6;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.kaiten_cd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Chakra is read again and 400 is subtracted; the check above needs at
						// least 400, so the result is never below zero, e.g. 1000 becomes 600.
						double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).chakra - 400;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.chakra = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Sounds and effects run only on the server side; on the client these branches do
				// nothing.
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, 2.5f, 1f);
				// The animation effect lasts 20 ticks at amplifier 1, with the ambient and visible
				// flags off.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 20, 1, false, false));
				{
					double _setval = 1;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_kaiten = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// TRAPPED lasts 55 ticks, just under the 60 for which if_kaiten stays raised.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 55, 1, false, false));
				if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
					_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "kaiten")), SoundSource.PLAYERS, 2.5f, 1f);
				// On a world that is not a ServerLevel nothing is spawned and _spawned stays null,
				// so the owner tag below is skipped.
				Entity _spawned = null;
				if (world instanceof ServerLevel _level) {
					// The dome is spawned at the caster's block position as a summoned mob.
					Entity _entityToSpawn = NarutotoModEntities.HAKKESHO_KAITEN.get().m_262496_(_level, entity.m_20183_(), MobSpawnType.MOB_SUMMONED);
					_spawned = _entityToSpawn;
				}
				// The HakkeshoKaitenEntity just spawned gets the caster's data.
				if (_spawned != null) {
					// The caster's UUID string is stored under jutsu_owner on the dome's
					// persistent data.
					_spawned.getPersistentData().m_128359_("jutsu_owner", entity.m_20149_());
				}
				// Every living entity within 3 of the caster but the caster itself.
				for (LivingEntity _hit : world.m_6443_(LivingEntity.class, AABB.m_165882_(entity.m_20182_(), 6, 6, 6), e -> e != entity)) {
					// Damage is 10 + hyuga_skilled / 8 + attribute_taijutsu * 0.5, typed as
					// jutsu_damage and credited to the caster; e.g. hyuga_skilled 80 and
					// attribute_taijutsu 4 give 10 + 10 + 2 = 22.
					_hit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), entity), (float) (10 + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled / 8d + (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).attribute_taijutsu * 0.5));
					// The push direction is the unit vector from the caster to the target; a
					// target standing on the caster's exact position gives no horizontal direction
					// and is only lifted.
					Vec3 _away = _hit.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
					// The horizontal parts scaled by 2 and a fixed 0.5 upward replace the target's
					// motion rather than adding to it.
					_hit.m_20334_(_away.f_82479_ * 2, 0.5, _away.f_82481_ * 2);
				}
				// The spin holds for 60, as for the NPC.
				NarutotoMod.queueServerWork(60, () -> {
					{
						// Lowers the flag this cast raised; nothing else in this method sets it
						// back to 0.
						double _setval = 0;
						entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.if_kaiten = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
				// The skill grows by the world's b_skilled on every cast.
				{
					double _setval = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).hyuga_skilled + NarutotoModVariables.MapVariables.get(world).b_skilled;
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hyuga_skilled = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// The cooldown is still running: only players get the message, on the action bar,
				// and nothing else changes.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("text.cooldown").getString()), true);
			}
		} else {
			// Chakra below 400 ends the cast here, whatever the cooldown holds.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("text.notenoughchakra").getString()), true);
		}
	}
}
