/*
 * Chakra particles are spawned under ninja NPCs and players who are standing on a particular
 * block, on each living tick. The tick handler filters entities by side, by m_5833_, and by being
 * a player or an NPC tagged forge:normal_ninja or forge:bad_ninja. It then passes the entity's
 * position to the private execute. Players also need walk_on_water set to 1.0 in their capability.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModParticleTypes;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WalkOnWaterEffectProcedure {
    /**
     * forge:normal_ninja and forge:bad_ninja are the same tag ids that WalkOnWaterProcedure builds
     * from single-string ResourceLocations.
     */
    private static final TagKey<EntityType<?>> NORMAL_NINJA = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "normal_ninja"));
    private static final TagKey<EntityType<?>> BAD_NINJA = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", "bad_ninja"));

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        Entity entity = event.getEntity();
        // Entities are skipped on the m_5776_ side and when m_5833_ is true, so particles come
        // only from the ServerLevel branch below.
        if (entity != null && !entity.m_9236_().m_5776_() && !entity.m_5833_()) {
            double x = entity.m_20185_();
            double y = entity.m_20186_();
            double z = entity.m_20189_();
            LevelAccessor world = entity.m_9236_();

            boolean isPlayer = entity instanceof Player;
            // Tags are consulted only for non-players, so a player never counts as a ninja NPC
            // even if its type carried one of these tags.
            boolean isNinjaNPC = !isPlayer && (entity.m_6095_().m_204039_(NORMAL_NINJA) || entity.m_6095_().m_204039_(BAD_NINJA));

            if (!isPlayer && !isNinjaNPC) return;

            if (world instanceof ServerLevel serverLevel) {
                execute(serverLevel, x, y, z, entity, isPlayer, isNinjaNPC);
            }
        }
    }

    private static void execute(ServerLevel serverLevel, double x, double y, double z, Entity entity, boolean isPlayer, boolean isNinjaNPC) {
        // The block tested lies half a block below the feet: an entity at y = 64.2 is checked at
        // 63.7.
        boolean isStandingOnWater = serverLevel.m_8055_(BlockPos.m_274561_(x, y - 0.5, z)).m_60713_(Blocks.f_49990_);

        // NPC ниндзя на воде: частицы чакры, при движении — больше и позади
        if (isNinjaNPC && isStandingOnWater) {
            Vec3 motion = entity.m_20184_();
            // Either horizontal speed component above 0.1 counts as moving. Motion (0.05, 0, 0.15)
            // is moving, while (0.1, 0, 0.1) is not, because the test is strict.
            if (Math.abs(motion.f_82479_) > 0.1 || Math.abs(motion.f_82481_) > 0.1) {
                Vec3 look = entity.m_20252_(1.0f);
                // The trail point is set half a unit against the look vector: looking along +x
                // from x = 10 gives px = 9.5, with z unchanged when look z is 0.
                double px = x - (look.f_82479_ * 0.5);
                double pz = z - (look.f_82481_ * 0.5);

                serverLevel.m_8767_((SimpleParticleType) NarutotoModParticleTypes.CHAKRA_STILL.get(), px, y, pz, 3, 0.1, 0.05, 0.1, 0.01);
            } else {
                serverLevel.m_8767_((SimpleParticleType) NarutotoModParticleTypes.CHAKRA_STILL.get(), x, y, z, 2, 0.1, 0.0, 0.1, 0.01);
            }
        }

        if (isPlayer) {
            Player player = (Player) entity;
            // A player without the capability gets no particles, since ifPresent skips the lambda.
            player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
                NarutotoModVariables.PlayerVariables vars = (NarutotoModVariables.PlayerVariables) cap;
                if (vars.walk_on_water == 1.0 && isStandingOnWater) {
                    serverLevel.m_8767_((SimpleParticleType) NarutotoModParticleTypes.CHAKRA_STILL.get(), x, y, z, 2, 0.1, 0.0, 0.1, 0.01);
                }
            });
        }
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {}
}
