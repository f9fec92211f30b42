/*
 * Opens the TaijutsuBoard menu for a server player at the given block position, then a queued
 * server task fills its ten slots, 0 to 9, with one taijutsu scroll each. The position is computed
 * once, written into a fresh buffer for the server-side TaijutsuBoardMenu and passed to
 * NetworkHooks.openScreen so the client can open the matching screen. The task reads the player's
 * menu itself when it runs. It reaches the slots only if that menu implements Supplier and returns
 * a Map keyed by slot index.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.TaijutsuBoardMenu;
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

public class OpenTaijutsuBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is nothing to open a screen for and nothing for the task to read,
		// so the method returns before queuing it.
		if (entity == null)
			return;
		// The pattern binding gives the ServerPlayer that NetworkHooks.openScreen requires. A
		// plain Player falls through to the queued task without a screen.
		if (entity instanceof ServerPlayer player) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("TaijutsuBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each time the provider builds a menu, it allocates a new buffer holding only
					// the block position and passes it to TaijutsuBoardMenu as its third argument.
					return new TaijutsuBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		{
			// Fill the board's slots one tick after the menu has opened
			NarutotoMod.queueServerWork(1, () -> {
				// Each of the ten blocks below repeats the same checks on the player's menu
				// instead of sharing one lookup. Every slot write therefore depends only on the
				// menu present when that block runs.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.EIGHT_GATES_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(0)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				// The slot index grows by one per block, matching the order of the scrolls: Eight
				// Gates at 0, Konoha Senpu at 1, and so on up to Hakkesho Kaiten at 9.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.KONOHA_SENPU_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.URA_RENGE_SCROLL.get()).m_41777_();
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
							ItemStack _setstack = new ItemStack(NarutotoModItems.ASA_KUJAKU_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(3)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.HIRUDORA_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(4)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				// Slots 5 to 9 are used only by this board in the package; the sage board ends at
				// slot 4 and the rasengan board at slot 3.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.SEKIZO_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(5)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.YAGAI_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(6)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.JUKEN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(7)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKE_KUSHO_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(8)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
				// The final block fills slot 9, so the menu's map must have a Slot under every key
				// from 0 to 9.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier _slotSupplier) {
						Object _slt = _slotSupplier.get();
						if (_slt instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKESHO_KAITEN_SCROLL.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(9)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			});
		}
	}
}
