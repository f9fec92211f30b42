/*
 * Stops ninja-tagged tamed mobs from attacking a pet of their own owner. Forge calls the
 * subscriber on every living-entity tick, and it passes the work to the shared private method. The
 * public overload runs the same check with no event.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NoTargetPartnerProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only entity types in the forge:normal_ninja tag are checked.
		if (((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:normal_ninja"))))) {
			// Drop the target when it belongs to the same owner
			if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && ((entity instanceof TamableAnimal _toEnt ? _toEnt.m_269323_() : null) != null)
					&& (((entity instanceof TamableAnimal _toEnt ? _toEnt.m_269323_() : null) == ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof TamableAnimal _entGetTam ? _entGetTam.m_269323_() : null)))) {
				// Owners are compared by reference. A target that is not tamable gives null, which
				// never matches this mob's non-null owner, so such targets are kept.
				if (entity instanceof Mob) {
					try {
						((Mob) entity).m_6710_(null);
					} catch (Exception e) {
						// A failure while clearing the target is printed, and the tick goes on.
						e.printStackTrace();
					}
				}
			}
		}
	}
}
