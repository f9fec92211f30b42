/*
 * Ends an entity's attack-fly flight when it runs into a wall, sharing state through three
 * persistent-data keys: a flag that reads 1.0 while active, and an optional horizontal direction.
 * A server-side living tick handler and two public entry points all lead into checkWall. checkWall
 * normalises the direction and probes up to one block ahead with the entity's bounding box. On a
 * hit it clears the keys, runs a summon command at the entity and briefly applies two effects.
 * While the flag stays set, each tick also schedules a reset of the state ten ticks later.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto")
public class AttackFlyProcedure {

    /**
     * Flag key; only the exact value 1.0 counts as active, and a missing key reads as 0.
     */
    private static final String ATTACK_FLY = "attack_fly";
    /**
     * Direction components; when both read 0 (including when the keys are missing), checkWall
     * falls back to the current motion.
     */
    private static final String ATTACK_FLY_DX = "attack_fly_dx";
    private static final String ATTACK_FLY_DZ = "attack_fly_dz";

    // Forward distance and step size of the wall check
    private static final double WALL_CHECK_DISTANCE = 1.0;
    private static final double WALL_CHECK_STEP = 0.05;

    /**
     * Each tick while attack_fly is active, checks for a wall ahead; if the flight is still active afterwards,
     * its state is cleared 10 ticks later.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        Entity entity = event.getEntity();

        // Client copies are skipped, so the check and the state changes happen only on the server.
        if (entity == null || entity.m_9236_().m_5776_())
            return;

        if (!(entity.m_9236_() instanceof ServerLevel))
            return;

        
        if (!isAttackFlyActive(entity))
            return;

        checkWall(entity);

        
        // Reached only when no wall was hit; a new delayed task is queued on every such tick, and
        // each task clears the state without rechecking the flag.
        if (isAttackFlyActive(entity)) {
            NarutotoMod.queueServerWork(10, () -> {
                // Skips entities that were removed from the world during the 10-tick wait.
                if (!entity.m_213877_()) {
                    CompoundTag data = entity.getPersistentData();
                    data.m_128347_(ATTACK_FLY, 0.0);
                    data.m_128473_(ATTACK_FLY_DX);
                    data.m_128473_(ATTACK_FLY_DZ);
                }
            });
        }
    }

    /**
     * Runs the wall check immediately on the server side.
     */
    public static void checkWallImmediately(Entity entity) {
        if (entity == null || entity.m_213877_() || entity.m_9236_().m_5776_())
            return;

        if (!(entity.m_9236_() instanceof ServerLevel))
            return;

        checkWall(entity);
    }

    /**
     * Procedure entry point; runs the wall check immediately.
     */
    public static void execute(LevelAccessor world, double y, Entity entity) {
        if (entity == null)
            return;
        checkWallImmediately(entity);
    }

    private static boolean isAttackFlyActive(Entity entity) {
        // attack_fly == 1 marks an active flight
        return entity.getPersistentData().m_128459_(ATTACK_FLY) == 1.0;
    }

    private static void checkWall(Entity entity) {
        if (!isAttackFlyActive(entity))
            return;

        if (!(entity.m_9236_() instanceof ServerLevel))
            return;

        ServerLevel serverWorld = (ServerLevel) entity.m_9236_();
        CompoundTag data = entity.getPersistentData();

        double dirX = data.m_128459_(ATTACK_FLY_DX);
        double dirZ = data.m_128459_(ATTACK_FLY_DZ);
        // Length of the horizontal direction; for example, dx=3 and dz=4 give 5.
        double len = Math.sqrt(dirX * dirX + dirZ * dirZ);

        // Fall back to the current motion if no direction was recorded
        if (len < 1.0e-6) {
            Vec3 motion = entity.m_20184_();
            dirX = motion.f_82479_;
            dirZ = motion.f_82481_;
            len = Math.sqrt(dirX * dirX + dirZ * dirZ);
        }

        // With no stored direction and no horizontal motion there is nothing to probe, so the
        // flight stays active.
        if (len < 1.0e-6)
            return;

        // Unit vector on the horizontal plane; the 3,4 example becomes 0.6, 0, 0.8.
        Vec3 flatDir = new Vec3(dirX / len, 0.0, dirZ / len);

        if (!hasSolidCollisionAhead(serverWorld, entity, flatDir))
            return;

        // Clear the flight state before triggering the impact
        data.m_128347_(ATTACK_FLY, 0.0);
        data.m_128473_(ATTACK_FLY_DX);
        data.m_128473_(ATTACK_FLY_DZ);

        // Summons the impact dummy at the entity's position
        serverWorld.m_7654_().m_129892_().m_230957_(
                new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), serverWorld, 4,
                        entity.m_7755_().getString(), entity.m_5446_(), serverWorld.m_7654_(), entity),
                "summon narutoto:sphere_3_dummy ~ ~ ~");

        // Only living entities take effects: TRAPPED for 5 ticks and GENJUTSU for 10, both at
        // amplifier 1 with the ambient and visible flags off.
        if (entity instanceof LivingEntity livingEntity) {
            livingEntity.m_7292_(
                    new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 5, 1, false, false));
            livingEntity.m_7292_(
                    new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
        }
    }

    /**
     * Steps the bounding box forward along the direction and reports whether it hits any block collision.
     */
    private static boolean hasSolidCollisionAhead(ServerLevel world, Entity entity, Vec3 direction) {
        AABB base = entity.m_20191_();

        // Offsets run 0.05, 0.10, ... 1.00, giving twenty probes; the 1e-6 slack keeps the last
        // step from being lost to floating-point drift in the repeated addition. With direction
        // 0.6, 0, 0.8, the probe at 0.5 shifts the box by 0.3, 0, 0.4, and the height never
        // changes.
        for (double offset = WALL_CHECK_STEP; offset <= WALL_CHECK_DISTANCE + 1.0e-6; offset += WALL_CHECK_STEP) {
            AABB checkBox = base.m_82386_(direction.f_82479_ * offset, 0.0, direction.f_82481_ * offset);
            // An empty collision iterator means this shifted box is clear, so the loop moves to
            // the next offset; the first non-empty one ends the search with true.
            if (!world.m_186434_(entity, checkBox).iterator().hasNext())
                continue;
            return true;
        }

        return false;
    }
}
