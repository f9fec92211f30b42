/*
 * Carries a key press from the client to the server and, on the server, opens the AttributeBoard
 * screen for the player who sent it. The message is two ints. buffer writes them and the buffer
 * constructor reads them back in the same order. handler queues pressAction with the sending
 * player. registerMessage passes these three to NarutotoMod.addNetworkMessage during common setup.
 */
package net.mcreator.narutoto.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.world.inventory.AttributeBoardMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributeBoardKeyMessage {
	/**
	 * Eight bytes on the wire, type first and then pressedms; only a type of 0 leads to any
	 * action.
	 */
	private final int type, pressedms;

	public AttributeBoardKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public AttributeBoardKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(AttributeBoardKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(AttributeBoardKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued on the server's main thread rather than run on the network thread, so
		// pressAction can touch the world and open screens there. The packet is marked handled at
		// once, before this queued work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// A message never loads the chunk that its player stands in.
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Any type other than 0 falls through and nothing opens.
		if (type == 0) {
			// No procedure of the mod opens this board, so the key opens it the way the mod's
			// procedures open the other boards.
			if (entity instanceof ServerPlayer _ent) {
				// The player's own coordinates give the board's position. That one position is
				// written into the menu's buffer and also passed to openScreen, so both sides
				// build the menu around the same spot.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("AttributeBoard");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu is built from a fresh buffer that m_130064_ fills
						// with _bpos.
						return new AttributeBoardMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(AttributeBoardKeyMessage.class, AttributeBoardKeyMessage::buffer, AttributeBoardKeyMessage::new, AttributeBoardKeyMessage::handler);
	}
}
