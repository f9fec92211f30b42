/*
 * Tracks who has damaged boss-like entities by listening for attack events. Only targets carrying
 * one of three entity-type tags are counted. Each hit adds its amount to a running total in the
 * target's persistent data. It also credits a per-attacker total keyed by UUID string, and records
 * that UUID in an "attacker" string. A hit by a tamed animal is credited to its owner, a hit by a
 * player to the player, and any other source only raises the total.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BossHurtCountProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null) {
			return;
		}
		// The attacker is the entity the damage source credits, which may be null, for example for
		// environmental damage; execute then returns without counting.
		execute(event, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
	}

	/**
	 * Public entry for callers without an event; it passes a null event, which the private method
	 * never reads.
	 */
	public static void execute(Entity entity, Entity sourceentity, double amount) {
		execute(null, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		// A target needs any one of the three tags; untagged entities keep no damage data at all.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(("forge:good_boss"))))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(("forge:bad_boss"))))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation(("forge:biju"))))) {
			// An absent key reads as 0, so the first hit starts the total at amount.
			entity.getPersistentData().m_128347_("all_damage", entity.getPersistentData().m_128459_("all_damage") + amount);
			// Tamed animals are checked before players, so a pet's damage never falls into the
			// player branch.
			if (sourceentity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21824_() : false) {
				// A tamed animal whose owner cannot be resolved adds only to all_damage above.
				if ((sourceentity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null) != null) {
					// The key is the owner's UUID string plus "damage", e.g. "<uuid>damage", and
					// it accumulates across hits.
					entity.getPersistentData().m_128347_(
							(sourceentity instanceof TamableAnimal _tamGetOWner ? _tamGetOWner.m_269323_() : null).m_20149_() + "damage",
							entity.getPersistentData().m_128459_(
									(sourceentity instanceof TamableAnimal _tamGetOwnerOwner ? _tamGetOwnerOwner.m_269323_() : null).m_20149_() + "damage") + amount);
					// "attacker" is a plain concatenation of UUID strings with no separator, so
					// membership is a substring test. After two players it holds 72 characters.
					if (!entity.getPersistentData().m_128461_("attacker")
							.contains((sourceentity instanceof TamableAnimal _tamGetOwnerOwnerOwner ? _tamGetOwnerOwnerOwner.m_269323_() : null).m_20149_())) {
						entity.getPersistentData().m_128359_("attacker",
								entity.getPersistentData().m_128461_("attacker")
										+ (sourceentity instanceof TamableAnimal _tamGetIDOwner4 ? _tamGetIDOwner4.m_269323_() : null).m_20149_());
					}
				}
			} else if (sourceentity instanceof Player) {
				// Same per-UUID accumulation as the pet branch, keyed by the player's own UUID.
				entity.getPersistentData().m_128347_(sourceentity.m_20149_() + "damage", entity.getPersistentData().m_128459_(sourceentity.m_20149_() + "damage") + amount);
				if (!entity.getPersistentData().m_128461_("attacker").contains(sourceentity.m_20149_())) {
					entity.getPersistentData().m_128359_("attacker", entity.getPersistentData().m_128461_("attacker") + sourceentity.m_20149_());
				}
			}
		}
	}
}
