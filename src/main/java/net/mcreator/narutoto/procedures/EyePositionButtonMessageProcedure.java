/*
 * Carries the eye position screen's button press from client to server. The value constructor
 * builds the message, buffer writes it, and the buffer constructor reads it back. handler then
 * applies it to the sender's variables on the server thread, and registerMessage hooks all three
 * into the mod's channel at common setup.
 */
package net.mcreator.narutoto.procedures;

import java.util.function.Supplier;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the eye position screen: action 0 stores the sharingan eye offset and scale in the player's variables,
 * action 1 puts them back to their defaults (0, 0 and 1). Offsets are kept within the screen's limits.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EyePositionButtonMessageProcedure {
	private final int action;
	private final double offsetX, offsetY, scale;

	public EyePositionButtonMessageProcedure(int action, double offsetX, double offsetY, double scale) {
		this.action = action;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.scale = scale;
	}

	/**
	 * Fields must be read in the order buffer writes them: an int, then three doubles.
	 */
	public EyePositionButtonMessageProcedure(FriendlyByteBuf buffer) {
		this.action = buffer.readInt();
		this.offsetX = buffer.readDouble();
		this.offsetY = buffer.readDouble();
		this.scale = buffer.readDouble();
	}

	public static void buffer(EyePositionButtonMessageProcedure message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.action);
		buffer.writeDouble(message.offsetX);
		buffer.writeDouble(message.offsetY);
		buffer.writeDouble(message.scale);
	}

	public static void handler(EyePositionButtonMessageProcedure message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Entity entity = context.getSender();
			if (entity == null)
				return;
			// Only action 1 resets; any other value, not just 0, stores the sent numbers.
			boolean reset = message.action == 1;
			// Offsets are clamped to the range -0.25 to 0.25, so 0.4 is stored as 0.25. The scale
			// is stored as sent.
			double x = reset ? 0 : Mth.m_14008_(message.offsetX, -0.25, 0.25);
			double y = reset ? 0 : Mth.m_14008_(message.offsetY, -0.25, 0.25);
			double s = reset ? 1 : message.scale;
			entity.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sharingan_offset_x = x;
				capability.sharingan_offset_y = y;
				capability.sharingan_scale = s;
				capability.syncPlayerVariables(entity);
			});
		});
		// The packet is marked handled straight away; the queued work runs later on the main
		// thread.
		context.setPacketHandled(true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		NarutotoMod.addNetworkMessage(EyePositionButtonMessageProcedure.class, EyePositionButtonMessageProcedure::buffer, EyePositionButtonMessageProcedure::new,
				EyePositionButtonMessageProcedure::handler);
	}
}
