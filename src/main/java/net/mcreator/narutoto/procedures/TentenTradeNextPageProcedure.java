/*
 * Opens the Trade3 menu for the player and then, as queued work, fills slots 0 to 5 of the
 * player's open menu with one each of: Akatsuki hat without collar, Akatsuki hat, Akatsuki cloak
 * helmet, cloak chestplate, cloak leggings and the reset-attribute-point item. It follows the same
 * steps as TentenPreviousPageProcedure and differs only in menu class, title and items.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.Trade3Menu;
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

public class TentenTradeNextPageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// The coordinates are turned into a block position that both the menu buffer and
			// openScreen receive.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Trade3");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new Trade3Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// The stocking runs as queued work, so the slots written are those of whatever menu the
		// player has open when it runs. A non-ServerPlayer gets no new screen but still has its
		// current menu checked.
		NarutotoMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player) {
				AbstractContainerMenu _production = ((Player) entity).f_36096_;
				// The open menu must be a Supplier returning a Map of slots by index; otherwise
				// every block is skipped and nothing changes.
				if (_production instanceof Supplier _supplier) {
					Object invobj = _supplier.get();
					if (invobj instanceof Map invmap) {
						// Each block builds a fresh stack pinned to a count of 1, so a slot never
						// shares a stack with another slot.
						ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_HAT_NO_COLLAR_HELMET.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) invmap.get(0)).m_5852_(_setstack);
						// Each write is followed by its own broadcast, so the change goes out
						// before the next slot is filled.
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _production = ((Player) entity).f_36096_;
				if (_production instanceof Supplier _supplier) {
					Object invobj = _supplier.get();
					if (invobj instanceof Map invmap) {
						ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_HAT_HELMET.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) invmap.get(1)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _production = ((Player) entity).f_36096_;
				if (_production instanceof Supplier _supplier) {
					Object invobj = _supplier.get();
					if (invobj instanceof Map invmap) {
						ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_HELMET.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) invmap.get(2)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _production = ((Player) entity).f_36096_;
				if (_production instanceof Supplier _supplier) {
					Object invobj = _supplier.get();
					if (invobj instanceof Map invmap) {
						ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_CHESTPLATE.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) invmap.get(3)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _production = ((Player) entity).f_36096_;
				if (_production instanceof Supplier _supplier) {
					Object invobj = _supplier.get();
					if (invobj instanceof Map invmap) {
						ItemStack _setstack = new ItemStack(NarutotoModItems.AKATSUKI_CLOAK_LEGGINGS.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) invmap.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
			if (entity instanceof Player _player) {
				AbstractContainerMenu _production = ((Player) entity).f_36096_;
				if (_production instanceof Supplier _supplier) {
					Object invobj = _supplier.get();
					if (invobj instanceof Map invmap) {
						// The reset-attribute-point item fills slot 5, the last slot this
						// procedure writes.
						ItemStack _setstack = new ItemStack(NarutotoModItems.RESET_ATTRIBUTE_POINT_ITEM.get()).m_41777_();
						_setstack.m_41764_(1);
						((Slot) invmap.get(5)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
				}
			}
		});
	}
}
