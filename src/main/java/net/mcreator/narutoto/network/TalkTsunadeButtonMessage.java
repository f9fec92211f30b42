/*
 * Sends a TalkTsunadeMenu button press as a button id and a block position, and runs the matching
 * procedure for the player who sent it. buffer writes the four ints and the buffer constructor
 * reads them back in the same order. handler hands the work to handleButtonAction through the
 * context's work queue, and registerMessage gives the encoder, decoder and handler to NarutotoMod
 * during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.LearnedByakugoProcedure;
import net.mcreator.narutoto.procedures.TsunadeIryoNinjaProcedure;
import net.mcreator.narutoto.world.inventory.TalkTsunadeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TalkTsunadeButtonMessage {
	/**
	 * The wire layout is buttonID, x, y, z as four ints, 16 bytes in all, and the buffer
	 * constructor and buffer must keep that order.
	 */
	private final int buttonID, x, y, z;

	public TalkTsunadeButtonMessage(FriendlyByteBuf buffer) {
		// The reads must mirror buffer: if x and y were swapped here, a press sent at (10, 64, -5)
		// would arrive as (64, 10, -5).
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TalkTsunadeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TalkTsunadeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TalkTsunadeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the lambda onto the main game thread, so the procedures touch the
		// world from there and not from the network thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// This is set at once, before the queued task runs, and stays set even when the task later
		// returns early.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = TalkTsunadeMenu.guistate;
		// The position tested is the one carried in the message, not the player's own; if
		// world.m_46805_ rejects it, no id is acted on.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 0: no procedure of the mod matches it, so it runs nothing.
		if (buttonID == 1) {

			// Id 1 is the only one that passes the position on, while id 2 gets only the world and
			// player; ids such as 3 or -1 match no branch.
			TsunadeIryoNinjaProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			LearnedByakugoProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// TalkTsunadeButtonMessage::new resolves to the FriendlyByteBuf constructor, because the
		// decoder slot takes a buffer.
		NarutotoMod.addNetworkMessage(TalkTsunadeButtonMessage.class, TalkTsunadeButtonMessage::buffer, TalkTsunadeButtonMessage::new, TalkTsunadeButtonMessage::handler);
	}
}
