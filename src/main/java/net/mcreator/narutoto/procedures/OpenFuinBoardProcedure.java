/*
 * Opens the FuinBoard menu for a server-side player and, in a task queued through
 * NarutotoMod.queueServerWork, places one new scroll stack in each of slot keys 0, 1 and 2. The
 * slots come from the Map supplied by the player's f_36096_ field. The block position is sent to
 * the client through openScreen and also written into the buffer that builds the server-side
 * FuinBoardMenu.
 */
package net.mcreator.narutoto.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.world.inventory.FuinBoardMenu;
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

public class OpenFuinBoardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not a ServerPlayer skip the screen, but the queued filling below still
		// runs for them.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("FuinBoard");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// FuinBoardMenu is built from a new unpooled FriendlyByteBuf holding only
					// _bpos.
					return new FuinBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		// Every block checks the entity, its f_36096_ Supplier and the Map result again before
		// writing, and calls m_38946_ after its write.
		NarutotoMod.queueServerWork(1, () -> {
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.KONGO_FUSA_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(0)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				ItemStack _setstack = new ItemStack(NarutotoModItems.HAKKE_FUIN_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if ((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _current
					&& _current.get() instanceof Map _slots) {
				// Key 2 gets CHIBAKU_TENSEI_SCROLL, the same item the Dojutsu board puts at key 9.
				ItemStack _setstack = new ItemStack(NarutotoModItems.CHIBAKU_TENSEI_SCROLL.get()).m_41777_();
				_setstack.m_41764_(1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
		});
	}
}
