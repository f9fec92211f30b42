/*
 * Starts the mod and hosts two shared services: a network channel whose message ids come from the
 * order of addNetworkMessage calls, and a queue that defers Runnables by a count of server ticks.
 * Any code may call queueServerWork, and the END phase of each server tick counts every entry down
 * and runs those that reach zero.
 */
package net.mcreator.narutoto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.narutoto.block.entity.MailboxBlockEntity;
import net.mcreator.narutoto.init.NarutotoModBlocks;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.mcreator.narutoto.init.NarutotoModItems;
import net.mcreator.narutoto.init.NarutotoModMenus;
import net.mcreator.narutoto.init.NarutotoModMobEffects;
import net.mcreator.narutoto.init.NarutotoModParticleTypes;
import net.mcreator.narutoto.init.NarutotoModSounds;
import net.mcreator.narutoto.init.NarutotoModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("narutoto")
public class NarutotoMod {
	public static final Logger LOGGER = LogManager.getLogger(NarutotoMod.class);
	public static final String MODID = "narutoto";

	public NarutotoMod() {
		// Registering this instance is what delivers server ticks to the @SubscribeEvent tick
		// method below.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		NarutotoModSounds.REGISTRY.register(bus);
		NarutotoModBlocks.REGISTRY.register(bus);
		MailboxBlockEntity.REGISTRY.register(bus);
		NarutotoModItems.REGISTRY.register(bus);
		NarutotoModEntities.REGISTRY.register(bus);
		NarutotoModTabs.REGISTRY.register(bus);
		NarutotoModMobEffects.REGISTRY.register(bus);
		NarutotoModParticleTypes.REGISTRY.register(bus);
		NarutotoModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted on either side only if its version string equals PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Ids follow call order, 0 for the first message and 1 for the second, so both sides must
		// register messages in the same order.
		messageID++;
	}

	// Each entry holds its action and the ticks it still waits.
	private static final class ServerWork {
		private final Runnable action;
		private int ticks;

		private ServerWork(Runnable action, int ticks) {
			this.action = action;
			this.ticks = ticks;
		}
	}

	private static final ConcurrentLinkedQueue<ServerWork> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * tick counts END-phase server ticks. A value of 1 runs the action at the end of the next
	 * tick, and 0 or a negative value does too, since the check comes after a decrement.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new ServerWork(action, tick));
	}

	// Work whose ticks have passed is taken out first and then run, so work it queues waits for later ticks.
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<ServerWork> due = new ArrayList<>();
			// Iteration over a ConcurrentLinkedQueue is weakly consistent, so work added from
			// another thread during the loop may or may not be counted this tick.
			for (ServerWork work : workQueue) {
				work.ticks--;
				if (work.ticks <= 0)
					due.add(work);
			}
			// ServerWork keeps identity equals, so removeAll drops exactly the collected entries
			// even when two of them share one action.
			workQueue.removeAll(due);
			due.forEach(work -> work.action.run());
		}
	}
}
