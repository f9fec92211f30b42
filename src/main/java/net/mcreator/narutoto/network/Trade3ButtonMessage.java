/*
 * Routes the thirteen buttons of Trade3Menu to buy, sell and previous-page procedures for the
 * sending player. Each message holds a button id and a block position, which buffer writes and the
 * buffer constructor reads in the order buttonID, x, y, z. handler defers to handleButtonAction on
 * the work queue, which first checks the sent position and then tests the id against 0 to 12.
 * registerMessage adds the class to NarutotoMod's messages during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.AkatsukiBodyBuyProcedure;
import net.mcreator.narutoto.procedures.AkatsukiBodySellProcedure;
import net.mcreator.narutoto.procedures.AkatsukiHatBuyProcedure;
import net.mcreator.narutoto.procedures.AkatsukiHatBuy2Procedure;
import net.mcreator.narutoto.procedures.AkatsukiHatSellProcedure;
import net.mcreator.narutoto.procedures.AkatsukiHatSell2Procedure;
import net.mcreator.narutoto.procedures.AkatsukiHeadBuyProcedure;
import net.mcreator.narutoto.procedures.AkatsukiHeadSellProcedure;
import net.mcreator.narutoto.procedures.AkatsukiLegBuyProcedure;
import net.mcreator.narutoto.procedures.AkatsukiLegSellProcedure;
import net.mcreator.narutoto.procedures.ResetAttributeItemBuyProcedure;
import net.mcreator.narutoto.procedures.ResetAttributeItemSellProcedure;
import net.mcreator.narutoto.procedures.TentenPreviousPageProcedure;
import net.mcreator.narutoto.world.inventory.Trade3Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Trade3ButtonMessage {
	/**
	 * These are four ints in a fixed wire order, so adding a field means changing both
	 * constructors and buffer together.
	 */
	private final int buttonID, x, y, z;

	/**
	 * This is the decoder, and it reads the 16 bytes back in exactly the order buffer wrote them.
	 */
	public Trade3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public Trade3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * This is the encoder: new Trade3ButtonMessage(4, 10, 64, -5) writes 4, 10, 64, -5, and the
	 * receiver's buffer constructor rebuilds the same values.
	 */
	public static void buffer(Trade3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(Trade3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs later on the main thread through enqueueWork, so handleButtonAction
		// never runs on the network thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// This is set straight away, not after the queued work finishes.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = Trade3Menu.guistate;
		// The check uses the message's coordinates, and when world.m_46805_ rejects them the
		// method returns before any id is tested.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The ids are separate ifs, each with its own constant, so at most one branch runs. Ids 0
		// to 3 call Buy procedures and 4 to 7 call the Sell procedures with matching names: 0
		// pairs with 4, 1 with 5, 2 with 6 and 3 with 7.
		if (buttonID == 0) {

			AkatsukiHatBuyProcedure.execute(entity);
		}
		if (buttonID == 1) {

			AkatsukiHatBuy2Procedure.execute(entity);
		}
		if (buttonID == 2) {

			AkatsukiHeadBuyProcedure.execute(entity);
		}
		if (buttonID == 3) {

			AkatsukiBodyBuyProcedure.execute(entity);
		}
		if (buttonID == 4) {

			AkatsukiHatSellProcedure.execute(entity);
		}
		if (buttonID == 5) {

			AkatsukiHatSell2Procedure.execute(entity);
		}
		if (buttonID == 6) {

			AkatsukiHeadSellProcedure.execute(entity);
		}
		if (buttonID == 7) {

			AkatsukiBodySellProcedure.execute(entity);
		}
		if (buttonID == 8) {

			// Id 8 is the only one here that gets the world and position, which
			// TentenPreviousPageProcedure takes; every other id passes just the player.
			TentenPreviousPageProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			// Ids 9 to 12 again pair a Buy with the next id's Sell, 9 with 10 and 11 with 12. Any
			// id above 12 or below 0 matches nothing.
			AkatsukiLegBuyProcedure.execute(entity);
		}
		if (buttonID == 10) {

			AkatsukiLegSellProcedure.execute(entity);
		}
		if (buttonID == 11) {

			ResetAttributeItemBuyProcedure.execute(entity);
		}
		if (buttonID == 12) {

			ResetAttributeItemSellProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(Trade3ButtonMessage.class, Trade3ButtonMessage::buffer, Trade3ButtonMessage::new, Trade3ButtonMessage::handler);
	}
}
