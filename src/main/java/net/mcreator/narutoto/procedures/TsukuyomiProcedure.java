package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.ItachiNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TsukuyomiProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity each tick. Anything that is not a player returns early in
		// execute.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * event is null when called through the public two-argument overload.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only server-side players are checked.
		if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
			// Maximum range for checking entities in front of the player
			double range = 10.0;

			// Get the player's eye position and direction they are looking
			Vec3 eyePos = entity.m_20299_(1.0F);
			Vec3 lookVec = entity.m_20252_(1.0F);
			// Example: eye at (0,64,0) looking along +X gives endPos (10,64,0). The range passed
			// to ProjectileUtil is squared (100) because it is compared with squared distance.
			Vec3 endPos = eyePos.m_82520_(lookVec.f_82479_ * range, lookVec.f_82480_ * range, lookVec.f_82481_ * range);
			// Stop the line of sight at the first solid block in the way
			endPos = world.m_45547_(new ClipContext(eyePos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).m_82450_();

			// Create a bounding box along the player's line of sight
			AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82490_(range)).m_82400_(1.0D);

			// Use ProjectileUtil to find the closest living Itachi in the line of sight
			EntityHitResult hitResult = ProjectileUtil.m_37287_(entity, eyePos, endPos, searchBox, e -> e instanceof ItachiNPCEntity && e.m_6084_(), range * range);

			// If Itachi is found, the player looking at him is caught in the genjutsu
			if (hitResult != null && hitResult.m_82443_() instanceof ItachiNPCEntity itachiNPC) {
				// Only applies while Itachi's tsukuyomi flag is 1
				if (itachiNPC.getPersistentData().m_128459_("tsukuyomi") == 1) {
					// Damage the player
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 100);
					// Each effect lasts 40 ticks, which is two seconds. The two false flags make
					// it non-ambient and hide its particles. They are reapplied every tick the
					// player keeps looking, so they outlast the gaze by about two seconds.
					if (entity instanceof LivingEntity livingEntity) {
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) 40, (int) 1, (false), (false)));
						livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) 40, (int) 100, (false), (false)));
						livingEntity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), (int) 40, (int) 1, (false), (false)));
					}
					// If the capability is absent, nothing is set. Otherwise both values are
					// synced to the client right away.
					entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.if_tsukuyomi = 100;
						capability.tsukuyomi_stop_flashing = 1;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
