/*
 * Runs on every living entity's tick and acts only, on the server side, on the jutsu entity
 * classes it knows. The class picks the tag prefix, and the tags written by the casting procedures
 * give the owner to spare and the damage to deal. Every living entity of another type within 2 of
 * the jutsu's box is hit, subject to the PvP, clone and aggro rules, and the jutsu is then
 * removed.
 */
package net.mcreator.narutoto.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.DaitoppaEntity;
import net.mcreator.narutoto.entity.DoryoDangoEntity;
import net.mcreator.narutoto.entity.FireballEntity;
import net.mcreator.narutoto.entity.GoryukaEntity;
import net.mcreator.narutoto.entity.GoryukaUPEntity;
import net.mcreator.narutoto.entity.HirudoraEntity;
import net.mcreator.narutoto.entity.KirinEntity;
import net.mcreator.narutoto.entity.MizuranpaEntity;
import net.mcreator.narutoto.entity.RaikyuEntity;
import net.mcreator.narutoto.entity.SuiryudanNoJutsuEntity;
import net.mcreator.narutoto.entity.YagaiEntity;
import net.mcreator.narutoto.init.NarutotoModGameRules;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives the thrown jutsu their hit: the casters write "<jutsu>_level" (the damage) and
 * "<jutsu>_owner" (the caster's UUID, never hit) on the jutsu entity and make the caster its target,
 * which is credited with the damage. The jutsu ends on its first hit, or after 100 ticks.
 */
@Mod.EventBusSubscriber
public class JutsuEntityDamageProcedure {
	/**
	 * Looked up by exact class, so a subclass of one of these gets no entry; both goryuka entities
	 * share one prefix. Map.of takes at most ten pairs and this uses ten; DoryoDangoEntity is
	 * matched by instanceof instead.
	 */
	private static final Map<Class<?>, String> JUTSU = Map.of(FireballEntity.class, "fireball", DaitoppaEntity.class, "daitoppa", RaikyuEntity.class, "raikyu", SuiryudanNoJutsuEntity.class, "suiryudan", MizuranpaEntity.class,
			"mizuranpa", GoryukaEntity.class, "goryuka", GoryukaUPEntity.class, "goryuka", KirinEntity.class, "kirin", HirudoraEntity.class, "hirudora", YagaiEntity.class, "yagai");

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Reached only through the living tick event, so only jutsu entities that are living
		// entities are handled this way.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point with no event, for callers outside the event bus.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// DoryoDangoEntity is tested with instanceof, so its subclasses match too, unlike the map
		// lookup.
		String jutsu = entity == null ? null : entity instanceof DoryoDangoEntity ? "doryo_dango" : JUTSU.get(entity.getClass());
		// The client side stops here, so damage and removal happen only on the server.
		if (jutsu == null || world.m_5776_())
			return;
		String owner = entity.getPersistentData().m_128461_(jutsu + "_owner");
		// The jutsu's own target stands as its caster: it is credited with the damage and its
		// settings drive the filters below; a jutsu that is not a Mob, or has no target, gives
		// null.
		Entity caster = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		boolean hit = false;
		// The search covers the jutsu's bounding box grown by 2 on every side; entities of the
		// jutsu's own type and the one whose UUID equals the owner tag are excluded up front.
		for (Entity entityiterator : world.m_6249_(entity, entity.m_20191_().m_82400_(2), e -> e instanceof LivingEntity && e.m_6095_() != entity.m_6095_() && !owner.equals(e.m_20149_()))) {
			// A player's jutsu hits players only while the NINJUTSU_PVP game rule is on; the caster's
			// clones (rasen_owner) are spared; with aggro_only_mode only mobs aiming at the caster are hit.
			if (entityiterator instanceof Player ? caster instanceof Player && !world.m_6106_().m_5470_().m_46207_(NarutotoModGameRules.NINJUTSU_PVP)
					: owner.equals(entityiterator.getPersistentData().m_128461_("rasen_owner")) || caster != null
							&& caster.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).aggro_only_mode
							&& !(entityiterator instanceof Mob _mob && _mob.m_5448_() == caster))
				continue;
			// The damage is the stored _level value, and every entity found in this tick is hit,
			// not just the first.
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("narutoto:jutsu_damage"))), caster),
					(float) entity.getPersistentData().m_128459_(jutsu + "_level"));
			hit = true;
		}
		// Without a hit, the jutsu is removed on the tick its tickCount first exceeds 100.
		if (hit || entity.f_19797_ > 100) {
			// the kirin sets fire below where it ends
			if (entity instanceof KirinEntity)
				KirinRangeFireProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Removal comes after the loop, so every target found this tick is hit before the
			// jutsu disappears.
			entity.m_146870_();
		}
	}
}
