/*
 * Applies per-tick behaviour for three custom mod effects on every living entity: the SPRINT and
 * FLOATING amplifiers choose a motion change, and RANDOM_HURT now and then deals damage scaled by
 * its amplifier. The tick event and the public two-argument overload both lead into the private
 * execute. That method reads each effect's amplifier on its own, so an entity carrying several
 * effects gets all of their actions in the same tick.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EffectProcedure {

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // No client-side check is made, so this runs on both logical sides. The entity's own level
        // is passed as the world.
        execute(event, event.getEntity().m_9236_(), event.getEntity());
    }

    public static void execute(LevelAccessor world, Entity entity) {
        // Entry point for callers that have no event. The null event is accepted because the
        // private overload never reads it.
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null) {
            return;
        }

        // SPRINT 特效處理
        int sprintLevel = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.SPRINT.get()))
                ? _livEnt.m_21124_(NarutotoModMobEffects.SPRINT.get()).m_19564_() : 0;

        // A missing effect yields 0, which matches no case, so only amplifiers -2, 2 and 3 act.
        // Cases -2 and 3 remove the effect before pushing, which makes them a single impulse. Case
        // 2 keeps the effect and overwrites motion every tick with twice the horizontal look
        // vector and zero vertical speed; for example, a look x of 0.5 gives an x velocity of 1.0.
        switch (sprintLevel) {
            case -2 -> {
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(NarutotoModMobEffects.SPRINT.get());
                entity.m_5997_(entity.m_20154_().f_82479_ * -2, 0, entity.m_20154_().f_82481_ * -2);
            }
            case 2 -> entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 2, 0, entity.m_20154_().f_82481_ * 2));
            case 3 -> {
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21195_(NarutotoModMobEffects.SPRINT.get());
                // The -0.5 vertical term drives the entity downward together with the 1.5x forward
                // push.
                entity.m_5997_(entity.m_20154_().f_82479_ * 1.5, -0.5, entity.m_20154_().f_82481_ * 1.5);
            }
        }

        // FLOATING 特效處理
        int floatLevel = (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(NarutotoModMobEffects.FLOATING.get()))
                ? _livEnt.m_21124_(NarutotoModMobEffects.FLOATING.get()).m_19564_() : 0;

        // This runs after the sprint switch, so any case here replaces the motion that sprint case
        // 2 set in the same tick. Amplifiers 1 to 6 set purely vertical motion of 0.1 per level,
        // which drops any horizontal speed. Amplifiers 20 and -20 give a vertical speed of 2 or
        // -2, and any other amplifier, including 0, leaves motion unchanged.
        switch (floatLevel) {
            case 1 -> entity.m_20256_(new Vec3(0, 0.1, 0));
            case 2 -> entity.m_20256_(new Vec3(0, 0.2, 0));
            case 3 -> entity.m_20256_(new Vec3(0, 0.3, 0));
            case 4 -> entity.m_20256_(new Vec3(0, 0.4, 0));
            case 5 -> entity.m_20256_(new Vec3(0, 0.5, 0));
            case 6 -> entity.m_20256_(new Vec3(0, 0.6, 0));
            case -20 -> entity.m_20256_(new Vec3(0, -2, 0));
            case 20 -> entity.m_20256_(new Vec3(0, 2, 0));
        }

        // RANDOM_HURT 特效處理
        if (entity instanceof LivingEntity _livEnt35
                && _livEnt35.m_21023_(NarutotoModMobEffects.RANDOM_HURT.get())) {
            // Draws an integer from 1 to 80 inclusive, so damage lands on average about once every
            // 80 ticks. The amplifier is read only after this roll succeeds.
            if (Mth.m_216271_(RandomSource.m_216327_(), 1, 80) == 1) {
                int randomLevel = (entity instanceof LivingEntity _livEnt
                        && _livEnt.m_21023_(NarutotoModMobEffects.RANDOM_HURT.get()))
                        ? _livEnt.m_21124_(NarutotoModMobEffects.RANDOM_HURT.get()).m_19564_() : 0;

                // Damage is 2 × (amplifier + 1), so amplifier 3 deals 8. Amplifiers above 4 match
                // no case and deal nothing. Each case builds a new damage source from the world's
                // registry of damage types.
                switch (randomLevel) {
                    case 0 ->
                        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 2);
                    case 1 ->
                        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 4);
                    case 2 ->
                        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 6);
                    case 3 ->
                        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 8);
                    case 4 ->
                        entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 10);
                }
            }
        }
    }
}
