/*
 * Carries one impact step code from the server to the client and passes it to
 * CombatImpactClientProcedure.playImpact. register adds the packet at common setup through
 * NarutotoMod.addNetworkMessage, giving it encode, the buffer constructor and handle.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CombatImpactNetworkProcedure {
	public static class HitImpactPacket {
		private final int step;

		public HitImpactPacket(int step) {
			this.step = step;
		}

		public HitImpactPacket(FriendlyByteBuf buffer) {
			// The step is written as one byte and read back unsigned, so only 0 to 255 arrive
			// intact; 300 would arrive as 44. All codes playImpact uses fit in this range.
			this.step = buffer.readUnsignedByte();
		}

		public static void encode(HitImpactPacket message, FriendlyByteBuf buffer) {
			buffer.writeByte(message.step);
		}

		public static void handle(HitImpactPacket message, Supplier<NetworkEvent.Context> supplier) {
			NetworkEvent.Context context = supplier.get();
			// Work is queued for the main thread, and playImpact runs only when the receiving side
			// is the client. DistExecutor keeps the client class from being called on a dedicated
			// server. The packet is marked handled in every case.
			context.enqueueWork(() -> {
				if (context.getDirection() != null && context.getDirection().getReceptionSide().isClient()) {
					DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> CombatImpactClientProcedure.playImpact(message.step));
				}
			});
			context.setPacketHandled(true);
		}
	}

	@SubscribeEvent
	public static void register(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(HitImpactPacket.class, HitImpactPacket::encode, HitImpactPacket::new, HitImpactPacket::handle);
	}
}
