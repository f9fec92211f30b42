/*
 * Raises an entity's f_22276_ attribute by 4 each time it is granted one of the advancements
 * narutoto:level_10, level_20, level_30 or level_40. It then copies that attribute's value into
 * the max_health field of the player-variables capability and syncs it. Both the Forge handler and
 * the public overload feed the private execute. That method first compares the granted advancement
 * against server lookups of the four ids, then performs the copy on every call that passes the
 * null checks.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus so onAdvancement runs for every AdvancementEvent.
 */
@Mod.EventBusSubscriber
public class LevelHealthProcedure {
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent event) {
		// The entity's level from m_9236_ serves as the world used for the advancement lookups.
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		// Entry point for callers that have no event; passes null as the event.
		execute(null, world, advancement, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		// A null advancement or entity ends the call before any attribute or capability change.
		if (advancement == null || entity == null)
			return;
		// Matches only when the level's m_7654_ is non-null, the advancement found under
		// narutoto:level_10 equals the granted one, and the entity's attribute map holds f_22276_;
		// the new value is the one read by m_22115_ plus 4, e.g. 20 becomes 24.
		if ((world instanceof Level _lvl0 && (_lvl0.m_7654_() != null && _lvl0.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:level_10")).equals(advancement))) && (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22276_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt7.m_21051_(Attributes.f_22276_).m_22115_() : 0) + 4);
		}
		// Same rule for narutoto:level_20; the four checks are separate ifs that each add 4, so
		// after all four grants a value of 20 has become 36.
		if ((world instanceof Level _lvl15 && (_lvl15.m_7654_() != null && _lvl15.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:level_20")).equals(advancement))) && (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(Attributes.f_22276_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt22.m_21051_(Attributes.f_22276_).m_22115_() : 0) + 4);
		}
		if ((world instanceof Level _lvl30 && (_lvl30.m_7654_() != null && _lvl30.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:level_30")).equals(advancement))) && (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(Attributes.f_22276_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt37.m_21051_(Attributes.f_22276_).m_22115_() : 0) + 4);
		}
		if ((world instanceof Level _lvl45 && (_lvl45.m_7654_() != null && _lvl45.m_7654_().m_129889_().m_136041_(new ResourceLocation("narutoto:level_40")).equals(advancement))) && (entity instanceof LivingEntity _livEnt48 && _livEnt48.m_21204_().m_22171_(Attributes.f_22276_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21051_(Attributes.f_22276_).m_22100_((entity instanceof LivingEntity _livEnt52 && _livEnt52.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt52.m_21051_(Attributes.f_22276_).m_22115_() : 0) + 4);
		}
		{
			// Runs for every advancement that gets past the null checks, matched or not; an entity
			// without the attribute stores 0.
			final double _setval = (entity instanceof LivingEntity _livEnt63 && _livEnt63.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt63.m_21051_(Attributes.f_22276_).m_22115_() : 0);
			// Entities lacking the capability are left unchanged; otherwise max_health is set and
			// then synced to the entity.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.max_health = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
