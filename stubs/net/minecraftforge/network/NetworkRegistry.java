// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.NetworkRegistry: makes the mod's message channels.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	/**
	 * The version supplier and both predicates are ignored here, so mismatched versions never
	 * refuse a connection as they would in Forge.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		return new SimpleChannel(name);
	}

	public static class ChannelBuilder {
		private ResourceLocation channelName;

		public static ChannelBuilder named(ResourceLocation channelName) {
			ChannelBuilder builder = new ChannelBuilder();
			builder.channelName = channelName;
			return builder;
		}

		/** Versions are not checked: both sides are this one program. */
		public ChannelBuilder networkProtocolVersion(Supplier<String> networkProtocolVersion) {
			return this;
		}

		public ChannelBuilder clientAcceptedVersions(Predicate<String> clientAcceptedVersions) {
			return this;
		}

		public ChannelBuilder serverAcceptedVersions(Predicate<String> serverAcceptedVersions) {
			return this;
		}

		public SimpleChannel simpleChannel() {
			return new SimpleChannel(channelName);
		}
	}
}
