// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.registries.RegistryManager: finds the store of a registry by its name ("minecraft:item"), made on first use.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
	public static final RegistryManager ACTIVE = new RegistryManager();
	private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public <V> ForgeRegistry<V> getRegistry(ResourceLocation key) {
		// An unknown name gets a new empty store here, while Forge's getRegistry returns null.
		return (ForgeRegistry<V>) registries.computeIfAbsent(key, ForgeRegistry::new);
	}

	public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
		return getRegistry(key.m_135782_());
	}

	/** Every registry made so far, in order of first use. */
	public Map<ResourceLocation, ForgeRegistry<?>> getRegistries() {
		return registries;
	}
}
