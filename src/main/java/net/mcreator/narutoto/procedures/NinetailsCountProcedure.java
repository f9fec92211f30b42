/*
 * Builds up a per-player counter while the player wears the nine-tails mode helmet, chestplate and
 * leggings, and grants the narutoto:learn_kurama_mode advancement once the counter reaches 1800.
 * The counter is ninetails_count in the PLAYER_VARIABLES_CAPABILITY data and is synced after each
 * change.
 */
package net.mcreator.narutoto.procedures;

import javax.annotation.Nullable;

import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NinetailsCountProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the counter moves once per player tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Boots are not checked. The three slots must hold exactly these items; a non-living
		// entity is compared by the empty stack, whose item is none of them.
		if ((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == NarutotoModItems.NINE_TAILS_MODE_ARMOR_HELMET.get()) && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == NarutotoModItems.NINE_TAILS_MODE_ARMOR_CHESTPLATE.get())
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() == NarutotoModItems.NINE_TAILS_MODE_ARMOR_LEGGINGS.get())) {
			// The counter grows by 0.05 per tick while below 1800, so starting from 0 it takes
			// 36000 ticks to reach the threshold. If the capability is missing, the check reads a
			// fresh PlayerVariables and the ifPresent write does nothing.
			if ((entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninetails_count < 1800) {
				entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ninetails_count = (entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables())).ninetails_count + 0.05;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity instanceof ServerPlayer _player) {
				// At 1800 or more, and only for a server player, this looks up the advancement. If
				// m_8193_ reports it is not done, each criterion from m_8219_ is passed to
				// m_135988_.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("narutoto:learn_kurama_mode"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String _criterion : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, _criterion);
				}
			}
		}
	}
}
