// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.simple.SimpleChannel: a message channel; both sides live in this process, so a message is encoded, decoded and handled at once on the side it goes to.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Handler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Handler<?>> handlers = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is stored but never written. Forge writes it ahead of each message as the
		// discriminator byte that picks the decoder.
		handlers.put(messageType, new Handler<>(index, encoder, decoder, messageConsumer));
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		// The direction is ignored, so the message is handled whichever way it travels, unlike
		// Forge, which drops a message that arrives from the other direction.
		registerMessage(index, messageType, encoder, decoder, messageConsumer);
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
		// The direction is ignored here as well, so the message is not tied to one way.
		return new MessageBuilder<>(this, type, id);
	}

	private static List<Runnable> held;

	/** Runs a client action (a button press), then delivers what it sent to the server: the server reads its packets after the client acted. */
	public static void afterClientAction(Runnable action) {
		held = new ArrayList<>();
		try {
			action.run();
		} finally {
			List<Runnable> sent = held;
			held = null;
			sent.forEach(Runnable::run);
		}
	}

	/** Runs the handler on the server, the sender being the server twin of the client's player. */
	public <M> void sendToServer(M message) {
		ServerPlayer sender = clientPlayerOnServer();
		if (sender == null)
			System.err.println("[network] " + name + ": no server player for " + message.getClass().getSimpleName() + ", dropped");
		else if (held != null)
			held.add(() -> deliver(message, NetworkDirection.PLAY_TO_SERVER, sender));
		else
			deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.toServer()) {
			sendToServer(message);
			return;
		}
		ServerPlayer me = clientPlayerOnServer();
		// Only this process's own client is tested against the target, whereas Forge sends to
		// every player the target selects.
		if (me != null && target.reaches(me))
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	/** The one connection leads to the one client (or back to the server). */
	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		if (direction == NetworkDirection.PLAY_TO_SERVER)
			sendToServer(message);
		else if (clientPlayerOnServer() != null)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	public <M> void reply(M message, NetworkEvent.Context context) {
		if (context.getDirection() == NetworkDirection.PLAY_TO_SERVER)
			deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
		else
			sendToServer(message);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Handler<M> h = (Handler<M>) handlers.get(message.getClass());
		if (h == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		h.encoder.accept(message, buf);
		M decoded = h.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		h.consumer.accept(decoded, () -> context);
	}

	/** The server player whose client is this process's Minecraft (null without a world on both sides). */
	private static ServerPlayer clientPlayerOnServer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Minecraft mc = Minecraft.m_91087_();
		if (server == null || mc == null || mc.f_91074_ == null)
			return null;
		return server.m_6846_().m_11259_(mc.f_91074_.m_20148_());
	}

	public static class MessageBuilder<M> {
		private final SimpleChannel channel;
		private final Class<M> type;
		private final int id;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		MessageBuilder(SimpleChannel channel, Class<M> type, int id) {
			this.channel = channel;
			this.type = type;
			this.id = id;
		}

		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.consumer = (m, ctx) -> {
				ctx.get().enqueueWork(() -> handler.accept(m, ctx));
				ctx.get().setPacketHandled(true);
			};
			return this;
		}

		public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.consumer = handler;
			return this;
		}

		public void add() {
			channel.registerMessage(id, type, encoder, decoder, consumer);
		}
	}
}
