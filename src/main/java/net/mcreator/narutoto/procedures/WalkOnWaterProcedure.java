/*
 * Blocks from NarutotoModBlocks are placed at the feet of entities allowed to walk on water, every
 * living tick, based on the block half a block below them. Permission comes from three entity
 * classes, three forge entity tags, or a walk_on_water capability value of 1.0, checked in that
 * order. Water-like or waterlogged blocks below lead to WATER_BLOCK, but only while the entity's
 * m_204036_ reading for FluidTags.f_13131_ is under 0.2. Blocks.f_152499_ below leads to
 * SNOW_BLOCK instead.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.NineTails4Entity;
import net.mcreator.narutoto.entity.SasukePerfectEntity;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WalkOnWaterProcedure {

    // ТЕГИ СУЩНОСТЕЙ
    private static final TagKey<EntityType<?>> NORMAL_NINJA_TAG = TagKey.m_203882_(Registries.f_256939_,
        new ResourceLocation("forge:normal_ninja"));
    /**
     * Written as single "namespace:path" strings, these name the same ids as the two-argument tags
     * in WalkOnWaterEffectProcedure.
     */
    private static final TagKey<EntityType<?>> BAD_NINJA_TAG = TagKey.m_203882_(Registries.f_256939_,
        new ResourceLocation("forge:bad_ninja"));
    private static final TagKey<EntityType<?>> BIJU_TAG = TagKey.m_203882_(Registries.f_256939_,
        new ResourceLocation("forge:biju"));

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        Entity entity = event.getEntity();
        // The m_5833_ test is repeated in execute because the public overload can reach it without
        // this handler.
        if (entity != null && !entity.m_5833_()) {
            execute(event, entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
        }
    }

    // Обертка для вызова из других мест
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
       // Other callers choose the position, so placement follows the x, y, z passed in, not the
       // entity's own coordinates.
       execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null || entity.m_5833_()) return;

        // На клиенте обрабатываем только игроков
        if (world.m_5776_() && !(entity instanceof Player)) return;

        // 1. ПРОВЕРКА ПРАВ НА ВОДУ
        if (!canWalkOnWater(entity)) return;

        // For an entity at y = 64.0, the block tested is built from 63.5 and the one placed from
        // 64.5, so the placed block sits one block above the tested one.
        BlockPos pos = BlockPos.m_274561_(x, y - 0.5, z);
        BlockState blockUnder = world.m_8055_(pos);

        // 2. ВОДА ПОД НОГАМИ
        if (isWaterOrWaterlogged(blockUnder)) {
            // Если сущность почти не погружена в воду
            if (entity.m_204036_(FluidTags.f_13131_) < 0.2) {
                // Ставим WATER_BLOCK выше позиции сущности
                world.m_7731_(BlockPos.m_274561_(x, y + 0.5, z), NarutotoModBlocks.WATER_BLOCK.get().m_49966_(), 3);
            }
        }
        // 3. ОСОБЫЙ БЛОК ПОД НОГАМИ
        else if (blockUnder.m_60713_(Blocks.f_152499_)) {
            // Ставим SNOW_BLOCK выше позиции сущности
            world.m_7731_(BlockPos.m_274561_(x, y + 0.5, z), NarutotoModBlocks.SNOW_BLOCK.get().m_49966_(), 3);
        }
    }

    // Может ли сущность ходить по воде
    private static boolean canWalkOnWater(Entity entity) {
        // Прямые проверки по классу
        if (entity instanceof NineTails4Entity || entity instanceof KuramaEntity || entity instanceof SasukePerfectEntity) {
            // Class checks come first and return early, so these entities never reach the tag or
            // capability lookups.
            return true;
        }

        // Проверка по тегам
        if (entity.m_6095_().m_204039_(NORMAL_NINJA_TAG) || entity.m_6095_().m_204039_(BAD_NINJA_TAG) || entity.m_6095_().m_204039_(BIJU_TAG)) {
            return true;
        }

        // Проверка для игроков через Capability
        return entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(cap -> {
            var vars = (NarutotoModVariables.PlayerVariables) cap;
            return vars.walk_on_water == 1.0;
        }).orElse(false);
    }

    private static boolean isWaterOrWaterlogged(BlockState state) {
        // Four specific blocks count directly; any other state counts only if it has property
        // f_61362_ and that property is true. m_61143_ is reached only after m_61138_ has
        // confirmed the property on the same state.
        return state.m_60713_(Blocks.f_49990_) || state.m_60713_(Blocks.f_50038_) || state.m_60713_(Blocks.f_50037_) || state.m_60713_(Blocks.f_50575_) ||
               (state.m_61138_(BlockStateProperties.f_61362_) && state.m_61143_(BlockStateProperties.f_61362_));
    }
}
