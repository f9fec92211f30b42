// Stand-in for Minecraft 1.20.1's net.minecraft.core.Registry: a read view of one registry's store (see MappedRegistry).
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends java.lang.Iterable<T> {
	ResourceKey<? extends Registry<T>> m_123023_();

	T m_7745_(ResourceLocation id);

	ResourceLocation m_7981_(T value);

	boolean m_7804_(ResourceLocation id);

	Set<ResourceLocation> m_6566_();

	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	default ResourceKey<? extends Registry<T>> key() {
		return m_123023_();
	}

	default T get(ResourceLocation id) {
		return m_7745_(id);
	}

	default T m_6246_(ResourceKey<T> key) {
		return key == null ? null : m_7745_(key.m_135782_());
	}

	default T get(ResourceKey<T> key) {
		return m_6246_(key);
	}

	default ResourceLocation getKey(T value) {
		return m_7981_(value);
	}

	default Optional<ResourceKey<T>> m_7854_(T value) {
		ResourceLocation id = m_7981_(value);
		return id == null ? Optional.empty() : Optional.of(ResourceKey.m_135785_(m_123023_(), id));
	}

	default boolean containsKey(ResourceLocation id) {
		return m_7804_(id);
	}

	default Set<ResourceLocation> keySet() {
		return m_6566_();
	}

	default Optional<T> m_6612_(ResourceLocation id) {
		return Optional.ofNullable(m_7745_(id));
	}

	default Optional<T> getOptional(ResourceLocation id) {
		return m_6612_(id);
	}

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		// Never throws for an unknown key, unlike Minecraft, which throws IllegalStateException
		// for a missing key.
		return m_246971_(key);
	}

	default Stream<T> m_123024_() {
		return java.util.stream.StreamSupport.stream(spliterator(), false);
	}

	default Stream<T> stream() {
		return m_123024_();
	}

	/** Registers value under id in the registry's store (vanilla's static Registry.register). */
	static <V, T extends V> T m_122961_(Registry<V> registry, ResourceLocation id, T value) {
		((MappedRegistry<V>) registry).register(id, value);
		// Works at any time, since nothing here is ever frozen, where Minecraft throws once a
		// registry is frozen.
		return value;
	}

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		return m_122961_(registry, id, value);
	}
}
