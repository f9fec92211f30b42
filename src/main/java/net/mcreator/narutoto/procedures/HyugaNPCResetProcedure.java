/*
 * Resets the combat counters of each HyugaNPCEntity when it joins a level and, on its first join
 * only, gives it one of three textures. Forge calls onEntitySpawned for every entity that joins.
 * Both that handler and the public execute pass to the private execute, which does nothing for
 * null or non-Hyuga entities. All state is kept in the entity's persistent data, so a "skin" flag
 * of 1 stays set on later joins and prevents the texture from being chosen again.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.HyugaNPCEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HyugaNPCResetProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double hyuga_skin = 0;
		if (entity instanceof HyugaNPCEntity) {
			if (entity instanceof LivingEntity _livEnt) {
				// The effect (duration 999999, amplifier argument 1, both flags false) is added
				// only when the m_5776_ check on the entity's level returns false.
				if (!_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 1, false, false));
			}
			// These six counters are set to 0 on every join, so a cooldown or kaiten trap value
			// saved with the entity is cleared each time.
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("if_kaiten", 0);
			entity.getPersistentData().m_128347_("kaiten_trapped", 0);
			entity.getPersistentData().m_128347_("kaiten_cd", 0);
			entity.getPersistentData().m_128347_("hakke_kusho_cd", 0);
			// Pick a random skin only once per entity
			if (entity.getPersistentData().m_128459_("skin") == 0) {
				// The flag is set before the roll, so even a roll that matches none of the
				// branches below uses up the single pick.
				entity.getPersistentData().m_128347_("skin", 1);
				// The result is compared only with 1, 2 and 3; any other value leaves the texture
				// as it was.
				hyuga_skin = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (hyuga_skin == 1) {
					if (entity instanceof HyugaNPCEntity _datEntSetS)
						_datEntSetS.setTexture("hyuga_ninja1");
				} else if (hyuga_skin == 2) {
					if (entity instanceof HyugaNPCEntity _datEntSetS)
						_datEntSetS.setTexture("hyuga_ninja2");
				} else if (hyuga_skin == 3) {
					if (entity instanceof HyugaNPCEntity _datEntSetS)
						_datEntSetS.setTexture("hyuga_ninja3");
				}
			}
		}
	}
}
