/*
 * Carries raiju link updates from the server to clients. sendLink sends a LinkPacket with the
 * raiju's entity id and an owner id to every client tracking that raiju. On arrival, handle queues
 * RaijuTsuigaPhotonClientProcedure.receiveLink on the client's main thread, where a negative owner
 * id clears the link. The channel is registered during common setup, which has to happen before
 * sendLink is used.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.Supplier;

import net.mcreator.narutoto.entity.RaijuTsuigaEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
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
public class RaijuTsuigaPhotonNetworkProcedure {
	private static final String PROTOCOL = "1";
	/**
	 * Both acceptance tests compare the other side's version with PROTOCOL, so changing it breaks
	 * compatibility with peers still on the old value.
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("narutoto", "raiju_photon_link"),
			() -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

	@SubscribeEvent
	public static void onSetup(FMLCommonSetupEvent event) {
		// Registers LinkPacket under discriminator 0 through enqueueWork, so registration runs as
		// queued setup work.
		event.enqueueWork(() -> CHANNEL.registerMessage(0, LinkPacket.class, LinkPacket::encode, LinkPacket::decode, LinkPacket::handle));
	}

	public static void sendLink(RaijuTsuigaEntity raiju, int ownerId) {
		// Sends only when m_5776_ is false, the opposite of the condition the client procedure
		// requires before it acts.
		if (raiju.m_9236_().m_5776_())
			return;
		CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> raiju), new LinkPacket(raiju.m_19879_(), ownerId));
	}
	public static class LinkPacket {

		private final int raijuId, ownerId;
		public LinkPacket(int raijuId, int ownerId) {
			this.raijuId = raijuId;
			this.ownerId = ownerId;
		}

		/**
		 * Written in the order decode reads them, raiju id first; Java evaluates constructor
		 * arguments left to right, so the two orders match.
		 */
		public static void encode(LinkPacket message, FriendlyByteBuf buffer) {
			buffer.m_130130_(message.raijuId);
			buffer.m_130130_(message.ownerId);
		}

		public static LinkPacket decode(FriendlyByteBuf buffer) {
			return new LinkPacket(buffer.m_130242_(), buffer.m_130242_());
		}

		public static void handle(LinkPacket message, Supplier<NetworkEvent.Context> context) {
			NetworkEvent.Context ctx = context.get();
			// Work is queued only when the packet arrives on the client, and DistExecutor keeps
			// the client procedure from being called on any other dist; the packet is marked
			// handled either way.
			if (ctx.getDirection().getReceptionSide().isClient())
				ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
						() -> () -> RaijuTsuigaPhotonClientProcedure.receiveLink(message.raijuId, message.ownerId)));
			ctx.setPacketHandled(true);
		}
	}
}
