// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.NetworkHooks: opens a menu for a player on the server and, with the extra data, on the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.util.FakePlayer;

public class NetworkHooks {
	private static int containerCounter;

	/** Both sides share the game's entities: the packet carries nothing. */
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new Packet<>() {
		};
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		openScreen(player, containerSupplier, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.m_9236_().m_5776_() || player instanceof FakePlayer)
			return;
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		// One counter is shared by all players here. Forge steps each player's own counter in the
		// same way, from 1 to 100.
		int windowId = containerCounter = containerCounter % 100 + 1;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		// The size of the extra data is not limited here, unlike Forge, which throws when the data
		// is too large for its packet.
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		// The menu is set without calling the player's initMenu or posting the container-open
		// event, both of which Forge's openScreen does.
		player.f_36096_ = menu;
		// The client side, if this player is the one playing.
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.f_91074_ == null || !mc.f_91074_.m_20148_().equals(player.m_20148_()))
			return;
		MenuType<?> type = menu.m_6772_();
		AbstractContainerMenu clientMenu = type.create(windowId, mc.f_91074_.m_150109_(), extraData);
		mc.f_91074_.f_36096_ = clientMenu;
		Component title = containerSupplier.m_5446_();
		Screen screen = MenuScreens.createScreen(clientMenu, mc.f_91074_.m_150109_(), title);
		if (screen != null)
			mc.m_91152_(screen);
	}
}
