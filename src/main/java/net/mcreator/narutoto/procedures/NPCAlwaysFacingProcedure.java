/*
 * Every living-entity tick, this steers server-side ninja mobs toward their current attack target.
 * It applies only to mobs that are not riding anything and whose persistent data has has_target
 * set to 1. A target 80 or more blocks away is dropped. A target with the checked effect or the
 * intangible capability flag is left alone. Otherwise the mob repaths on a staggered 10-tick
 * schedule, or sooner if the target moved, and the last target position is kept in persistent
 * data.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.entity.WhiteZetsuEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NPCAlwaysFacingProcedure {

	private static final TagKey<EntityType<?>> NORMAL_NINJA_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja"));
	private static final TagKey<EntityType<?>> BAD_NINJA_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:bad_ninja"));
	/**
	 * With no namespace, these two village tags resolve under the minecraft namespace, unlike the
	 * forge ones above.
	 */
	private static final TagKey<EntityType<?>> VILLAGE_GENIN_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("village_genin"));
	private static final TagKey<EntityType<?>> VILLAGE_CHUNIN_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("village_chunin"));

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (!(entity instanceof Mob mob)) return;
		if (mob.m_20159_() || mob.m_9236_().m_5776_()) return;

		// A missing key reads as 0, so only mobs explicitly flagged with 1 are handled.
		if (mob.getPersistentData().m_128459_("has_target") != 1) return;

		if (!mob.m_6095_().m_204039_(NORMAL_NINJA_TAG) && !mob.m_6095_().m_204039_(BAD_NINJA_TAG)) {
			return;
		}

		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_()) return;

		// drop the target once it is 80 blocks or more away
		double dx = mob.m_20185_() - target.m_20185_();
		double dy = mob.m_20186_() - target.m_20186_();
		double dz = mob.m_20189_() - target.m_20189_();
		// 6400 is 80 squared, so the square root is never taken.
		if ((dx * dx + dy * dy + dz * dz) >= 6400) {
			mob.m_6710_(null);
			return;
		}

		if (target.m_21023_(MobEffects.f_19609_)) {
			return;
		}

		// Targets without the capability, such as non-player mobs, count as tangible because of
		// orElse(false).
		boolean isIntangible = target.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(cap -> cap.intangible).orElse(false);
		if (isIntangible) {
			return;
		}

		long gameTime = mob.m_9236_().m_46467_();
		// Before the first repath these read as 0, so the first check nearly always counts as the
		// target having moved.
		double lastX = mob.getPersistentData().m_128459_("last_target_x");
		double lastY = mob.getPersistentData().m_128459_("last_target_y");
		double lastZ = mob.getPersistentData().m_128459_("last_target_z");

		double targetX = target.m_20185_();
		double targetY = target.m_20186_();
		double targetZ = target.m_20189_();

		double distSq = (targetX - lastX) * (targetX - lastX) + (targetY - lastY) * (targetY - lastY) + (targetZ - lastZ) * (targetZ - lastZ);

		// repath every 10 ticks (staggered by entity id) or when the target moved more than 2 blocks
		boolean timeToUpdate = (mob.m_19879_() + gameTime) % 10 == 0;
		// 4.0 is 2 squared. For staggering, a mob with id 7 repaths at game times 13, 23, and so
		// on.
		boolean targetMoved = distSq > 4.0;

		if (timeToUpdate || targetMoved) {
			double speed = 1.4;

			// The genin tag is checked first, so a type in both village tags gets 1.2.
			if (mob.m_6095_().m_204039_(VILLAGE_GENIN_TAG)) {
				speed = 1.2;
			} else if (mob.m_6095_().m_204039_(VILLAGE_CHUNIN_TAG) || mob instanceof WhiteZetsuEntity) {
				speed = 1.3;
			}

			mob.m_21573_().m_26519_(targetX, targetY, targetZ, speed);

			// The position is only stored on a repath, so the move check measures from the last
			// path goal.
			mob.getPersistentData().m_128347_("last_target_x", targetX);
			mob.getPersistentData().m_128347_("last_target_y", targetY);
			mob.getPersistentData().m_128347_("last_target_z", targetZ);
		}
	}
}
