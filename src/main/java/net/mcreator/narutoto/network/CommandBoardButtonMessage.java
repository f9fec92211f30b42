/*
 * Carries a command board button click to the server and runs the procedure tied to that button's
 * id for the clicking player. Each message is four ints: button id, then x, y, z. buffer writes
 * them and the buffer constructor reads them back in that order. handler queues handleButtonAction
 * on the server thread. There the world check on (x, y, z) must pass before any id is matched.
 * registerMessage registers the codec and handler during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.BeatTailedBeastCProcedure;
import net.mcreator.narutoto.procedures.LearnedEightGatesCProcedure;
import net.mcreator.narutoto.procedures.LearnedHiraishinCProcedure;
import net.mcreator.narutoto.procedures.LearnedSageModeCProcedure;
import net.mcreator.narutoto.procedures.MangekyoGetProcedure;
import net.mcreator.narutoto.procedures.PerfectJinchurikiCProcedure;
import net.mcreator.narutoto.procedures.RinneganGetProcedure;
import net.mcreator.narutoto.world.inventory.CommandBoardMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommandBoardButtonMessage {
	/**
	 * buttonID picks the action. x, y and z are the block position that the world check uses, not
	 * the player's position.
	 */
	private final int buttonID, x, y, z;

	public CommandBoardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CommandBoardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CommandBoardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CommandBoardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			// The fields are copied to locals and passed on as plain ints, so handleButtonAction
			// can also be called directly without a message.
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = CommandBoardMenu.guistate;
		// When the check on the sent position fails, the method returns before any id is matched,
		// so no procedure runs.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0, 2, 4 and 8: no procedure of the mod matches them, so they run nothing.
		if (buttonID == 1) {

			// Ids 1 and 3 pass only the player; ids 5, 6, 7, 9 and 10 also pass the world.
			MangekyoGetProcedure.execute(entity);
		}
		if (buttonID == 3) {

			RinneganGetProcedure.execute(entity);
		}
		if (buttonID == 5) {

			// Each id has its own if rather than else-if. Because the ids differ, at most one
			// procedure runs per message, and any id above 10 or below 0 matches none.
			LearnedEightGatesCProcedure.execute(world, entity);
		}
		if (buttonID == 6) {

			LearnedSageModeCProcedure.execute(world, entity);
		}
		if (buttonID == 7) {

			LearnedHiraishinCProcedure.execute(world, entity);
		}
		if (buttonID == 9) {

			BeatTailedBeastCProcedure.execute(world, entity);
		}
		if (buttonID == 10) {

			PerfectJinchurikiCProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(CommandBoardButtonMessage.class, CommandBoardButtonMessage::buffer, CommandBoardButtonMessage::new, CommandBoardButtonMessage::handler);
	}
}
