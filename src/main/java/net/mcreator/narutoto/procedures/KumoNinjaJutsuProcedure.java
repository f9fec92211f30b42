/*
 * Runs on every living-entity tick and lets Kumo chunin and jonin NPCs cast the raikyu jutsu at
 * random while fighting. The tick handler passes the event into the shared private execute; the
 * public overload calls it with a null event. A cast needs persistent flags if_battle and
 * has_target at 1, stop_sametime at 0, and none of the GENJUTSU, GENJUTSU_2 or NO_JUTSU effects.
 * Then a draw between 1 and 50 that equals 1 hands the entity to RaikyuJutsuNPCProcedure.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.KumoChuninEntity;
import net.mcreator.narutoto.entity.KumoJoninEntity;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KumoNinjaJutsuProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// The queued release of raikyu_cd is not saved, so a lock saved at 1 is cleared when the NPC joins a level.
		if (event.getEntity() instanceof KumoChuninEntity || event.getEntity() instanceof KumoJoninEntity)
			event.getEntity().getPersistentData().m_128347_("raikyu_cd", 0);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The event argument is only passed through; the decision uses persistent data and active
	 * effects alone.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r = 0;
		boolean fireball = false;
		if (((entity instanceof KumoChuninEntity) || (entity instanceof KumoJoninEntity)) && (entity.getPersistentData().m_128459_("if_battle") == 1)
				&& (entity.getPersistentData().m_128459_("has_target") == 1) && (entity.getPersistentData().m_128459_("stop_sametime") == 0)
				&& !((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU.get()))
						|| (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_((MobEffect) NarutotoModMobEffects.GENJUTSU_2.get()))
						|| (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_((MobEffect) NarutotoModMobEffects.NO_JUTSU.get())))) {
			// A fresh RandomSource is created for each tick that passes the checks above, and r is
			// compared as a double to 1.
			r = Mth.m_216271_(RandomSource.m_216327_(), 1, 50);
			if (r == 1) {
				RaikyuJutsuNPCProcedure.execute(world, entity);
			}
		}
	}
}
