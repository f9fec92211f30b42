/*
 * Opens the DojutsuBoard menu for a server-side player at the given position, then fills slot keys
 * 0 through 9 with one new scroll stack each. Opening goes through NetworkHooks.openScreen right
 * away. Filling is handed to NarutotoMod.queueServerWork with an argument of 1 and reaches the
 * slots only through the player's f_36096_ field, so it works on whatever object that field holds
 * when the task runs.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.DojutsuBoardMenu;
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

public class OpenDojutsuBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops everything; any other entity reaches the queued task below, even
		// when it is not a ServerPlayer and no screen is opened.
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// One BlockPos is built from the doubles and used twice, as the extra data openScreen
			// sends to the client and as the content of the buffer given to the server-side menu,
			// so both sides get the same position.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("DojutsuBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer is new and unpooled and holds only _bpos, written through
					// m_130064_.
					return new DojutsuBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The task captures entity rather than _ent, so it runs for any non-null entity; a
		// non-player fails every check inside and nothing changes.
		NarutotoMod.queueServerWork(1, () -> {
			// Each block needs three things at once: a Player, an f_36096_ that is a Supplier, and
			// a supplier result that is a Map. If any of these fails the block is skipped, and the
			// next block repeats the same test.
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				// A fresh stack is made for each slot so no two slots share one ItemStack; the map
				// value under Integer key 0 is cast to Slot without a check.
				ItemStack _setstack = new ItemStack(NarutotoModItems.SHARINGAN_GENJUTSU_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(0)).m_5852_(_setstack);
				// m_38946_ runs on the player's f_36096_ after every slot write, so this task
				// makes ten such calls.
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.AMATERASU_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.KAGUTSUCHI_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.SASUKE_SUSANOO_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.KAMUI_INTANGIBLE_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.KAMUI_TRANSFER_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.BANSHO_TENIN_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.SHINRA_TENSEI_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(7)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.BYAKUGAN_TELESCOPE_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				// Key 9 is the last slot filled; the same CHIBAKU_TENSEI_SCROLL item also goes
				// into key 2 of the Fuin board.
				ItemStack _setstack = new ItemStack(NarutotoModItems.CHIBAKU_TENSEI_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(9)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
		});
	}
}
