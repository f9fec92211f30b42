/*
 * Turns a player who has jinchuriki_9 but not beat_ninetails into one who has both. It first
 * checks the server-side progress of the narutoto:jinchuriki_9 advancement with m_8193_. If that
 * holds and narutoto:beat_ninetails does not, every criterion from m_8219_ of beat_ninetails is
 * passed to m_135988_. Then one NINE_TAILS_ICON is taken from the inventory. It does nothing for
 * anything other than a ServerPlayer.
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

public class NineTailsModeGetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both sides look up advancements through the player's own server, f_8924_. Because the
		// first test needs a ServerPlayer, the later Player branch only ever runs for
		// ServerPlayers.
		if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:jinchuriki_9"))).m_8193_())
				&& !(entity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel && _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:beat_ninetails"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// This repeats the beat_ninetails test from the outer condition on a fresh
				// progress object, so the criteria loop runs whenever the outer block is entered.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _itemstackToRemove = new ItemStack(NarutotoModItems.NINE_TAILS_ICON.get());
				// The match compares items only, so an icon stack with any count or data
				// qualifies. The 1 is the count handed to m_36022_, together with the f_36095_
				// crafting container.
				_player.m_150109_().m_36022_(p -> _itemstackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
