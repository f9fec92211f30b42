/*
 * Opens the RasenganBoard menu for a server player at the block position built from x, y and z,
 * then a queued server task puts four scrolls into slots 0 to 3. The same position goes into the
 * server menu's buffer and into NetworkHooks.openScreen for the client side. The task does not
 * keep the menu it opened. When it runs, it reads the player's menu and fills slots only if that
 * menu is a Supplier whose result is a Map from slot index to Slot.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.RasenganBoardMenu;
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

public class OpenRasenganBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			// The coordinates become a block position once, and the anonymous provider captures
			// it, so the server menu and the client data share one position.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RasenganBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new RasenganBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Fill the board's slots one tick after the menu has opened
			NarutotoMod.queueServerWork(1, () -> {
				// The raw Map is looked up with the autoboxed Integer index, so the menu's map
				// must hold a Slot under 0, 1, 2 and 3 for the four blocks below to reach their
				// slots.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.RASENGAN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(0)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.RASENSHURIKEN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(1)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							// The Cho Odama and Tarengan scrolls placed in slots 2 and 3 here are
							// the same items that the sage board puts into its own slots 1 and 2.
							ItemStack _setstack = new ItemStack(NarutotoModItems.CHO_ODAMA_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.TARENGAN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(3)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			});
		}
	}
}
