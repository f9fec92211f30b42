/*
 * Acts on a server player who has completed the "narutoto:learn_eternal_sasuke" advancement but
 * not "narutoto:learn_rinnegan". It awards each criterion that m_8219_ lists for learn_rinnegan,
 * then removes a RINNEGAN_ICON item from the player's inventory.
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

public class RinneganGetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both checks evaluate to false for anything that is not a ServerPlayer in a ServerLevel.
		// Once learn_rinnegan is done, later calls skip the block, so the icon is taken away only
		// once.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_eternal_sasuke"))).m_8193_()
				: false)
				&& !((entity instanceof ServerPlayer _plr3 && _plr3.m_9236_() instanceof ServerLevel
						? _plr3.m_8960_().m_135996_(_plr3.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"))).m_8193_()
						: false))) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_rinnegan"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Skipped when the progress already reports done, which leaves an advancement the
				// player already holds untouched.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(NarutotoModItems.RINNEGAN_ICON.get());
				// The predicate compares only m_41720_ of each stack with that of the template, so
				// any RINNEGAN_ICON stack matches regardless of its count. The value 1 is passed
				// as the count.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
