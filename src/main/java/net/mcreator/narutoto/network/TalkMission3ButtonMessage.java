/*
 * Sends a TalkMission3Menu button press as four ints and, on the handling side, runs
 * Mission3YesProcedure for id 0 with the level, position and sender. The encoder and decoding
 * constructor share one field order. The queued handleButtonAction applies a level check to the
 * position before testing the id.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.Mission3YesProcedure;
import net.mcreator.narutoto.world.inventory.TalkMission3Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TalkMission3ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints back in buffer's write order. Each is 4 bytes, 16 in total.
	 */
	public TalkMission3ButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TalkMission3ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TalkMission3ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TalkMission3ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs from the context's work queue. The handled flag below is set without
		// waiting for it.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TalkMission3Menu.guistate;
		// When m_46805_ reports false at the given position, the method ends before any procedure.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 1: no procedure of the mod matches it, so it runs nothing.
		if (buttonID == 0) {

			// The checked position, the level and the player are passed. For example, values (0,
			// 5, 64, 5) call the procedure with 5, 64, 5.
			Mission3YesProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Hooks the message's encoder, decoder and handler into NarutotoMod.addNetworkMessage once at
	 * common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(TalkMission3ButtonMessage.class, TalkMission3ButtonMessage::buffer, TalkMission3ButtonMessage::new, TalkMission3ButtonMessage::handler);
	}
}
