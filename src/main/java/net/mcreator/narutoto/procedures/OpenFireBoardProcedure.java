/*
 * Opens the FireBoard menu for a server-side player at the block given by x, y and z, and
 * afterwards fills slot keys 0 to 5 with one fresh fire scroll stack each. The filling runs in a
 * task queued with NarutotoMod.queueServerWork and an argument of 1. It finds the slots through
 * the player's f_36096_ field instead of the FireBoardMenu object built here. The six slot blocks
 * differ only in item and key.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.FireBoardMenu;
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

public class OpenFireBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerPlayer gets a screen; the queued task after this if runs for any non-null
		// entity.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The component is made from the fixed string FireBoard and does not vary with
					// player or position.
					return Component.m_237113_("FireBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is built from a new FriendlyByteBuf on an unpooled
					// buffer with _bpos written in, matching the position openScreen sends.
					return new FireBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		NarutotoMod.queueServerWork(1, () -> {
			// Pattern matching binds _current and _slots only when the entity is a Player whose
			// f_36096_ is a Supplier yielding a Map; otherwise the block is skipped.
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.FIREBALL_SCROLL.get()).m_41777_();
				// Each slot gets its own new stack, and the map value at Integer key 0 is cast
				// straight to Slot.
				_setstack.m_41764_(1);
				((Slot) _slots.get(0)).m_5852_(_setstack);
				// m_38946_ is called on the player's f_36096_ after each write, six times in this
				// task.
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.GORYUKA_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.GAMAYU_ENDAN_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.GOKA_MEKKYAKU_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.DAIENDAN_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.HAIJINKAGURE_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
		});
	}
}
