/*
 * Whenever an entity joins a level, gives the three missing-nin entity classes a long-lasting
 * effect and sets the per-fight state keys used by the jutsu procedures back to 0. Only on the
 * first join does it roll which of five natures the entity has and which of three textures it
 * uses. The "nature" key guards that roll, so the rolled values stay as they are on every later
 * join.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MissingNinCampEntity;
import net.mcreator.narutoto.entity.MissingNinEntity;
import net.mcreator.narutoto.entity.MissingNinWildEntity;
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
public class MissingNinResetProcedure {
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
		double location = 0;
		if (entity instanceof MissingNinEntity || entity instanceof MissingNinWildEntity || entity instanceof MissingNinCampEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			// These keys are reset on every join, because a value left at 1, such as "if_jump"
			// whose clearing is only queued elsewhere, would keep that action blocked.
			entity.getPersistentData().m_128347_("raikyu_cd", 0.0);
			entity.getPersistentData().m_128347_("if_fireball", 0.0);
			entity.getPersistentData().m_128347_("kaze_no_yaiba_cd", 0.0);
			entity.getPersistentData().m_128347_("suiryudan_cd", 0.0);
			entity.getPersistentData().m_128347_("doryo_dango_cd", 0.0);
			entity.getPersistentData().m_128347_("stop_sametime", 0.0);
			entity.getPersistentData().m_128347_("if_jump", 0.0);
			entity.getPersistentData().m_128347_("no_hurt_a", 0.0);
			// Elements and texture are rolled only once per entity
			if (entity.getPersistentData().m_128459_("nature") == 0) {
				// The marker is set to 1 so this block is skipped whenever the entity joins again.
				entity.getPersistentData().m_128347_("nature", 1);
				// Each nature flag is drawn on its own with bounds 0 and 2; the jutsu procedure
				// acts only when a flag equals exactly 1, so any other value leaves that nature
				// off, and an entity can get none or all five.
				entity.getPersistentData().m_128347_("futon", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("raiton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("suiton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("katon", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				entity.getPersistentData().m_128347_("doton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				// The draw with bounds 1 and 3 picks one of the three texture branches below.
				location = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (location == 1) {
					// Only the instanceof check matching the entity's class succeeds, so
					// setTexture is called once.
					if (entity instanceof MissingNinEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin1");
					if (entity instanceof MissingNinWildEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin1");
					if (entity instanceof MissingNinCampEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin1");
				} else if (location == 2) {
					if (entity instanceof MissingNinEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin2");
					if (entity instanceof MissingNinWildEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin2");
					if (entity instanceof MissingNinCampEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin2");
				} else if (location == 3) {
					if (entity instanceof MissingNinEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin3");
					if (entity instanceof MissingNinWildEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin3");
					if (entity instanceof MissingNinCampEntity _datEntSetS)
						_datEntSetS.setTexture("missing_nin3");
				}
			}
		}
	}
}
