/*
 * Routes the thirteen buttons of TradeMenu to trade, sell and next-page procedures for the player
 * who sent the message. Each message carries a button id and a block position, which buffer
 * encodes and the buffer constructor decodes as buttonID, x, y, z. handler queues
 * handleButtonAction, which drops the press if the position fails world.m_46805_ and otherwise
 * tests the id against 0 to 12. registerMessage puts the class on NarutotoMod's message list
 * during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.KonohaArmorSellProcedure;
import net.mcreator.narutoto.procedures.KonohaArmorTradeProcedure;
import net.mcreator.narutoto.procedures.KonohaBlueHeadbandSellProcedure;
import net.mcreator.narutoto.procedures.KonohaBlueHeadbandTradeProcedure;
import net.mcreator.narutoto.procedures.KonohaLeggingsSellProcedure;
import net.mcreator.narutoto.procedures.KonohaLeggingsTradeProcedure;
import net.mcreator.narutoto.procedures.KunaiSellProcedure;
import net.mcreator.narutoto.procedures.KunaiTradeProcedure;
import net.mcreator.narutoto.procedures.NinjaShoesBlueSellProcedure;
import net.mcreator.narutoto.procedures.NinjaShoesBlueTradeProcedure;
import net.mcreator.narutoto.procedures.ShurikenSellProcedure;
import net.mcreator.narutoto.procedures.ShurikenTradeProcedure;
import net.mcreator.narutoto.procedures.TentenTradeNextPageProcedure;
import net.mcreator.narutoto.world.inventory.TradeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TradeButtonMessage {
	/**
	 * The sending side builds a message with the int constructor, and the receiving side rebuilds
	 * it with the buffer one.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The read order here must equal the write order in buffer; if one is reordered and the other
	 * is not, each value lands in the wrong field.
	 */
	public TradeButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TradeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * This writes the same 16 bytes for every button, and only buttonID tells the presses apart.
	 */
	public static void buffer(TradeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TradeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is fetched inside the queued work, the same place where the world is touched.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// The packet is marked handled before the queued task has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TradeMenu.guistate;
		// This tests the coordinates sent with the press, not the player's position, and returns
		// before any id is matched if world.m_46805_ rejects them.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 5 run Trade procedures and 6 to 11 run the Sell procedures for the same item
		// names in the same order, so an item's sell id is its trade id plus 6: KunaiTrade is 1
		// and KunaiSell is 7.
		if (buttonID == 0) {

			ShurikenTradeProcedure.execute(entity);
		}
		if (buttonID == 1) {

			KunaiTradeProcedure.execute(entity);
		}
		if (buttonID == 2) {

			KonohaBlueHeadbandTradeProcedure.execute(entity);
		}
		if (buttonID == 3) {

			KonohaArmorTradeProcedure.execute(entity);
		}
		if (buttonID == 4) {

			KonohaLeggingsTradeProcedure.execute(entity);
		}
		if (buttonID == 5) {

			NinjaShoesBlueTradeProcedure.execute(entity);
		}
		if (buttonID == 6) {

			ShurikenSellProcedure.execute(entity);
		}
		if (buttonID == 7) {

			KunaiSellProcedure.execute(entity);
		}
		if (buttonID == 8) {

			KonohaBlueHeadbandSellProcedure.execute(entity);
		}
		if (buttonID == 9) {

			KonohaArmorSellProcedure.execute(entity);
		}
		if (buttonID == 10) {

			KonohaLeggingsSellProcedure.execute(entity);
		}
		if (buttonID == 11) {

			NinjaShoesBlueSellProcedure.execute(entity);
		}
		if (buttonID == 12) {

			// Id 12 is the only one that needs the world and position, because the other
			// procedures take only the player. Ids outside 0 to 12 reach no branch.
			TentenTradeNextPageProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(TradeButtonMessage.class, TradeButtonMessage::buffer, TradeButtonMessage::new, TradeButtonMessage::handler);
	}
}
