/*
 * Carries an earth board button click to the server and runs the matching procedure for the
 * clicking player. The four ints, button id then x, y, z, are written by buffer and read by the
 * buffer constructor in that order. handler queues handleButtonAction on the server thread, which
 * first checks the sent position in the player's world and then matches the id. registerMessage
 * registers everything during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.ClearJutsuSlotProcedure;
import net.mcreator.narutoto.procedures.LearnedDoryoDangoProcedure;
import net.mcreator.narutoto.procedures.LearnedDoryuHekiProcedure;
import net.mcreator.narutoto.procedures.LearnedGoremuProcedure;
import net.mcreator.narutoto.procedures.LearnedKeijuganProcedure;
import net.mcreator.narutoto.procedures.LearnedRetsudoTenshoProcedure;
import net.mcreator.narutoto.procedures.SelectJutsuDownProcedure;
import net.mcreator.narutoto.procedures.SelectJutsuUPProcedure;
import net.mcreator.narutoto.world.inventory.EarthBoardMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EarthBoardButtonMessage {
	/**
	 * buttonID selects the action. x, y and z are only used in the world check.
	 */
	private final int buttonID, x, y, z;

	public EarthBoardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public EarthBoardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(EarthBoardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(EarthBoardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			// The values are copied out of the message before the call, so handleButtonAction
			// takes plain ints and can be called directly too.
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = EarthBoardMenu.guistate;
		// Failing the check on (x, y, z) ends the method before any id is matched.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 6: no procedure of the mod matches it, so it runs nothing.
		if (buttonID == 0) {

			// This board's order differs from the others. Id 0 moves the selection down and id 1
			// clears the slot, where the Dojutsu and Fire boards use 0 to clear and 1 to move
			// down.
			SelectJutsuDownProcedure.execute(world, entity);
		}
		if (buttonID == 1) {

			ClearJutsuSlotProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			SelectJutsuUPProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			// Ids 3 to 5 and 7 to 8 each call one Learned procedure with the world and player.
			// Each id has its own if, so at most one runs, and id 9 or higher matches none.
			LearnedDoryoDangoProcedure.execute(world, entity);
		}
		if (buttonID == 4) {

			LearnedDoryuHekiProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			LearnedRetsudoTenshoProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			LearnedGoremuProcedure.execute(world, entity);
		}
		if (buttonID == 8) {

			LearnedKeijuganProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(EarthBoardButtonMessage.class, EarthBoardButtonMessage::buffer, EarthBoardButtonMessage::new, EarthBoardButtonMessage::handler);
	}
}
