// Stand-in for Minecraft 1.20.1's net.minecraft.core.MappedRegistry: the vanilla view of a registry; its entries live in Forge's store for the same name (RegistryManager.ACTIVE), so BuiltInRegistries and ForgeRegistries share one store.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ForgeRegistry<T> store;
	private final Map<TagKey<T>, Set<T>> tags = new java.util.HashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		this.store = RegistryManager.ACTIVE.getRegistry(key.m_135782_());
	}

	public void register(ResourceLocation id, T value) {
		store.register(id, value);
	}

	public java.util.Collection<T> values() {
		return store.getValues();
	}

	/** Tag membership: empty unless something adds to it (no data packs are loaded). */
	public void addToTag(TagKey<T> tag, T value) {
		tags.computeIfAbsent(tag, k -> java.util.Collections.newSetFromMap(new IdentityHashMap<>())).add(value);
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		Set<T> s = tags.get(tag);
		return s != null && s.contains(value);
	}

	@Override
	public ResourceKey<? extends Registry<T>> m_123023_() {
		return key;
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		return id == null ? null : store.getValue(id);
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		return store.getKey(value);
	}

	@Override
	public boolean m_7804_(ResourceLocation id) {
		return store.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> m_6566_() {
		return store.getKeys();
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> k) {
		return new Holder.Reference<>(k, () -> store.getValue(k.m_135782_()));
	}

	@Override
	public Iterator<T> iterator() {
		return store.getValues().iterator();
	}
}
