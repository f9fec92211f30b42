/*
 * Carries a button press from the first attribute board to the server and acts on it there. The
 * message is four ints, button id then the board's x, y, z. The handler queues handleButtonAction
 * on the server thread, which drops the press if the board's chunk is not loaded and otherwise
 * maps the id to one action: giving up a mission, exchanging XP, leaving a team, switching page or
 * board, or one of twelve stat procedures. openBoard is shared with the second board's message and
 * opens a menu at the same block position.
 */
package net.mcreator.narutoto.network;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.init.NarutotoModMenus;
import net.mcreator.narutoto.procedures.AddChakra10Procedure;
import net.mcreator.narutoto.procedures.AddChakraAProcedure;
import net.mcreator.narutoto.procedures.AddDojutsu10Procedure;
import net.mcreator.narutoto.procedures.AddDojutsuAProcedure;
import net.mcreator.narutoto.procedures.AddHealth10Procedure;
import net.mcreator.narutoto.procedures.AddHealthAProcedure;
import net.mcreator.narutoto.procedures.AddIntelligence10Procedure;
import net.mcreator.narutoto.procedures.AddIntelligenceAProcedure;
import net.mcreator.narutoto.procedures.AddNinjutsu10Procedure;
import net.mcreator.narutoto.procedures.AddNinjutsuAProcedure;
import net.mcreator.narutoto.procedures.AddTaijutsu10Procedure;
import net.mcreator.narutoto.procedures.AddTaijutsuAProcedure;
import net.mcreator.narutoto.procedures.GiveUpMissionProcedure;
import net.mcreator.narutoto.procedures.LeaveTeamProcedure;
import net.mcreator.narutoto.procedures.XPExchangeProcedure;
import net.mcreator.narutoto.world.inventory.AttributeBoardMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributeBoardButtonMessage {
	/**
	 * x, y, z are the board's block position as the client sent it; they reach the procedures and
	 * openBoard unchanged.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: buttonID, x, y, z.
	 */
	public AttributeBoardButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AttributeBoardButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AttributeBoardButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AttributeBoardButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender is taken inside the queued work, on the server thread, and the packet is
		// flagged handled before that work runs.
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
		HashMap guistate = AttributeBoardMenu.guistate;
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// No procedure of the mod opens the next page (id 2, the arrow) or the jutsu board (id 3, "ren_shu"): they open
		// here as the mod's Open*BoardProcedure open the other boards.
		if (buttonID == 2) {

			openBoard(entity, NarutotoModMenus.ATTRIBUTE_BOARD_2.get(), "AttributeBoard2", x, y, z);
		}
		if (buttonID == 3) {

			openBoard(entity, NarutotoModMenus.JUTSU_BOARD.get(), "JutsuBoard", x, y, z);
		}
		// Every id has its own if rather than else-if; since the ids differ, one press runs at
		// most one action, and ids below 0 or above 16 run nothing.
		if (buttonID == 0) {

			GiveUpMissionProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			XPExchangeProcedure.execute(entity);
		}
		if (buttonID == 4) {

			LeaveTeamProcedure.execute(world, entity);
		}
		if (buttonID == 5) {

			// Ids 5 to 10 run the A procedures for ninjutsu, taijutsu, dojutsu, intelligence,
			// chakra and health, in that order.
			AddNinjutsuAProcedure.execute(entity);
		}
		if (buttonID == 6) {

			AddTaijutsuAProcedure.execute(entity);
		}
		if (buttonID == 7) {

			AddDojutsuAProcedure.execute(entity);
		}
		if (buttonID == 8) {

			AddIntelligenceAProcedure.execute(entity);
		}
		if (buttonID == 9) {

			AddChakraAProcedure.execute(entity);
		}
		if (buttonID == 10) {

			AddHealthAProcedure.execute(entity);
		}
		if (buttonID == 11) {

			// Ids 11 to 16 run the 10 procedures in the same order, except that the last two trade
			// places: 15 is health and 16 is chakra, whereas 9 is chakra and 10 is health.
			AddNinjutsu10Procedure.execute(entity);
		}
		if (buttonID == 12) {

			AddTaijutsu10Procedure.execute(entity);
		}
		if (buttonID == 13) {

			AddDojutsu10Procedure.execute(entity);
		}
		if (buttonID == 14) {

			AddIntelligence10Procedure.execute(entity);
		}
		if (buttonID == 15) {

			AddHealth10Procedure.execute(entity);
		}
		if (buttonID == 16) {

			AddChakra10Procedure.execute(entity);
		}
	}

	/**
	 * Opens a menu of the given type at the board's position, for server players only; any other
	 * Player gets nothing. The title is a literal string, not a translation key, so it appears as
	 * passed, for example "JutsuBoard".
	 */
	static void openBoard(Player entity, MenuType<?> type, String title, int x, int y, int z) {
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = new BlockPos(x, y, z);
			// NetworkHooks.openScreen sends _bpos to the client as extra data, so the client's
			// menu is built from the same position.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_(title);
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server menu gets a fresh buffer holding only the block position, the
					// same layout the client receives, so both sides decode alike.
					return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup with this class's encoder, buffer constructor and handler.
		NarutotoMod.addNetworkMessage(AttributeBoardButtonMessage.class, AttributeBoardButtonMessage::buffer, AttributeBoardButtonMessage::new, AttributeBoardButtonMessage::handler);
	}
}
