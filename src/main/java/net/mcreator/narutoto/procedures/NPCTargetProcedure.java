/*
 * Picks a target for server-side mobs whose "has_target" flag is 0, searching every five ticks
 * with a stagger based on each mob's id. The attacker's type tags are turned once into booleans
 * and a village bitmask. Then the living entities in a box around the mob are sorted nearest
 * first, and each is checked against faction rules: ninja versus biju, normal versus bad,
 * missing-nin versus ninja, village friendship, and bandits versus weak players, villagers or
 * normal ninja. The first candidate that meets any rule becomes the target through m_6710_, and
 * the search ends. Friendship and intangibility come from the player-variables capability, with a
 * shared default instance when it is absent.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.narutoto.entity.BanditEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCTargetProcedure {
    
    // === КОНСТАНТЫ ===
    private static final int SEARCH_INTERVAL = 5;
    /**
     * The box reaches this far along each axis from the mob, so it is a cube 10 wide and its
     * corners are farther than 5 away.
     */
    private static final double SEARCH_RANGE = 5.0;
    
    // === КЭШИРОВАННЫЕ ТЕГИ ===
    private static final TagKey<EntityType<?>> CLONE_TAG = createTag("clone");
    /**
     * Every tag is made in the "forge" namespace by createTag.
     */
    private static final TagKey<EntityType<?>> BIJU_TAG = createTag("biju");
    private static final TagKey<EntityType<?>> NORMAL_NINJA_TAG = createTag("normal_ninja");
    private static final TagKey<EntityType<?>> BAD_NINJA_TAG = createTag("bad_ninja");
    private static final TagKey<EntityType<?>> MISSING_NIN_TAG = createTag("missing_nin");
    private static final TagKey<EntityType<?>> NO_LIFE_TAG = createTag("no_life");
    private static final TagKey<EntityType<?>> KONOHA_TAG = createTag("konoha_ninja");
    private static final TagKey<EntityType<?>> SUNA_TAG = createTag("suna_ninja");
    private static final TagKey<EntityType<?>> KUMO_TAG = createTag("kumo_ninja");
    private static final TagKey<EntityType<?>> KIRI_TAG = createTag("kiri_ninja");
    private static final TagKey<EntityType<?>> IWA_TAG = createTag("iwa_ninja");
    
    // Неизменяемый список для деревень
    private static final List<TagKey<EntityType<?>>> VILLAGE_TAGS = List.of(
        KONOHA_TAG, SUNA_TAG, KUMO_TAG, KIRI_TAG, IWA_TAG
    );
    
    // Кэшированное значение по умолчанию
    private static final NarutotoModVariables.PlayerVariables DEFAULT_VARS = 
        new NarutotoModVariables.PlayerVariables();
    
    // === МЕТОДЫ ===
    private static TagKey<EntityType<?>> createTag(String name) {
        return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge", name));
    }
    
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Mob mob)) return;
        
        Level level = mob.m_9236_();
        if (level.m_5776_()) return;
        
        // Поиск раз в SEARCH_INTERVAL тиков, со сдвигом по id сущности
        long gameTime = level.m_46467_();
        // The mob's id shifts its turn. For example, id 7 at game time 103 gives 110 % 5 = 0 and
        // searches, while id 8 gives 1 and waits, so mobs are spread across the five ticks.
        long tickOffset = (mob.m_19879_() + gameTime) % SEARCH_INTERVAL;
        
        if (tickOffset != 0) return;
        
        // The search box and the distance sort are centred on the mob's own coordinates.
        execute(level, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob);
    }
    
    private static void execute(LevelAccessor world, double x, double y, double z, Mob mob) {
        // Быстрые проверки в начале
        if (mob.getPersistentData().m_128459_("has_target") != 0) return;
        
        // Tamed animals and clone types are never given a target here.
        EntityType<?> attackerType = mob.m_6095_();
        
        // Проверка на клонов
        if (attackerType.m_204039_(CLONE_TAG)) return;
        
        // Проверка на приручённое животное
        if (mob instanceof TamableAnimal animal && animal.m_21824_()) return;
        
        // Кэшируем информацию об attacker
        boolean isNormalEnt = attackerType.m_204039_(NORMAL_NINJA_TAG);
        boolean isBadEnt = attackerType.m_204039_(BAD_NINJA_TAG);
        boolean isMissingNinEnt = attackerType.m_204039_(MISSING_NIN_TAG);
        boolean isBanditEnt = mob instanceof BanditEntity;
        
        // Кэшируем принадлежность к деревням как битовую маску
        int villageMask = 0;
        // The bit index follows the order of VILLAGE_TAGS, and getFriendshipByIndex maps the same
        // indexes: 0 konoha, 1 suna, 2 kumo, 3 kiri, 4 iwa. For example, a type tagged konoha and
        // kumo gets mask 0b101 = 5. Reordering the list means changing that switch too.
        for (int i = 0; i < VILLAGE_TAGS.size(); i++) {
            if (attackerType.m_204039_(VILLAGE_TAGS.get(i))) {
                villageMask |= (1 << i);
            }
        }
        
        // Если атакующий не имеет специальных свойств, выходим
        if (!isNormalEnt && !isBadEnt && !isMissingNinEnt && !isBanditEnt && villageMask == 0) {
            // A mob with no faction returns before the world is queried.
            return;
        }
        
        // Область поиска цели
        AABB searchBox = new AABB(x - SEARCH_RANGE, y - SEARCH_RANGE, z - SEARCH_RANGE,
                                  x + SEARCH_RANGE, y + SEARCH_RANGE, z + SEARCH_RANGE);
        
        // Живые сущности рядом, кроме самого моба
        List<LivingEntity> targets = world.m_6443_(LivingEntity.class, searchBox, 
            target -> target != mob && target.m_6084_());
        
        // The filter has already removed the mob itself and any candidate that fails m_6084_.
        if (targets.isEmpty()) return;
        
        // Сортируем по расстоянию только если нужно
        if (targets.size() > 1) {
            // Candidates are sorted by m_20275_ from the centre, so the nearest one that meets any
            // rule wins, even when a farther one meets an earlier rule.
            targets.sort(Comparator.comparingDouble(
                target -> target.m_20275_(x, y, z)));
        }
        
        // Основной цикл поиска цели
        for (LivingEntity targetLiving : targets) {
            EntityType<?> targetType = targetLiving.m_6095_();
            
            // Entities without the capability share DEFAULT_VARS, so their intangible flag and
            // friendship values are those of a new PlayerVariables.
            NarutotoModVariables.PlayerVariables targetVars = getVariables(targetLiving);
            
            // Кэшируем свойства цели
            boolean targetIsClone = targetType.m_204039_(CLONE_TAG);
            boolean targetIsNormal = targetType.m_204039_(NORMAL_NINJA_TAG);
            boolean targetIsBad = targetType.m_204039_(BAD_NINJA_TAG);
            
            // Нормальные/плохие против бижу - приоритет
            if ((isNormalEnt || isBadEnt) && targetType.m_204039_(BIJU_TAG)) {
                mob.m_6710_(targetLiving);
                return;
            }
            
            // Нормальные vs плохие
            if (isNormalEnt && !targetVars.intangible && targetIsBad) {
                mob.m_6710_(targetLiving);
                return;
            }
            
            // Плохие vs нормальные (кроме бандитов)
            if (isBadEnt && !isBanditEnt && !targetVars.intangible && targetIsNormal && !targetIsClone) {
                mob.m_6710_(targetLiving);
                return;
            }
            
            // Розыскные
            if (isMissingNinEnt && !targetType.m_204039_(MISSING_NIN_TAG)) {
                // A missing-nin goes for any normal or bad ninja that is neither a clone nor
                // missing-nin itself, whether or not it is intangible.
                if (targetIsNormal || targetIsBad) {
                    if (!targetIsClone) {
                        mob.m_6710_(targetLiving);
                        return;
                    }
                }
            }
            
            // Проверка на принадлежность к деревням
            if (villageMask != 0 && handleVillageLogic(mob, targetLiving, targetVars, villageMask)) {
                return;
            }
            
            // Бандиты
            if (isBanditEnt && !(targetLiving instanceof BanditEntity) && !targetVars.intangible) {
                // Creative players are skipped, and so is anything that is not a normal ninja, a
                // player or a villager.
                if (isCreative(targetLiving) || (!targetIsNormal && !(targetLiving instanceof Player) && !(targetLiving instanceof Villager))) 
                    continue;
                
                // Only weak prey is taken. For example, a candidate with m_21223_ at 20 qualifies,
                // and one at 20.5 does not.
                if (targetLiving.m_21223_() <= 20 && !targetIsClone) {
                    mob.m_6710_(targetLiving);
                    return;
                }
            }
        }
    }
    
    /**
     * For each village bit set, two rules are tried in order. The first is a survival or adventure
     * player whose friendship with that village is at most -5. The second is a mob whose own
     * target has friendship of at least 15 with that village, where the mob is in neither that
     * village tag nor "no_life". It returns true right after setting the target.
     */
    private static boolean handleVillageLogic(Mob attacker, LivingEntity target, 
                                              NarutotoModVariables.PlayerVariables targetVars, 
                                              int villageMask) {
        EntityType<?> targetType = target.m_6095_();
        
        // Проверяем каждую деревню из маски
        for (int i = 0; i < VILLAGE_TAGS.size(); i++) {
            if ((villageMask & (1 << i)) == 0) continue;
            
            TagKey<EntityType<?>> villageTag = VILLAGE_TAGS.get(i);
            double friendship = getFriendshipByIndex(targetVars, i);
            
            // Дружелюбие к деревне
            if (!targetVars.intangible && isSurvivalOrAdventure(target) && friendship <= -5.0) {
                attacker.m_6710_(target);
                return true;
            }
            
            // Цель атакует друга деревни
            Entity itsTarget = (target instanceof Mob targetMob) ? targetMob.m_5448_() : null;
            if (itsTarget != null && !targetType.m_204039_(villageTag) && !targetType.m_204039_(NO_LIFE_TAG)) {
                // The friend's values come from its capability, or from DEFAULT_VARS when it has
                // none.
                NarutotoModVariables.PlayerVariables friendVars = getVariables(itsTarget);
                if (getFriendshipByIndex(friendVars, i) >= 15.0) {
                    attacker.m_6710_(target);
                    return true;
                }
            }
        }
        return false;
    }
    
    // === ВСПОМОГАТЕЛЬНЫЕ МЕТОДЫ ===
    
    private static NarutotoModVariables.PlayerVariables getVariables(Entity entity) {
        // Without the capability, this returns the shared DEFAULT_VARS instance, and callers here
        // only read it.
        return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                     .orElse(DEFAULT_VARS);
    }
    
    private static double getFriendshipByIndex(NarutotoModVariables.PlayerVariables vars, int index) {
        // Indexes outside 0 to 4 give 0.0. The callers loop only over the five VILLAGE_TAGS
        // indexes.
        return switch (index) {
            case 0 -> vars.konoha_friendship_value;
            case 1 -> vars.suna_friendship_value;
            case 2 -> vars.kumo_friendship_value;
            case 3 -> vars.kiri_friendship_value;
            case 4 -> vars.iwa_friendship_value;
            default -> 0.0;
        };
    }
    
    private static boolean isSurvivalOrAdventure(Entity e) {
        if (e instanceof ServerPlayer sp) {
            // Creative and spectator players are both excluded, and every non-player returns
            // false.
            GameType mode = sp.f_8941_.m_9290_();
            return mode != GameType.CREATIVE && mode != GameType.SPECTATOR;
        }
        return false;
    }
    
    private static boolean isCreative(Entity e) {
        if (e instanceof ServerPlayer sp) {
            // Only creative counts here, so a spectator player is not skipped by the bandit check
            // on this account.
            return sp.f_8941_.m_9290_() == GameType.CREATIVE;
        }
        return false;
    }
}
