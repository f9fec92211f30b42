/*
 * Sends a player's substitution charge count from the server to that player's client over a
 * dedicated Forge channel. The message type is registered during common setup. After that,
 * sendCharge wraps the count in a ChargeSyncMessage, which is written to the buffer, read back on
 * the client and handed to SubstitutionChargeClientDataProcedure on the client's main thread.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SubstitutionChargeNetworkProcedure {

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol version "1", so changing
	 * PROTOCOL_VERSION on one side makes the channel refuse peers that keep the old value.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry
			.newSimpleChannel(new ResourceLocation("narutoto", "substitution_charge"),
					() -> PROTOCOL_VERSION,
					PROTOCOL_VERSION::equals,
					PROTOCOL_VERSION::equals);

	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		// Message id 0 is registered inside enqueueWork during common setup; before that the
		// channel has no codec for ChargeSyncMessage.
		event.enqueueWork(() -> CHANNEL.registerMessage(
				0,
				ChargeSyncMessage.class,
				ChargeSyncMessage::encode,
				ChargeSyncMessage::decode,
				ChargeSyncMessage::handle));
	}

	public static void sendCharge(ServerPlayer player, int charges) {
		CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ChargeSyncMessage(charges));
	}

	public static class ChargeSyncMessage {

		private final int charges;

		public ChargeSyncMessage(int charges) {
			// The count is clamped to 0..2, the same range as MAX_CHARGES. Because decode also
			// goes through this constructor, a received 5 becomes 2 and -1 becomes 0.
			this.charges = Math.max(0, Math.min(2, charges));
		}

		public static void encode(ChargeSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130130_(message.charges);
		}

		public static ChargeSyncMessage decode(FriendlyByteBuf buffer) {
			return new ChargeSyncMessage(buffer.m_130242_());
		}

		public static void handle(ChargeSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update is queued onto the main thread and runs only on the client dist, so a
			// dedicated server never loads the client-side class.
			context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(
					Dist.CLIENT,
					() -> () -> SubstitutionChargeClientDataProcedure.setCharges(message.charges)));
			context.setPacketHandled(true);
		}
	}
}
