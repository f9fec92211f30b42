/*
 * Runs on every living entity tick but acts only when the ticking entity is a
 * BanshoTeninDummyEntity. Each tick the dummy gathers every entity in a box grown by 100 around
 * its position, sorted nearest first. It then compares each entity's m_20149_() string with two
 * keys in its own persistent data. An entity matching bansho_tenin_hit gets a GENJUTSU effect and
 * is moved onto the dummy. An entity matching bansho_tenin_owner, which
 * BanshoTeninNPCJutsuProcedure writes, is what the dummy paths toward and is pushed after.
 */
package net.mcreator.narutoto.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.BanshoTeninDummyEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BanshoTeninTPProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BanshoTeninDummyEntity) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 100 from the dummy on each axis, so an owner or victim farther
				// away is not found and is left alone for that tick.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity.getPersistentData().m_128461_("bansho_tenin_hit").equals(entityiterator.m_20149_())) {
						// The effect is applied only when the entity's level is not the client
						// side, with duration 10 and amplifier 1, and both boolean flags false.
						// Because it is reapplied every tick, it lasts for as long as the entity
						// keeps matching.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(NarutotoModMobEffects.GENJUTSU.get(), 10, 1, false, false));
						{
							Entity _ent = entityiterator;
							// The victim is placed at the dummy's coordinates every tick. A server
							// player also gets a second positioning call through f_8906_ with the
							// same coordinates and its own current rotation angles.
							_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					if (entity.getPersistentData().m_128461_("bansho_tenin_owner").equals(entityiterator.m_20149_())) {
						// Vertical catch-up works on a 3-block threshold. With the owner at y = 70
						// and the dummy at y = 66, the difference is 4, so the y motion becomes
						// 0.2. A difference of -3 or less gives -0.2, and anything in between
						// leaves the y motion as it is. In all cases the x and z motion are kept.
						if (entityiterator.m_20186_() - entity.m_20186_() >= 3) {
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.2, entity.m_20184_().m_7094_()));
						} else if (entityiterator.m_20186_() - entity.m_20186_() <= -3) {
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), -0.2, entity.m_20184_().m_7094_()));
						}
						// A gap of 2 or more on any one axis counts as far. For example, dx = 1,
						// dy = 0 and dz = 2.5 is far. The push below reads the current y motion
						// back, so the 0.2 or -0.2 just set survives while x and z become half the
						// look vector.
						if (Math.abs(entity.m_20185_() - entityiterator.m_20185_()) >= 2 || Math.abs(entity.m_20186_() - entityiterator.m_20186_()) >= 2 || Math.abs(entity.m_20189_() - entityiterator.m_20189_()) >= 2) {
							// Still far from the owner: path towards it and push along the look direction
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1);
							entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.5, entity.m_20184_().m_7098_(), entity.m_20154_().f_82481_ * 0.5));
						} else {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1);
						}
					}
				}
			}
		}
	}
}
