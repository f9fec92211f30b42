/*
 * Grants the narutoto:learn_sage_mode advancement and swaps a SAGE_MODE_EYES_ICON item for one
 * SAGE_MODE_SCROLL, unless the entity is a ServerPlayer who already completed that advancement, so
 * repeat calls give such a player nothing.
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
import net.minecraftforge.items.ItemHandlerHelper;

public class SageModeGetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The negated test is also true for any entity that is not a ServerPlayer, so a plain
		// Player still reaches the inventory steps below.
		if (!(entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sage_mode"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_sage_mode"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(p -> new ItemStack(NarutotoModItems.SAGE_MODE_EYES_ICON.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.SAGE_MODE_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the scroll into the inventory or, if it does not fit,
				// drops it at the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
