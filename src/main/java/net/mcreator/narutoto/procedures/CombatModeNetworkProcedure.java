/*
 * Client-to-server signal with no payload: encode writes nothing and the buffer constructor reads
 * nothing, so the packet's arrival is the whole message. The handler queues work on the receiving
 * thread and passes the sender to CombatModeProcedure.requestAttack; register adds the packet
 * during common setup.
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
public class CombatModeNetworkProcedure {
	public static class CombatAttackPacket {
		public CombatAttackPacket() {
		}

		public CombatAttackPacket(FriendlyByteBuf buffer) {
		}

		public static void encode(CombatAttackPacket msg, FriendlyByteBuf buffer) {
		}

		public static void handle(CombatAttackPacket msg, Supplier<NetworkEvent.Context> supplier) {
			NetworkEvent.Context context = supplier.get();
			context.enqueueWork(() -> {
				// The sender is null when the packet did not come from a server player, and such
				// packets are dropped.
				ServerPlayer sender = context.getSender();
				if (sender != null) {
					CombatModeProcedure.requestAttack(sender);
				}
			});
			context.setPacketHandled(true);
		}
	}

	@SubscribeEvent
	public static void register(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(CombatAttackPacket.class, CombatAttackPacket::encode, CombatAttackPacket::new, CombatAttackPacket::handle);
	}
}
