/*
 * Opens the OtherBoard menu for a server player at the block position built from x, y and z, then
 * a queued server task puts three scrolls into its first three slots. The position is written into
 * a fresh buffer for the server-side menu and is also handed to NetworkHooks.openScreen so the
 * client can build its copy. The task reads the player's menu when it runs, not the one created
 * here, and reaches the slots only through a Supplier that returns a Map from slot index to Slot.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.OtherBoardMenu;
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

public class OpenOtherBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops everything, including the slot task, because that task is queued
		// further down and captures the entity.
		if (entity == null)
			return;
		// Only server players get a screen here; any other non-null entity skips straight to the
		// queued task below.
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("OtherBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new OtherBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Fill the board's slots one tick after the menu has opened
			NarutotoMod.queueServerWork(1, () -> {
				// Each of the three blocks repeats the full check of player, Supplier and Map, so
				// a menu without that shape leaves its slot untouched. Slot 0 gets the shadow
				// clone scroll, slot 1 the summoning gama scroll and slot 2 the Hiraishin scroll.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.SHADOW_CLONE_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.SUMMONING_GAMA_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.HIRAISHIN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			});
		}
	}
}
