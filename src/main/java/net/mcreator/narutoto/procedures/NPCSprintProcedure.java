/*
 * Makes server-side ninja mobs (every GaaraNPCEntity excepted) dash forward while in battle, but
 * only after they have spent time away from their target. A "can_sprint" timer in persistent data
 * is reset to 1 while a living target is within the 400 distance threshold, and drops by 0.05
 * every tick otherwise. A dash needs the timer below 0, the battle flags set, no shared
 * "stop_sametime" lock, the mob on the ground, a 1-in-10 roll and a cleared "sprint_cd". The dash
 * sets the cooldown, queues its release after 100, turns to the target, runs a playsound command
 * and replaces the mob's velocity.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.GaaraNPCEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCSprintProcedure {
    
    // Кэшированные теги - инициализируются один раз
    private static final TagKey<EntityType<?>> NORMAL_NINJA_TAG = 
        TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja"));
    /**
     * Only mob types in one of these two tags sprint.
     */
    private static final TagKey<EntityType<?>> BAD_NINJA_TAG = 
        TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"));
    
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // The event is passed through, but the body of execute does not read it.
        execute(event, event.getEntity());
    }
    
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // The cooldown is released by a queued task that is not saved, so one saved at 1 is cleared
        // when the mob joins a level again.
        if (event.getEntity() instanceof Mob)
            event.getEntity().getPersistentData().m_128347_("sprint_cd", 0.0);
    }
    
    public static void execute(Entity entity) {
        // This is the entry point for callers that have no event; it runs the same checks.
        execute(null, entity);
    }
    
    private static void execute(@Nullable Event event, Entity entity) {
        // Быстрые проверки в начале
        if (entity == null || entity.m_9236_().m_5776_() || !(entity instanceof Mob mob)) 
            return;
        
        // Исключения - проверяем через instanceof
        if (mob instanceof GaaraNPCEntity) return;
        
        // Только обычные и плохие ниндзя
        EntityType<?> entityType = mob.m_6095_();
        if (!entityType.m_204039_(NORMAL_NINJA_TAG) && !entityType.m_204039_(BAD_NINJA_TAG)) 
            return;
        
        CompoundTag nbt = mob.getPersistentData();
        LivingEntity target = mob.m_5448_();
        
        // Вблизи цели таймер сбрасывается, и спринт откладывается
        if (target != null && target.m_6084_() && mob.m_20280_(target) <= 400) {
            // The reset runs before the battle checks, so the timer counts even outside battle.
            // For example, from 1 it falls 0.05 per tick and goes negative after about 20 ticks
            // away from the target.
            nbt.m_128347_("can_sprint", 1.0);
        }
        
        // Уменьшаем таймер
        double canSprint = nbt.m_128459_("can_sprint") - 0.05;
        // The new value is stored every tick, even when a later check fails. There is no lower
        // bound, so a mob far from its target for long builds up a large negative value that only
        // a reset near the target undoes.
        nbt.m_128347_("can_sprint", canSprint);
        
        // Быстрые проверки условий
        if (nbt.m_128459_("if_battle") != 1.0 || 
            nbt.m_128459_("has_target") != 1.0 || 
            nbt.m_128459_("stop_sametime") != 0.0) 
            return;
        
        // Проверки состояния
        if (!mob.m_20096_() || 
            mob.m_20160_() || 
            mob.m_21023_(NarutotoModMobEffects.GENJUTSU.get())) 
            return;
        
        // Случайность и таймеры
        if (mob.m_217043_().m_188503_(10) != 0 || 
            canSprint >= 0 || 
            nbt.m_128459_("sprint_cd") != 0.0) 
            return;
        
        // === ВЫПОЛНЯЕМ СПРИНТ ===
        nbt.m_128347_("sprint_cd", 1.0);
        
        // Перезарядка
        NarutotoMod.queueServerWork(100, () -> {
            // If the check on the mob fails, the flag stays 1. A mob that later joins a level
            // again has it cleared by onEntityJoin.
            if (mob.m_6084_()) {
                mob.getPersistentData().m_128347_("sprint_cd", 0.0);
            }
        });
        
        // Смотрим на цель
        if (target != null) {
            // The target can be null here, because the timer can already be below 0 when it was
            // not reset. In that case the mob dashes in whatever direction it faces.
            mob.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_20182_());
        }
        
        // Звук спринта
        if (mob.m_20194_() != null) {
            // The sound is played by running a command through the server's command dispatcher.
            // The mob is the source, at its position and rotation, with permission level 4. This
            // is skipped when m_20194_ returns null.
            mob.m_20194_().m_129892_().m_230957_(
                new CommandSourceStack(
                    CommandSource.f_80164_, 
                    mob.m_20182_(), 
                    mob.m_20155_(), 
                    mob.m_9236_() instanceof ServerLevel sL ? sL : null, 
                    4, 
                    mob.m_7755_().getString(), 
                    mob.m_5446_(), 
                    mob.m_9236_().m_7654_(), 
                    mob
                ), 
                "playsound narutoto:jump player @a ~ ~ ~ 2.5 1 0"
            );
        }
        
        // Применяем скорость
        Vec3 look = mob.m_20154_();
        // The velocity is replaced, not added to: x and z are the look vector times 2.5, and y is
        // fixed at 0.2 so looking up or down is ignored. For example, a look of (0.6, -0.3, 0.8)
        // gives (1.5, 0.2, 2.0).
        mob.m_20256_(new Vec3(look.f_82479_ * 2.5, 0.2, look.f_82481_ * 2.5));
    }
}
