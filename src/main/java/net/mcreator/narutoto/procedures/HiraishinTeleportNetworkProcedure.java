/*
 * Registers two messages during common setup, each carrying only a marker slot number.
 * TeleportRequest hands the number to HiraishinTeleportProcedure.tryTeleport and DeleteRequest
 * hands it to HiraishinMarkerStateProcedure.tryDelete, both for the sending player. Neither
 * handler checks the range itself; both rely on the 1 to 5 checks in the called procedures.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD)
public class HiraishinTeleportNetworkProcedure {
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Each registration pairs encode with the buffer constructor, so the integer format
		// written in encode must match the one read back in the constructor.
		NarutotoMod.addNetworkMessage(TeleportRequest.class, TeleportRequest::encode, TeleportRequest::new, TeleportRequest::handle);
		NarutotoMod.addNetworkMessage(DeleteRequest.class, DeleteRequest::encode, DeleteRequest::new, DeleteRequest::handle);
	}

	public static class TeleportRequest {
		private final int markerIndex;

		public TeleportRequest(int markerIndex) {
			this.markerIndex = markerIndex;
		}

		public TeleportRequest(FriendlyByteBuf buffer) {
			this.markerIndex = buffer.m_130242_();
		}

		public static void encode(TeleportRequest message, FriendlyByteBuf buffer) {
			buffer.m_130130_(message.markerIndex);
		}

		public static void handle(TeleportRequest message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is deferred through enqueueWork. A null sender means no player sent the
			// message, so the task returns without doing anything.
			context.enqueueWork(() -> {
				ServerPlayer player = context.getSender();
				if (player == null)
					return;
				HiraishinTeleportProcedure.tryTeleport(player, message.markerIndex);
			});
			// The packet is marked handled at once, even though the teleport itself only runs
			// later in the queued task.
			context.setPacketHandled(true);
		}
	}

	public static class DeleteRequest {
		private final int markerIndex;

		public DeleteRequest(int markerIndex) {
			this.markerIndex = markerIndex;
		}

		public DeleteRequest(FriendlyByteBuf buffer) {
			this.markerIndex = buffer.m_130242_();
		}

		public static void encode(DeleteRequest message, FriendlyByteBuf buffer) {
			buffer.m_130130_(message.markerIndex);
		}

		public static void handle(DeleteRequest message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				ServerPlayer player = context.getSender();
				if (player == null)
					return;
				// Same flow as TeleportRequest.handle, but the queued task ends in tryDelete
				// instead.
				HiraishinMarkerStateProcedure.tryDelete(player, message.markerIndex);
			});
			context.setPacketHandled(true);
		}
	}
}
