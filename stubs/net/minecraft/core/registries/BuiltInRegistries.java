// Stand-in for Minecraft 1.20.1's net.minecraft.core.registries.BuiltInRegistries: the vanilla views of the registries, one per key, over the stores that ForgeRegistries use (see MappedRegistry).
package net.minecraft.core.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
	private static final Map<ResourceLocation, MappedRegistry<?>> STORES = new ConcurrentHashMap<>();

	public static final Registry<net.minecraft.world.level.block.Block> BLOCK = lookup(Registries.BLOCK);
	public static final Registry<net.minecraft.world.item.Item> ITEM = lookup(Registries.ITEM);
	public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = lookup(Registries.ENTITY_TYPE);
	public static final Registry<net.minecraft.world.effect.MobEffect> MOB_EFFECT = lookup(Registries.MOB_EFFECT);
	public static final Registry<net.minecraft.sounds.SoundEvent> SOUND_EVENT = lookup(Registries.SOUND_EVENT);
	public static final Registry<net.minecraft.sounds.SoundEvent> f_256894_ = SOUND_EVENT;
	public static final Registry<net.minecraft.core.particles.ParticleType<?>> PARTICLE_TYPE = lookup(Registries.PARTICLE_TYPE);
	public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU = lookup(Registries.MENU);
	public static final Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = lookup(Registries.CREATIVE_MODE_TAB);
	public static final Registry<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTE = lookup(Registries.ATTRIBUTE);
	public static final Registry<net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENT = lookup(Registries.ENCHANTMENT);

	/** The view of the registry with this key (its store is made empty on first use). */
	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> lookup(ResourceKey<? extends Registry<? extends T>> key) {
		// Any key gets a registry here, made empty on first use. Minecraft's BuiltInRegistries has
		// a fixed set of registries.
		return (MappedRegistry<T>) STORES.computeIfAbsent(key.m_135782_(), k -> new MappedRegistry<>((ResourceKey<Registry<Object>>) (Object) key));
	}
}
