// Stand-in for Minecraft 1.20.1's net.minecraft.core.RegistryAccess: finds a registry's store by its key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	/** The one access there is: every registry of BuiltInRegistries (data registries made empty on first use). */
	RegistryAccess BUILTIN = new RegistryAccess() {
	};

	default <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return BuiltInRegistries.lookup(key);
	}

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}

	default <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) {
		// Never empty: an unknown key gets a new empty registry, where Minecraft gives an empty
		// Optional.
		return Optional.of(m_175515_(key));
	}

	default <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
		return m_6632_(key);
	}
}
