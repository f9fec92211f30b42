// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.registries.RegisterEvent: fired on the mod bus once per registry; listeners add their objects.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final ForgeRegistry<?> registry;

	public RegisterEvent(ForgeRegistry<?> registry) {
		this.registry = registry;
	}

	@SuppressWarnings("unchecked")
	public <T> ResourceKey<? extends Registry<T>> getRegistryKey() {
		return (ResourceKey<? extends Registry<T>>) (Object) registry.getRegistryKey();
	}

	@SuppressWarnings("unchecked")
	public <T> IForgeRegistry<T> getForgeRegistry() {
		return (IForgeRegistry<T>) registry;
	}

	/** Adds the supplier's object when this event is the given registry's. */
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
		if (registry.getRegistryName().equals(registryKey.m_135782_()))
			((ForgeRegistry<T>) registry).register(name, valueSupplier.get());
	}
}
