/*
 * Drives combat jutsu for the three Uchiha NPC entity types on every living-entity tick. When an
 * NPC is in battle with a target and has none of the three blocking effects, it refreshes a
 * decaying sharingan_range while its target is inside the search box. Then, if stop_sametime is
 * clear, it rolls a random number that may start a genjutsu, a fireball or a jump. All state lives
 * in the NPC's persistent data as doubles. stop_sametime blocks a new roll while one jutsu runs,
 * and genjutsu_cd and if_fireball are per-jutsu cooldown flags that queued server work clears
 * later.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.UchihaNPC1Entity;
import net.mcreator.narutoto.entity.UchihaNPC2Entity;
import net.mcreator.narutoto.entity.UchihaNPC3Entity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UchihaJutsuProcedure {
@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Forwards the tick event, the entity's level and its coordinates to the private overload.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}
/**
 * Entry point for callers that have no event; the event is passed on as null.
 */
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
execute(null, world, x, y, z, entity);
}

private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
if (entity == null)
return;
// r stays 0 while stop_sametime is set, so none of the branches below runs on that tick.
double r = 0;
boolean fireball = false;
if ((entity instanceof UchihaNPC1Entity || entity instanceof UchihaNPC2Entity || entity instanceof UchihaNPC3Entity) && entity.getPersistentData().m_128459_("if_battle") == 1
&& entity.getPersistentData().m_128459_("has_target") == 1
&& !(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()))
&& !(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU_2.get()))
&& !(entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((MobEffect) NarutotoModMobEffects.NO_JUTSU.get()))) {
  //查找附近全部实体
  Vec3 _center = new Vec3(x, y, z);
// Collects every entity in a box reaching 10 from the NPC's position, nearest first; the list is
// used only to test whether the mob's target is among them.
List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
  //遍历查找到的实体
  for (Entity entityiterator : _entfound) {
// On each tick the target is inside the box, sharingan_range is reset to 2.
if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == entityiterator) {
entity.getPersistentData().m_128347_("sharingan_range", 2);
}
}
if (entity.getPersistentData().m_128459_("sharingan_range") > 0) {
// The range decays by 0.05 per tick, so from 2 it stays above 0 for about 40 ticks after the
// target leaves the box, and genjutsu can still fire during that time.
entity.getPersistentData().m_128347_("sharingan_range", entity.getPersistentData().m_128459_("sharingan_range") - 0.05);
}
if (entity.getPersistentData().m_128459_("stop_sametime") == 0) {
// Draws a number from 1 to 30; only 1, 2 and 3 pick a jutsu, so each has about a 1 in 30 chance on
// an eligible tick.
r = Mth.m_216271_(RandomSource.m_216327_(), 1, 30);
if (r == 1) {
if (entity.getPersistentData().m_128459_("sharingan_range") > 0 && entity.getPersistentData().m_128459_("genjutsu_cd") == 0) {
// Both flags are set before any work is queued, so later ticks skip this branch until the queued
// resets run: stop_sametime after delay 40, genjutsu_cd after a random delay from 200 to 400.
entity.getPersistentData().m_128347_("stop_sametime", 1);
entity.getPersistentData().m_128347_("genjutsu_cd", 1);
NarutotoMod.queueServerWork(40, () -> {
entity.getPersistentData().m_128347_("stop_sametime", 0);
});
if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "sharingan_open")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 200, 400), () -> {
{
entity.getPersistentData().m_128347_("genjutsu_cd", 0);
}
});
{
//查找附近全部实体
Vec3 _center1 = new Vec3(x, y, z);
// Repeats the same search to find the target entity again.
List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
{
//遍历查找到的实体
for (Entity entityiterator : _entfound1) {
if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == entityiterator) {
if (entityiterator instanceof Player) {
// A player target is skipped when the narutoto:learn_rinnegan check on the server player passes;
// otherwise the genjutsu flag is raised for UchihaGenjutsuProcedure and cleared again after delay
// 1.
if (!((entityiterator instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_()))) {
entity.getPersistentData().m_128347_("genjutsu", 1);
UchihaGenjutsuProcedure.execute(world, entity);
NarutotoMod.queueServerWork(1, () -> {
entity.getPersistentData().m_128347_("genjutsu", 0);
});
}
} else {
// Living targets that are not players instead get GENJUTSU and two vanilla effects, each lasting
// 60 ticks with the ambient and particle flags off; the second effect uses amplifier 10.
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.GENJUTSU.get(), 60, 1, false, false));
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 10, false, false));
if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
}
}
}
}
}
}
} else if (r == 2) {
// if_fireball acts as the fireball cooldown and is cleared after a random delay from 100 to 400,
// while stop_sametime clears after 40.
if (entity.getPersistentData().m_128459_("if_fireball") == 0) {
entity.getPersistentData().m_128347_("stop_sametime", 1);
entity.getPersistentData().m_128347_("if_fireball", 1);
NarutotoMod.queueServerWork(40, () -> {
entity.getPersistentData().m_128347_("stop_sametime", 0);
});
NarutotoMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 100, 400), () -> {
entity.getPersistentData().m_128347_("if_fireball", 0);
});
if (entity != null && !entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel _level)
_level.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "chargingchakra")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
// The animation effect runs for 60 ticks, and the launch is queued with delay 10 so the charging
// sound plays first.
if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance((MobEffect) NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 1, false, false));
NarutotoMod.queueServerWork(10, () -> {
{
if (entity != null && !entity.m_9236_().m_5776_()) {
Level _level = entity.m_9236_();
if (_level instanceof ServerLevel _serverLevel)
_serverLevel.m_6269_(null, entity, BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("narutoto", "fireball")), SoundSource.PLAYERS, (float) 2.5, (float) 1);
}
}
if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5, false, false));
// Before launching, the NPC looks at a point 2 above its target's position, so the view vector
// used below points at the target.
if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + 2, (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
}
Entity _spawned = null;
if (world instanceof ServerLevel _level) {
// The spawn point is the block position of a ray cast from the eyes 2 blocks along the view vector
// against block outlines, raised by 0.7. The same ray is traced once for each coordinate.
Entity entityToSpawn = ((EntityType<?>) NarutotoModEntities.FIREBALL.get()).m_262496_(_level,
BlockPos.m_274561_(((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)),
ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123341_(),
(((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)),
ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123342_() + 0.7),
(((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(2)),
ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_()).m_123343_())),
MobSpawnType.MOB_SUMMONED);
if (entityToSpawn != null) {
// Velocity is the view vector times 4; for example, looking straight along +x gives (4, 0, 0).
entityToSpawn.m_20334_(entity.m_20154_().f_82479_ * 4, entity.m_20154_().f_82480_ * 4, entity.m_20154_().f_82481_ * 4);
}
// _spawned stays null if the level is not a ServerLevel or the spawn returned null, and then the
// tagging below is skipped.
_spawned = entityToSpawn;
}
// The fireball just spawned is tagged with this NPC's UUID string and marked as an NPC fireball.
if (_spawned != null) {
_spawned.getPersistentData().m_128359_("fireball_owner", entity.m_20149_());
_spawned.getPersistentData().m_128347_("npc_fireball", 1);
}
});
}
} else if (r == 3) {
// The jump is handled by NPCJumpProcedure; this branch sets neither a cooldown nor stop_sametime.
NPCJumpProcedure.execute(world, entity);
}
}
}
}
}
