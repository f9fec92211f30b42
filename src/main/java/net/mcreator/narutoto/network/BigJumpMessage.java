/*
 * Sends a key press to the server, where a type of 0 runs BigJumpProcedure for the sending player.
 * buffer writes type and pressedms, and the buffer constructor reads them back in that order.
 * handler defers pressAction to the server's work queue, and registerMessage registers encoder,
 * decoder and handler during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.BigJumpProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BigJumpMessage {
	/**
	 * Eight bytes on the wire, type then pressedms; changing the order on only one side would swap
	 * the two values.
	 */
	private final int type, pressedms;

	public BigJumpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public BigJumpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(BigJumpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(BigJumpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// The packet is marked handled immediately; the queued pressAction runs later on the main
		// thread.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// A message never loads the chunk that its player stands in.
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// Other type values skip the procedure, and the message has no effect.
		if (type == 0) {

			BigJumpProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(BigJumpMessage.class, BigJumpMessage::buffer, BigJumpMessage::new, BigJumpMessage::handler);
	}
}
