/*
 * Opens the SageBoard menu for a server player at the given block position, then a queued server
 * task fills slots 0 to 4 with the sage mode, Cho Odama, Tarengan, frog and Daiendan scrolls. The
 * menu is built from a fresh buffer carrying the position, and the same position is passed to
 * NetworkHooks.openScreen for the client. Slot access is indirect: the player's open menu must
 * implement Supplier and return a Map from index to Slot, and this is checked again for each of
 * the five slots.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.SageBoardMenu;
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

public class OpenSageBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here also cancels the slot-filling task, since that task is only queued
		// further down.
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// The anonymous MenuProvider supplies the fixed SageBoard name. It builds a
			// SageBoardMenu from the window id, the player's inventory and a buffer that holds the
			// position.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SageBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new SageBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Fill the board's slots one tick after the menu has opened
			NarutotoMod.queueServerWork(1, () -> {
				// The lambda captures the entity and checks it again here, so this task also runs
				// its checks when the entity was not a server player and this call opened no
				// screen.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.SAGE_MODE_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.CHO_ODAMA_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.TARENGAN_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.FROG_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(3)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				// The last block fills slot 4, so the menu's map needs a Slot under each key from
				// 0 to 4 for all five scrolls to land.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.DAIENDAN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(4)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			});
		}
	}
}
