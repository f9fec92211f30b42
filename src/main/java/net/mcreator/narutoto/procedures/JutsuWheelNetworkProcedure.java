/*
 * Provides a server-bound channel that receives jutsu wheel scroll steps and applies them as
 * selection changes. The packet type is registered during common setup. Each packet is checked on
 * the main thread, then passed to SelectJutsuUPProcedure or SelectJutsuDownProcedure according to
 * its one boolean.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.Supplier;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD)
public class JutsuWheelNetworkProcedure {

	private static final String PROTOCOL = "1";

	/**
	 * Client and server must both report PROTOCOL "1"; Forge rejects the channel on a mismatch, so
	 * a change to the packet format should change this string.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder
			.named(new ResourceLocation("narutoto", "jutsu_wheel"))
			.networkProtocolVersion(() -> PROTOCOL)
			.clientAcceptedVersions(PROTOCOL::equals)
			.serverAcceptedVersions(PROTOCOL::equals)
			.simpleChannel();

	/**
	 * Persistent-data key that stores the game time of the player's last accepted scroll.
	 */
	private static final String LAST_SCROLL_TICK = "narutoto_jutsu_wheel_last_tick";

	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		// Registered as message id 0, for client to server only.
		event.enqueueWork(() -> CHANNEL.messageBuilder(JutsuWheelPacket.class, 0, NetworkDirection.PLAY_TO_SERVER).encoder(JutsuWheelPacket::encode)
				.decoder(JutsuWheelPacket::decode).consumerMainThread(JutsuWheelPacket::handle).add());
	}

	public static class JutsuWheelPacket {
		private final boolean scrollUp;

		public JutsuWheelPacket(boolean scrollUp) {
			this.scrollUp = scrollUp;
		}

		public static void encode(JutsuWheelPacket message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.scrollUp);
		}

		public static JutsuWheelPacket decode(FriendlyByteBuf buffer) {
			return new JutsuWheelPacket(buffer.readBoolean());
		}

		public static void handle(JutsuWheelPacket message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				ServerPlayer player = context.getSender();
				// Packets are dropped when the sender is missing or fails the m_6084_, m_213877_
				// or m_5833_ checks.
				if (player == null || !player.m_6084_() || player.m_213877_() || player.m_5833_())
					return;

				boolean canSwitch = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.map(vars -> ((NarutotoModVariables.PlayerVariables) vars).ninja > 0.0D)
						.orElse(false);

				// Players without the capability, or whose ninja value is not above zero, cannot
				// switch.
				if (!canSwitch)
					return;

				CompoundTag data = player.getPersistentData();
				long currentTick = player.m_9236_().m_46467_();

				// 同じtick内の重複入力は捨てる。
				if (data.m_128441_(LAST_SCROLL_TICK) && data.m_128454_(LAST_SCROLL_TICK) == currentTick)
					return;

				// The time is stored before acting, so a second packet in the same tick is
				// discarded and each player gets at most one selection change per tick.
				data.m_128356_(LAST_SCROLL_TICK, currentTick);

				if (message.scrollUp)
					SelectJutsuUPProcedure.execute(player.m_9236_(), player);
				else
					SelectJutsuDownProcedure.execute(player.m_9236_(), player);
			});
			// Marks the packet handled at once; the queued work above runs later on the server
			// thread.
			context.setPacketHandled(true);
		}
	}
}
