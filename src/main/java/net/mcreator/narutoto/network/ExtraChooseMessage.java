/*
 * On the server, a key press with type 0 flips the player's extra_choose flag. It does so only
 * when the player's ninja value is above 0, and then syncs the player variables. The two ints are
 * written by buffer and read back by the buffer constructor in the same order. handler queues
 * pressAction on the main thread, and registerMessage registers the message during common setup.
 */
package net.mcreator.narutoto.network;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtraChooseMessage {
	/**
	 * Eight bytes on the wire, type then pressedms.
	 */
	private final int type, pressedms;

	public ExtraChooseMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ExtraChooseMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ExtraChooseMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ExtraChooseMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The capability is read and changed inside this queued work, so the flip happens on
			// the main thread.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// A message never loads the chunk that its player stands in.
		if (!world.m_46749_(entity.m_20183_()))
			return;
		// No procedure writes extra_choose, which the expanded jutsu list (ExpandJutsuOverlay) and
		// QuickSwitchProcedure read: a ninja's press turns it on or off.
		if (type == 0 && entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables()).ninja > 0) {
			// The gate reads ninja through orElse with a new PlayerVariables, so a player without
			// the capability is judged by that fresh object's value. Even if that passes,
			// ifPresent then changes nothing for that player.
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Each press negates the flag, so two presses restore it. Example: false becomes
				// true, then false again.
				capability.extra_choose = !capability.extra_choose;
				// The new value is sent with syncPlayerVariables right after the flip, inside the
				// same ifPresent, so the sync happens only when the flag actually changed.
				capability.syncPlayerVariables(entity);
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(ExtraChooseMessage.class, ExtraChooseMessage::buffer, ExtraChooseMessage::new, ExtraChooseMessage::handler);
	}
}
