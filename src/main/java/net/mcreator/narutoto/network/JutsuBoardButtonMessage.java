/*
 * Acts as the hub that opens other jutsu boards: each button id from the JutsuBoard screen calls
 * one Open…BoardProcedure, passing the world, the sent coordinates and the sender. Ids 0 to 9 open
 * Wind, Lightning, Water, Fire, Earth, Sage, Dojutsu, Taijutsu, Iryo and Rasengan. Ids 11 to 15
 * open Hyuga, Other, Fuin, Nara and Mokuton. The message travels as four ints written by buffer
 * and read back by the FriendlyByteBuf constructor, and handler runs the dispatch on the main
 * thread.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.OpenDojutsuBoardProcedure;
import net.mcreator.narutoto.procedures.OpenEarthBoardProcedure;
import net.mcreator.narutoto.procedures.OpenFireBoardProcedure;
import net.mcreator.narutoto.procedures.OpenFuinBoardProcedure;
import net.mcreator.narutoto.procedures.OpenHyugaBoardProcedure;
import net.mcreator.narutoto.procedures.OpenIryoBoardProcedure;
import net.mcreator.narutoto.procedures.OpenLightningBoardProcedure;
import net.mcreator.narutoto.procedures.OpenMokutonBoardProcedure;
import net.mcreator.narutoto.procedures.OpenNaraBoardProcedure;
import net.mcreator.narutoto.procedures.OpenOtherBoardProcedure;
import net.mcreator.narutoto.procedures.OpenRasenganBoardProcedure;
import net.mcreator.narutoto.procedures.OpenSageBoardProcedure;
import net.mcreator.narutoto.procedures.OpenTaijutsuBoardProcedure;
import net.mcreator.narutoto.procedures.OpenWaterBoardProcedure;
import net.mcreator.narutoto.procedures.OpenWindBoardProcedure;
import net.mcreator.narutoto.world.inventory.JutsuBoardMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JutsuBoardButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the ints in the order buffer writes them. Since every field is an int with no tag, a
	 * mismatch in order would not fail; it would silently swap values.
	 */
	public JutsuBoardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public JutsuBoardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(JutsuBoardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Reads the sender and the message fields inside the queued lambda, so all of the dispatch
	 * below happens on the main thread.
	 */
	public static void handler(JutsuBoardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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

	/**
	 * Fifteen independent ifs, each checked in turn; the ids are distinct, so at most one board
	 * procedure runs per press. Id 10 and any id above 15 or below 0 match nothing and do nothing.
	 * For example, buttonID 13 fails the twelve tests before it, calls OpenFuinBoardProcedure with
	 * world, x, y, z and entity, and then fails the last two.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = JutsuBoardMenu.guistate;
		// The same x, y and z that gate this check are also passed to every Open procedure, so the
		// board is opened for the position the message named.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			OpenWindBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			OpenLightningBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {

			OpenWaterBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {

			OpenFireBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {

			OpenEarthBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {

			OpenSageBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {

			OpenDojutsuBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {

			OpenTaijutsuBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {

			OpenIryoBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {

			OpenRasenganBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 11) {

			OpenHyugaBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 12) {

			OpenOtherBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 13) {

			OpenFuinBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 14) {

			OpenNaraBoardProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 15) {

			OpenMokutonBoardProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Without this subscription the message type would never reach NarutotoMod.addNetworkMessage,
	 * and none of the boards could be opened through it.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(JutsuBoardButtonMessage.class, JutsuBoardButtonMessage::buffer, JutsuBoardButtonMessage::new, JutsuBoardButtonMessage::handler);
	}
}
