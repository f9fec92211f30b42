/*
 * For a server player who has completed learn_sharingan but not yet learn_mangekyo_sasuke, this
 * grants the latter advancement and removes one MANGEKYO_ICON item from their inventory. A second
 * call does nothing, because the not-yet-completed check then fails.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MangekyoGetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The second clause's negated pattern would pass for a non-server player, but the first
		// clause already requires a ServerPlayer, so both checks apply to the same player.
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sharingan")))
						.m_8193_()
				&& (!(entity instanceof ServerPlayer _plrAdvancement) || !(_plrAdvancement.m_9236_() instanceof ServerLevel)
						|| !_plrAdvancement.m_8960_()
								.m_135996_(_plrAdvancement.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_mangekyo_sasuke")))
								.m_8193_())) {
			if (entity instanceof ServerPlayer _plrAdvancement2) {
				Advancement _adv = _plrAdvancement2.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_mangekyo_sasuke"));
				AdvancementProgress _ap = _plrAdvancement2.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Awarding every criterion still remaining is what completes the advancement;
					// the done-check above skips this when it is already complete.
					for (String _criterion : _ap.m_8219_())
						_plrAdvancement2.m_8960_().m_135988_(_adv, _criterion);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.MANGEKYO_ICON.get());
				// The predicate compares only the item type, so any stack of that item matches; a
				// maximum count of 1 removes at most one item, and the crafting slots are included
				// in the search.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
