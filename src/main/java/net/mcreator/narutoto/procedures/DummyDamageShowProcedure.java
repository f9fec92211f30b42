/*
 * Shows the damage a DummyEntity takes, as a chat line sent to each server player within 16 blocks
 * on each axis. The hurt handler and execute both reject a non-finite or non-positive amount.
 */
package net.mcreator.narutoto.procedures;

import java.text.DecimalFormat;

import net.mcreator.narutoto.entity.DummyEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto")
public class DummyDamageShowProcedure {
	/**
	 * Lowest priority lets this run after other handlers, so it reports the amount they leave, and
	 * a cancelled hit shows nothing.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event.isCanceled()) {
			return;
		}
		Entity entity = event.getEntity();
		if (entity instanceof DummyEntity) {
			{
				if (entity.m_9236_() instanceof ServerLevel serverLevel) {
					float amount = event.getAmount();

					// Rejects NaN, infinity, zero and negatives, so no empty or odd number gets
					// shown.
					if (!Float.isFinite(amount) || amount <= 0.0f) {
						return;
					}

					execute(serverLevel, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, amount);
				}
			}
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amount) {
		if (entity instanceof DummyEntity) {
			if (world instanceof ServerLevel _level) {
				if (!Double.isFinite(amount) || amount <= 0.0)
					return;
				Vec3 center = new Vec3(x, y, z);
				// A 16-block inflation on each side makes a 32-block cube around the dummy.
				AABB aabb = new AABB(center, center).m_82400_(16.0);
				// Keeps at most two decimals and drops trailing zeros: 3.456 shows as 3.46 and 5.0
				// as 5.
				String formattedValue = new DecimalFormat("0.##").format(amount);
				for (ServerPlayer entityiterator : _level.m_45976_(ServerPlayer.class, aabb)) {
					// The false flag puts the number in chat, not the action bar.
					entityiterator.m_5661_(Component.m_237113_(formattedValue), false);
				}
			}
		}
	}
}
