/*
 * Runs the chibaku tensei sequence from two persistent flags checked on every living tick. When
 * sasuke_chibaku_start is 1, it is cleared at once, and three nested delayed tasks follow (55,
 * then 2, then 3). These trap the caster, summon a block tagged with the caster's UUID, and then
 * turn on suction. While sasuke_chibaku_hit is 1, each tick renews short effects on the caster and
 * its chibaku_owner and pulls the caster's blocks onto it. When the nearest block reports
 * kill_range 6, a 60-delay finale clears the hit flag, summons a sphere, damages the teleport
 * dummies and resets the flags.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.entity.ChibakuTenseiBlockEntity;
import net.mcreator.narutoto.entity.ChibakuTenseiTPDummyEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SasukeChibakuStartProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The position is read once here; the delayed finale below keeps these coordinates, not
		// the entity's later position.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The start flag is cleared before anything is queued, so setting it once yields exactly
		// one sequence; the delays add up to 55 + 2 + 3 = 60 before suction starts.
		if (entity.getPersistentData().m_128459_("sasuke_chibaku_start") == 1) {
			entity.getPersistentData().m_128347_("sasuke_chibaku_start", 0);
			NarutotoMod.queueServerWork(55, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 60, 1, false, false));
				NarutotoMod.queueServerWork(2, () -> {
					entity.getPersistentData().m_128347_("y_detect", 1);
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "summon narutoto:chibaku_tensei_block ~ ~ ~");
					}
					// ofSize with 4, 4, 4 gives a box of ±2 on each axis around the caster. The
					// nearest block there, by squared distance, usually the one just summoned,
					// gets the caster's UUID as chibaku_block_owner. The isEmpty check first means
					// findFirst has an element.
					if (!world.m_6443_(ChibakuTenseiBlockEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4), e -> true).isEmpty())
						world.m_6443_(ChibakuTenseiBlockEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 4, 4, 4), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).findFirst().orElse(null).getPersistentData().m_128359_("chibaku_block_owner", entity.m_20149_());
					NarutotoMod.queueServerWork(3, () -> {
						entity.getPersistentData().m_128347_("can_suck", 1);
						entity.getPersistentData().m_128347_("chibaku_suck", 1);
					});
				});
			});
		}
		// All effects here last 5 ticks and are applied again every tick, so they hold only while
		// the hit flag stays 1 and end soon after it is cleared.
		if (entity.getPersistentData().m_128459_("sasuke_chibaku_hit") == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.TRAPPED.get(), 5, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 5, 1, false, false));
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box is inflated by 50, so it is a cube of ±50 around the tick position,
				// sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only the entity whose UUID equals the caster's chibaku_owner string gets
					// these effects (the second one has amplifier 10).
					if ((entity.getPersistentData().m_128461_("chibaku_owner")).equals((entityiterator.m_20149_()))) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 5, 10, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 5, 1, false, false));
					}
					// Every block tagged with this caster's UUID is moved to the caster each tick.
					// Players also get a connection teleport that keeps their own yaw and pitch,
					// so their client is moved too.
					if ((entityiterator.getPersistentData().m_128461_("chibaku_block_owner")).equals((entity.m_20149_()))) {
						entityiterator.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						if (entityiterator instanceof ServerPlayer _player)
							_player.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _player.m_146908_(), _player.m_146909_());
					}
				}
			}
			// The nearest block within ±2 of the tick position decides when it ends. The finale
			// starts only when its kill_range reads exactly 6.
			if (!world.m_6443_(ChibakuTenseiBlockEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).isEmpty()) {
				if (world.m_6443_(ChibakuTenseiBlockEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null).getPersistentData().m_128459_("kill_range") == 6) {
					// sasuke_chibaku_end guards the finale: the first tick with kill_range 6 sets
					// it, so only one 60-delay task is queued while it stays 1.
					if (entity.getPersistentData().m_128459_("sasuke_chibaku_end") == 0) {
						entity.getPersistentData().m_128347_("sasuke_chibaku_end", 1);
						entity.getPersistentData().m_128347_("chibaku_damage", 1);
						entity.getPersistentData().m_128347_("can_suck", 0);
						entity.getPersistentData().m_128347_("chibaku_suck", 0);
						entity.getPersistentData().m_128347_("chibaku_stop_suck", 1);
						// sasuke_chibaku_hit is cleared first in the task, which stops the
						// per-tick block above; the end flag is reset last.
						NarutotoMod.queueServerWork(60, () -> {
							entity.getPersistentData().m_128347_("sasuke_chibaku_hit", 0);
							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "summon narutoto:sphere_17_dummy ~ ~ ~");
							}
							{
								// This search centres on the captured x, y, z, so the owner is
								// found near where the finale was triggered.
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entity.getPersistentData().m_128461_("chibaku_owner")).equals((entityiterator.m_20149_()))) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.JUTSU_ANIMATION_EFFECT.get(), 60, 13, false, false));
									}
								}
							}
							{
								// This search centres on the caster's position when the task runs,
								// and every teleport dummy within ±50 takes 1000 damage.
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof ChibakuTenseiTPDummyEntity) {
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), 1000);
									}
								}
							}
							// can_suck is not reset here; it was already set to 0 when the finale
							// was queued.
							entity.getPersistentData().m_128347_("sasuke_chibaku_end", 0);
							entity.getPersistentData().m_128347_("chibaku_damage", 0);
							entity.getPersistentData().m_128347_("chibaku_stop_suck", 0);
							entity.getPersistentData().m_128347_("chibaku_suck", 0);
						});
					}
				}
			}
		}
	}
}
