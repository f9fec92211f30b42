/*
 * Runs each time an entity joins a level, and whenever execute(Entity) is called directly, but
 * acts only on BanditEntity. For a bandit it writes 0 to seven cooldown and flag keys in the
 * entity's persistent data. The first time a bandit is seen, while "nature" is still 0, it also
 * rolls one random value for each of five element keys and picks one of three textures. Both
 * public overloads lead into the private method: the event path passes its event and the direct
 * path passes null. The body never reads the event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.BanditEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BanditResetProcedure {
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
		// r is read only in the texture choice below. It stays 0 when the entity is not a bandit
		// that is being set up for the first time.
		double r = 0;
		if (entity instanceof BanditEntity) {
			// These seven keys are rewritten to 0 on every join, so any cooldown or in-progress
			// flag saved with the entity does not carry over into the new level.
			entity.getPersistentData().m_128347_("raikyu_cd", 0);
			entity.getPersistentData().m_128347_("daitoppa_cd", 0);
			entity.getPersistentData().m_128347_("if_fireball", 0);
			entity.getPersistentData().m_128347_("mizuranpa_cd", 0);
			entity.getPersistentData().m_128347_("retsudo_cd", 0);
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
			// "nature" works as a once-only marker: it is set to 1 right below, so the element
			// rolls and texture pick happen on the first pass only and are not repeated on later
			// joins.
			if (entity.getPersistentData().m_128459_("nature") == 0) {
				entity.getPersistentData().m_128347_("nature", 1);
				entity.getPersistentData().m_128347_("futon", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("raiton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("suiton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("katon", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("doton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				// Each draw bounded by 1 and 3 is matched against exactly 1, 2 and 3. For example,
				// r = 2 selects "bandit2". A value outside those three would leave the texture
				// unchanged.
				r = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (r == 1) {
					if (entity instanceof BanditEntity animatable)
						animatable.setTexture("bandit1");
				} else if (r == 2) {
					if (entity instanceof BanditEntity animatable)
						animatable.setTexture("bandit2");
				} else if (r == 3) {
					if (entity instanceof BanditEntity animatable)
						animatable.setTexture("bandit3");
				}
			}
		}
	}
}
