/*
 * Lets ninja mobs that are fighting bare-handed sometimes throw a shuriken, a kunai or, for Minato
 * only, a hiraishin kunai at their target. On each living tick, execute filters by class, by type
 * tags and by flags kept as doubles in the mob's persistent data, then rolls a number to pick the
 * throw. The helpers then turn the mob toward the target, set the shared "stop_sametime" lock,
 * play a sound and spawn the projectile. The lock and the hiraishin cooldown are set to 1 at once
 * and reset to 0 by queued server work, and NPCSprintProcedure also reads "stop_sametime".
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.HiraishinKunaiEntity;
import net.mcreator.narutoto.entity.KunaiEntity;
import net.mcreator.narutoto.entity.MinatoNPCEntity;
import net.mcreator.narutoto.entity.NineTails4Entity;
import net.mcreator.narutoto.entity.ShurikenEntity;
import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCShootShurikenProcedure {

    /**
     * The tags are built once from their ids. A mob throws only if its type is in NORMAL_NINJA or
     * BAD_NINJA and not in CLONE.
     */
    private static final TagKey<EntityType<?>> NORMAL_NINJA = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja"));
    private static final TagKey<EntityType<?>> BAD_NINJA = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"));
    private static final TagKey<EntityType<?>> CLONE = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:clone"));
    
    /**
     * These ids are looked up in the built-in sound registry each time a sound plays.
     */
    private static final ResourceLocation SHURIKEN_SOUND = new ResourceLocation("narutoto", "shuriken");
    private static final ResourceLocation KUNAI_SOUND = new ResourceLocation("narutoto", "kunai");

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // execute reads the level from the entity itself, so the world argument passed here is not
        // used there.
        execute(event.getEntity().m_9236_(), event.getEntity());
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        // "stop_sametime" is released by queued tasks (this throw's and every NPC jutsu's) that are
        // not saved, so a lock saved at 1 is cleared when the mob joins a level again.
        if (event.getEntity() instanceof Mob)
            event.getEntity().getPersistentData().m_128347_("stop_sametime", 0.0);
    }

    public static void execute(LevelAccessor world, Entity entity) {
        // Only mobs whose level is a ServerLevel get past this, so ticks on the client side stop
        // here.
        if (!(entity instanceof Mob mob) || !(entity.m_9236_() instanceof ServerLevel level))
            return;

        // Быстрые проверки на исключения
        if (mob instanceof WhiteZetsuEntity || mob instanceof NineTails4Entity)
            return; // Эти NPC не стреляют
        
        EntityType<?> entityType = mob.m_6095_();
        // The ninja tag check comes first, and the clone check after it still rejects a clone type
        // that is also tagged as a ninja.
        if (!entityType.m_204039_(NORMAL_NINJA) && !entityType.m_204039_(BAD_NINJA))
            return;
        if (entityType.m_204039_(CLONE))
            return; // Клоны не стреляют

        // The flags must match exactly: 1 for "if_battle" and "has_target", 0 for "attacking" and
        // "stop_sametime". Any other stored value, such as 0.5, blocks the throw.
        CompoundTag data = mob.getPersistentData();
        
        // Проверка базовых условий
        if (data.m_128459_("if_battle") != 1 || 
            data.m_128459_("has_target") != 1 || 
            data.m_128459_("attacking") != 0 || 
            data.m_128459_("stop_sametime") != 0) return;
        
        // Проверка эффектов
        if (mob.m_21023_(NarutotoModMobEffects.GENJUTSU.get()) || 
            mob.m_21023_(NarutotoModMobEffects.GENJUTSU_2.get())) return;

        LivingEntity target = mob.m_5448_();
        if (target == null || !mob.m_21205_().m_41619_()) // Должны быть безоружны
            return;

        RandomSource random = level.m_213780_();
        // The roll r decides the case: 1 gives a normal throw, and 49 or 50 gives a hiraishin
        // throw only for a MinatoNPCEntity. Values 2 to 48, or 49 and 50 for other mobs, do
        // nothing this tick.
        int r = Mth.m_216271_(random, 1, 50);

        // Обычный бросок сюрикенов/кунаев (2% шанс)
        if (r == 1) {
            // Turning comes first because spawnProjectile aims along the shooter's current look
            // vector.
            lookAtTarget(mob, target);
            // The lock stops this procedure and the sprint procedure for the same mob until the
            // queued reset runs.
            setTemporaryStop(mob, data);
            
            // Применяем эффект
            mob.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 999, false, false));
            
            // Выбираем тип снаряда (сюрикен или кунай)
            if (Mth.m_216271_(random, 1, 2) == 1) {
                // A second roll of 1 or 2 picks the projectile: a shuriken with damage 2.0 or a
                // kunai with damage 4.0, both with knockback 1.
                playSound(level, mob, SHURIKEN_SOUND);
                spawnProjectile(level, mob, 
                    new ShurikenEntity((EntityType<ShurikenEntity>) NarutotoModEntities.SHURIKEN.get(), level),
                    2.0, 1);
            } else {
                playSound(level, mob, KUNAI_SOUND);
                spawnProjectile(level, mob,
                    new KunaiEntity((EntityType<KunaiEntity>) NarutotoModEntities.KUNAI.get(), level),
                    4.0, 1);
            }
        }
        // Хирайшин кунай (только Минато, 4% шанс)
        else if (r >= 49 && mob instanceof MinatoNPCEntity) {
            // Проверка перезарядки
            if (data.m_128459_("hiraishin_kunai_cd") != 0) return;
            
            // The cooldown is checked before anything changes, so a Minato still on cooldown
            // returns with no state touched.
            lookAtTarget(mob, target);
            
            // Устанавливаем перезарядку
            data.m_128347_("hiraishin_kunai_cd", 1.0);
            // The cooldown is cleared after a random delay drawn between 20 and 120. Until then,
            // every later 49 or 50 roll for this mob returns early.
            NarutotoMod.queueServerWork(
                Mth.m_216271_(random, 20, 120),
                () -> mob.getPersistentData().m_128347_("hiraishin_kunai_cd", 0.0)
            );
            
            // This path also sets the 20-delay "stop_sametime" lock, on top of the longer
            // hiraishin cooldown.
            setTemporaryStop(mob, data);
            // This branch applies a vanilla MobEffects effect for 60 with amplifier 1, not the
            // jutsu animation effect.
            mob.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 60, 1, false, false));
            
            playSound(level, mob, KUNAI_SOUND);
            // The hiraishin kunai gets damage 6.0 and knockback 0.
            spawnProjectile(level, mob,
                new HiraishinKunaiEntity((EntityType<HiraishinKunaiEntity>) NarutotoModEntities.HIRAISHIN_KUNAI.get(), level),
                6.0, 0);
        }
    }

    // Вспомогательные методы
    private static void lookAtTarget(Mob shooter, LivingEntity target) {
        // The mob faces a point one unit above the target's y coordinate, at the target's x and z.
        shooter.m_7618_(EntityAnchorArgument.Anchor.EYES, 
            new Vec3(target.m_20185_(), target.m_20186_() + 1, target.m_20189_()));
    }

    private static void setTemporaryStop(Mob shooter, CompoundTag data) {
        // The queued lambda reads the shooter's persistent data again when it runs. If the mob is
        // saved before then, onEntityJoin clears the lock.
        data.m_128347_("stop_sametime", 1.0);
        NarutotoMod.queueServerWork(20, () -> 
            shooter.getPersistentData().m_128347_("stop_sametime", 0.0));
    }

    private static void playSound(ServerLevel level, Mob shooter, ResourceLocation soundId) {
        // The sound is played at the shooter in the PLAYERS category, with 2.5 and 1.0 as its last
        // two values.
        level.m_6269_(null, shooter, 
            BuiltInRegistries.f_256894_.m_7745_(soundId),
            SoundSource.PLAYERS, 2.5f, 1.0f);
    }

    /**
     * This only configures and adds an already-built AbstractArrow, so any arrow subclass works;
     * the caller chooses its damage and knockback.
     */
    private static void spawnProjectile(ServerLevel level, Mob shooter, AbstractArrow projectile, 
                                      double damage, int knockback) {
        projectile.m_5602_(shooter);
        projectile.m_36781_(damage);
        projectile.m_36735_(knockback);
        projectile.m_20225_(true);
        // The projectile starts at the shooter's x and z, 0.1 below the height given by m_20188_.
        projectile.m_6034_(
            shooter.m_20185_(),
            shooter.m_20188_() - 0.1,
            shooter.m_20189_()
        );
        
        // The direction comes from the look vector that lookAtTarget has just set, so the throw
        // heads toward the point in front of the target.
        Vec3 look = shooter.m_20154_();
        
        projectile.m_6686_(
            look.f_82479_,
            look.f_82480_,
            look.f_82481_,
            2.5f,
            0.0f
        );
        
        // The projectile is added only after its owner, damage, position and motion are set, so it
        // enters the level fully set up.
        level.m_7967_(projectile);
    }
}
