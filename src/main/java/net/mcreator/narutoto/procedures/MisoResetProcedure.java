/*
 * Prepares a Miso NPC whenever it joins a level. It reapplies a long hidden effect, zeroes every
 * jutsu cooldown and state key, and then checks the nature marker to decide whether to roll the
 * NPC's elemental natures and clan. Values rolled earlier are kept on later joins because the
 * marker stays at 1.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.MisoNPCEntity;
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
public class MisoResetProcedure {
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
		double r = 0;
		if (entity instanceof MisoNPCEntity) {
			{
				// This is 999999 ticks, about 13.9 hours, at amplifier 3 with ambient display off
				// and particles hidden, the same effect the Minato reset applies.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 999999, 3, false, false));
			}
			entity.getPersistentData().m_128347_("raikyu_cd", 0);
			entity.getPersistentData().m_128347_("if_fireball", 0);
			entity.getPersistentData().m_128347_("kaze_no_yaiba_cd", 0);
			entity.getPersistentData().m_128347_("suiryudan_cd", 0);
			entity.getPersistentData().m_128347_("doryo_dango_cd", 0);
			// Zeroing stop_sametime lets the ninjutsu tick pick jutsu again as soon as the NPC
			// joins.
			entity.getPersistentData().m_128347_("stop_sametime", 0);
			entity.getPersistentData().m_128347_("if_jump", 0);
			entity.getPersistentData().m_128347_("sharingan_range", 0);
			entity.getPersistentData().m_128347_("genjutsu_cd", 0);
			entity.getPersistentData().m_128347_("kaiten_cd", 0);
			entity.getPersistentData().m_128347_("hakke_kusho_cd", 0);
			entity.getPersistentData().m_128347_("konoha_senpu_cd", 0);
			entity.getPersistentData().m_128347_("ura_renge_cd", 0);
			// natures and clan are rolled only once per entity
			if (entity.getPersistentData().m_128459_("nature") == 0) {
				entity.getPersistentData().m_128347_("nature", 1);
				// r is 1, 2 or 3. A 1, one chance in three, makes the NPC clan 3 and leaves every
				// nature flag unset. A 2 or 3 rolls each nature and the clan independently.
				r = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (r > 1) {
					// Each value is 0, 1 or 2, but the ninjutsu tick acts only on exactly 1, so
					// each nature is usable with chance one in three. The clan also lands on 0, 1
					// or 2 here, never 3.
					entity.getPersistentData().m_128347_("futon", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
					entity.getPersistentData().m_128347_("raiton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
					entity.getPersistentData().m_128347_("suiton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
					entity.getPersistentData().m_128347_("katon", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
					entity.getPersistentData().m_128347_("doton", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
					entity.getPersistentData().m_128347_("clan", Mth.m_216271_(RandomSource.m_216327_(), 0, 2));
				} else {
					entity.getPersistentData().m_128347_("clan", 3);
				}
			}
		}
	}
}
