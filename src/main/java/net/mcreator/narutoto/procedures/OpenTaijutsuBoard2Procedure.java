/*
 * Opens the TaijutsuBoard2 menu for a server player at the given block position, then a queued
 * server task puts the Hakke Rokujuyon Sho scroll into slot 0 of the player's menu as read when
 * the task runs. The position is written into a new buffer for the server menu and is also given
 * to NetworkHooks.openScreen for the client.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.TaijutsuBoard2Menu;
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

public class OpenTaijutsuBoard2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("TaijutsuBoard2");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new TaijutsuBoard2Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Fill the board's slot one tick after the menu has opened
			NarutotoMod.queueServerWork(1, () -> {
				// Only slot 0 is filled. The menu must be a Supplier returning a Map with a Slot
				// under key 0; otherwise nothing changes.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							// A new stack is made on every run, so no ItemStack object is shared
							// between separate openings of the board.
							ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKE_ROKUJUYON_SHO_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(0)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			});
		}
	}
}
