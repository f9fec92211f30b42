/*
 * Handles a button press from the ninja selection screen, sent as a network message of four ints:
 * a button id and a block position. The client builds the message with the int constructor and
 * `buffer` writes it. The receiving side rebuilds it with the `FriendlyByteBuf` constructor, and
 * `handler` queues `handleButtonAction` to run with the sending player. That method maps each id
 * to one procedure. `registerMessage` ties the encoder, decoder and handler together during common
 * setup.
 */
package net.mcreator.narutoto.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.procedures.AddAttribute5Procedure;
import net.mcreator.narutoto.procedures.AddJPProcedure;
import net.mcreator.narutoto.procedures.AddLevel1Procedure;
import net.mcreator.narutoto.procedures.BecomeHyugaProcedure;
import net.mcreator.narutoto.procedures.BecomeIwaProcedure;
import net.mcreator.narutoto.procedures.BecomeJinchuriki9Procedure;
import net.mcreator.narutoto.procedures.BecomeKiriProcedure;
import net.mcreator.narutoto.procedures.BecomeKonohaProcedure;
import net.mcreator.narutoto.procedures.BecomeKumoProcedure;
import net.mcreator.narutoto.procedures.BecomeNaraProcedure;
import net.mcreator.narutoto.procedures.BecomeSunaProcedure;
import net.mcreator.narutoto.procedures.BecomeUchihaProcedure;
import net.mcreator.narutoto.procedures.BecomeUzumakiProcedure;
import net.mcreator.narutoto.procedures.GainEarthProcedure;
import net.mcreator.narutoto.procedures.GainFireProcedure;
import net.mcreator.narutoto.procedures.GainLightningProcedure;
import net.mcreator.narutoto.procedures.GainWaterProcedure;
import net.mcreator.narutoto.procedures.GainWindProcedure;
import net.mcreator.narutoto.procedures.GainWoodProcedure;
import net.mcreator.narutoto.procedures.NoNatureClanProcedure;
import net.mcreator.narutoto.procedures.OpenCommandBoardProcedure;
import net.mcreator.narutoto.procedures.OpenEyePositionScreenProcedure;
import net.mcreator.narutoto.procedures.RandomSelectProcedure;
import net.mcreator.narutoto.procedures.ResetAllProcedure;
import net.mcreator.narutoto.procedures.SharinganObitoProcedure;
import net.mcreator.narutoto.procedures.SharinganSasukeProcedure;
import net.mcreator.narutoto.world.inventory.SelectNinjaGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SelectNinjaGUIButtonMessage {
	/**
	 * `buttonID` selects the action. `x`, `y` and `z` form the block position that is checked
	 * before any action runs, and they are passed on to the procedures that take a position.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decoding constructor. It reads the four ints in exactly the order `buffer` writes them, so
	 * reordering or adding a field needs the same change in both places.
	 */
	public SelectNinjaGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public SelectNinjaGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes 16 bytes, four ints of 4 bytes each, in the order the decoding constructor expects.
	 */
	public static void buffer(SelectNinjaGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SelectNinjaGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// `enqueueWork` defers the action to the main game thread, because the handler itself runs
		// on the network thread and game state must not be touched there.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marks the packet as handled at once, even though the queued work runs later.
		context.setPacketHandled(true);
	}

	/**
	 * Each id is tested in its own `if`. The ids are distinct, so at most one branch runs per
	 * call, and ids outside 0 to 28 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SelectNinjaGUIMenu.guistate;
		// If the `m_46805_` check fails for the block at `x`, `y`, `z`, the method returns early
		// and no button has any effect.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {

			// Ids 0 and 13 are the only actions that receive the block position as well as the
			// world and the player.
			ResetAllProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			RandomSelectProcedure.execute(world, entity);
		}
		if (buttonID == 2) {

			NoNatureClanProcedure.execute(world, entity);
		}
		if (buttonID == 3) {

			BecomeJinchuriki9Procedure.execute(world, entity);
		}
		if (buttonID == 7) {

			// Ids 7 to 11 pass only the player, so those procedures act without the world.
			AddAttribute5Procedure.execute(entity);
		}
		if (buttonID == 8) {

			AddJPProcedure.execute(entity);
		}
		if (buttonID == 9) {

			AddLevel1Procedure.execute(entity);
		}
		if (buttonID == 10) {

			SharinganSasukeProcedure.execute(entity);
		}
		if (buttonID == 11) {

			SharinganObitoProcedure.execute(entity);
		}
		if (buttonID == 13) {

			OpenCommandBoardProcedure.execute(world, x, y, z, entity);
		}
		// Ids 4, 5, 6 and 12 all lead to the same call, which receives neither the player nor the
		// world.
		if (buttonID == 4 || buttonID == 5 || buttonID == 6 || buttonID == 12) {

			OpenEyePositionScreenProcedure.execute();
		}
		if (buttonID == 14) {

			// Ids 14 to 28 each map to one procedure that takes the world and the player.
			GainWindProcedure.execute(world, entity);
		}
		if (buttonID == 15) {

			GainLightningProcedure.execute(world, entity);
		}
		if (buttonID == 16) {

			GainFireProcedure.execute(world, entity);
		}
		if (buttonID == 17) {

			GainWaterProcedure.execute(world, entity);
		}
		if (buttonID == 18) {

			GainEarthProcedure.execute(world, entity);
		}
		if (buttonID == 19) {

			BecomeUzumakiProcedure.execute(world, entity);
		}
		if (buttonID == 20) {

			BecomeUchihaProcedure.execute(world, entity);
		}
		if (buttonID == 21) {

			BecomeHyugaProcedure.execute(world, entity);
		}
		if (buttonID == 22) {

			BecomeNaraProcedure.execute(world, entity);
		}
		if (buttonID == 23) {

			GainWoodProcedure.execute(world, entity);
		}
		if (buttonID == 24) {

			BecomeKonohaProcedure.execute(world, entity);
		}
		if (buttonID == 25) {

			BecomeSunaProcedure.execute(world, entity);
		}
		if (buttonID == 26) {

			BecomeKumoProcedure.execute(world, entity);
		}
		if (buttonID == 27) {

			BecomeKiriProcedure.execute(world, entity);
		}
		if (buttonID == 28) {

			BecomeIwaProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Hands the encoder, the decoding constructor and the handler to
		// `NarutotoMod.addNetworkMessage` when common setup fires on the mod event bus.
		NarutotoMod.addNetworkMessage(SelectNinjaGUIButtonMessage.class, SelectNinjaGUIButtonMessage::buffer, SelectNinjaGUIButtonMessage::new, SelectNinjaGUIButtonMessage::handler);
	}
}
