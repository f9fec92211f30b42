/*
 * Opens the WindBoard menu for a server player at the given position, then queues a task that
 * places four scroll stacks into slots 0 to 3. The stacks are DAITOPPA_SCROLL,
 * KAZE_NO_YAIBA_SCROLL, RASENSHURIKEN_SCROLL and SHINKUHA_SCROLL, one of each. Each write looks up
 * the player's current menu afresh and ends with an m_38946_ call on it.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.WindBoardMenu;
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

public class OpenWindBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is opened or queued.
		if (entity == null)
			return;
		// Only a server player gets the screen, but the queued fill still runs for any Player,
		// using whatever menu it holds when the task runs.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// openScreen builds the menu through m_7208_ and sends _bpos along with it, so the
			// client can build its own copy of the menu.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("WindBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new WindBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// fill the slots one tick later, once the menu is open
		NarutotoMod.queueServerWork(1, () -> {
			// The lambda keeps the entity and checks it again when it runs. If the player has
			// switched menus within that tick, the new menu's Map-based slots are the ones
			// written.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				// A menu that does not supply a Map is left alone; otherwise slot 0 gets one
				// DAITOPPA_SCROLL stack.
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.DAITOPPA_SCROLL.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(0)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			// The next three blocks repeat this lookup-and-write for slots 1, 2 and 3, each with a
			// count of 1.
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.KAZE_NO_YAIBA_SCROLL.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(1)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.RASENSHURIKEN_SCROLL.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(2)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current) {
				Object _slots = _current.get();
				if (_slots instanceof Map _slotMap) {
					ItemStack _setstack = new ItemStack(NarutotoModItems.SHINKUHA_SCROLL.get()).m_41777_();
					_setstack.m_41764_(1);
					((Slot) _slotMap.get(3)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		});
	}
}
