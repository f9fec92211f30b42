/*
 * Opens the HyugaBoard menu for a server-side player at a block position, then fills slots of
 * whatever menu the player has open with scroll items. Opening happens at once. The slot writes
 * wait in the mod's server work queue, so they run against the player's menu at that later point.
 * Keys 0 to 3 of the menu's slot map receive the Juken, Hakke Kusho, Hakkesho Kaiten and Hakke
 * Rokujuyon Sho scrolls, in that order.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.HyugaBoardMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class OpenHyugaBoardProcedure {
	/**
	 * A null entity or one that is not a player does nothing: it opens no screen and fills no
	 * slots.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer gets the screen opened here, but the queued slot writes below test
		// only for Player.
		if (entity instanceof ServerPlayer _ent) {
			// The double coordinates become the one block position used both in the server menu's
			// buffer and as openScreen's extra data.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// Forge's openScreen sends the position to the client with the menu. The client-side
			// menu is then built from the same data the server menu gets.
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("HyugaBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a new unpooled buffer carrying _bpos, matching
					// what the client receives from openScreen.
					return new HyugaBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// A delay argument of 1 defers the slot writes until after openScreen has set up the new
		// menu. Each block re-reads the player's current menu. If that menu is not a Supplier
		// returning a Map, the block writes nothing.
		NarutotoMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player) {
				AbstractContainerMenu _menu = _player.f_36096_;
				// The slots are reached through a raw Supplier that yields a raw Map keyed by
				// Integer index, so casting the value to Slot is unchecked.
				if (_menu instanceof Supplier _slots) {
					Object _slotObj = _slots.get();
					if (_slotObj instanceof Map _slotMap) {
						// Key 0 must map to a Slot. The Juken scroll stack is written into it, and
						// m_38946_ runs after this write rather than once after all four.
						Slot _slot = (Slot) _slotMap.get(Integer.valueOf(0));
						ItemStack _setstack = new ItemStack(NarutotoModItems.JUKEN_SCROLL.get()).m_41777_();
						_setstack.m_41764_(1);
						_slot.m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _menu = _player.f_36096_;
				if (_menu instanceof Supplier _slots) {
					Object _slotObj = _slots.get();
					if (_slotObj instanceof Map _slotMap) {
						// These are the same steps as key 0, here for key 1 and the Hakke Kusho
						// scroll.
						Slot _slot = (Slot) _slotMap.get(Integer.valueOf(1));
						ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKE_KUSHO_SCROLL.get()).m_41777_();
						_setstack.m_41764_(1);
						_slot.m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _menu = _player.f_36096_;
				if (_menu instanceof Supplier _slots) {
					Object _slotObj = _slots.get();
					if (_slotObj instanceof Map _slotMap) {
						// These are the same steps for key 2 and the Hakkesho Kaiten scroll.
						Slot _slot = (Slot) _slotMap.get(Integer.valueOf(2));
						ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKESHO_KAITEN_SCROLL.get()).m_41777_();
						_setstack.m_41764_(1);
						_slot.m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _menu = _player.f_36096_;
				if (_menu instanceof Supplier _slots) {
					Object _slotObj = _slots.get();
					if (_slotObj instanceof Map _slotMap) {
						// Key 3 is the last slot filled, with the Hakke Rokujuyon Sho scroll. Keys
						// above 3 are left as the menu set them.
						Slot _slot = (Slot) _slotMap.get(Integer.valueOf(3));
						ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKE_ROKUJUYON_SHO_SCROLL.get()).m_41777_();
						_setstack.m_41764_(1);
						_slot.m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		});
	}
}
