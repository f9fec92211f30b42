/*
 * Drives the Suiro jutsu on each server-side living tick. Entities whose if_suiro value is 1 are
 * pulled to the nearest SuiroEntity, lose air and are kept under TRAPPED and GENJUTSU. A player
 * whose if_using_shuiro flag is 1 pays chakra, gains water skill and broadcasts an animation. Each
 * SuiroEntity links the two through its suiro_owner UUID string: it sets its owner's flag to 1
 * while the owner stands within 2 of it, and it damages itself once that flag has dropped to 0,
 * for example when chakra runs out.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.SuiroEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class IfSuiroProcedure {
	/**
	 * Fires for every living entity, but only reaches execute when the level's m_5776_ is false
	 * and the entity is a SuiroEntity, has if_suiro at 1, or is a Player; an entity matching
	 * several rules still gets a single call.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		Entity entity = event.getEntity();
		if (entity != null && !entity.m_9236_().m_5776_()) {
			if ((entity instanceof SuiroEntity || entity.getPersistentData().m_128459_("if_suiro") == 1) || (entity) instanceof Player) {
				execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// Only entities with if_suiro equal to 1 are held, using a 10 by 10 by 10 box centred on
		// (x, y, z). When no Suiro is in the box they are not moved and lose no air, but they
		// still get the effects below.
		if (entity.getPersistentData().m_128459_("if_suiro") == 1) {
			// 找到最近的SuiroEntity
			List<SuiroEntity> suiroEntities = world.m_45976_(SuiroEntity.class,
					AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10));
			if (!suiroEntities.isEmpty()) {
				// 找到距离最近的SuiroEntity
				SuiroEntity nearestSuiro = suiroEntities.stream()
					.min(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
					.orElse(null);
				
				if (nearestSuiro != null) {
					double targetX = nearestSuiro.m_20185_();
					double targetY = nearestSuiro.m_20186_();
					double targetZ = nearestSuiro.m_20189_();
					
					// 立即传送
					entity.m_6021_(targetX, targetY, targetZ);
					
					// 同步客户端位置（如果是玩家）
					if (entity instanceof ServerPlayer serverPlayer) {
						// Passes the entity's own yaw and pitch, so only the position of the
						// player changes.
						serverPlayer.f_8906_.m_9774_(targetX, targetY, targetZ, entity.m_146908_(), entity.m_146909_());
					}
				}
				
				// 降低空气值：每tick减少5点空气
				entity.m_20301_(entity.m_20146_() - 5);
			}
			
			if (entity instanceof LivingEntity livingEntity) {
				// Both effects last 10 and are reapplied on every call, so they persist only while
				// if_suiro stays at 1; amplifier 1 and two false flags are used for every effect
				// in this method.
				livingEntity.m_7292_(new MobEffectInstance((NarutotoModMobEffects.TRAPPED.get()), 10, 1, false, false));
				livingEntity.m_7292_(new MobEffectInstance((NarutotoModMobEffects.GENJUTSU.get()), 10, 1, false, false));
			}
		}
		if (entity instanceof Player player)
			player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables ->

			{
				// While the flag is 1 the player pays 0.625 chakra per call, so a player with 10
				// chakra runs out after 16 ticks. The animation message is resent on every call to
				// each connection that passes both checks.
				if (playerVariables.if_using_shuiro == 1) {
					if (player.m_9236_() instanceof ServerLevel _level) {
						List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									NarutotoMod.PACKET_HANDLER.sendTo(
											new SetupAnimationsProcedure.NarutotoModAnimationMessage(Component.m_237113_("bansho_tenin.animation"), player.m_19879_(), true),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					boolean _setval = false;
					playerVariables.chakra -= 0.625;
					// _setval becomes true here unconditionally, so the variables are synced on
					// every call that reaches this block.
					_setval = true;
					player.m_7292_(new MobEffectInstance((NarutotoModMobEffects.GENJUTSU.get()), 10, 1, false, false));
					// At zero or below the jutsu ends: the flag is cleared and
					// JUTSU_ANIMATION_EFFECT is given for 5 with amplifier -1.
					if (playerVariables.chakra <= 0) {
						playerVariables.if_using_shuiro = 0.0;
						_setval = true;
						player.m_7292_(new MobEffectInstance((NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()), 5, -1, false, false));
					}
					// Skill grows by 0.1 per call while it is below 1000, so it can end slightly
					// above that limit; for example, 999.95 becomes 1000.05.
					if (playerVariables.water_skilled < 1000) {
						playerVariables.water_skilled += 0.1;
						_setval = true;
					}
					if (_setval)
						playerVariables.syncPlayerVariables(player);
				}
			}

			);
		// The owner is looked up from the suiro_owner UUID string. If that player is online with
		// if_using_shuiro at 0, the Suiro deals 1000 damage to itself and gives the owner
		// JUTSU_ANIMATION_EFFECT. A malformed UUID string is swallowed by the catch.
		if (entity instanceof SuiroEntity) {
				String ownerUuidStr = entity.getPersistentData().m_128461_("suiro_owner");
				if (ownerUuidStr != null && !ownerUuidStr.isEmpty() && entity.m_20194_() != null) {
					try {
						UUID ownerUuid = UUID.fromString(ownerUuidStr);
						ServerPlayer owner = entity.m_20194_().m_6846_().m_11259_(ownerUuid);
						if (owner != null) {
							owner.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
								if (vars.if_using_shuiro == 0) {
									entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
									owner.m_7292_(new MobEffectInstance((NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get()), 5, -1, false, false));
								}
							});
						}
				} catch (IllegalArgumentException ignored) {
				}
			}
		
			Vec3 center = new Vec3(x, y, z);
			// Any Player within 2 of the Suiro's position whose UUID string equals suiro_owner
			// gets if_using_shuiro set to 1. The value is synced only when it actually changes,
			// and this runs after the removal check above in the same call.
			List<Entity> nearbyEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true);
			for (Entity e : nearbyEntities) {
				if (e instanceof Player) {
					Player nearPlayer = (Player) e;
					String playerUUID = nearPlayer.m_20149_();
					if (ownerUuidStr.equals(playerUUID)) {
						nearPlayer.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
							if (vars.if_using_shuiro != 1.0) {
								vars.if_using_shuiro = 1.0;
								vars.syncPlayerVariables(nearPlayer);
							}
						});
					}
				}
			}
		}
	}
}
