// Stand-in for Minecraft 1.20.1's net.minecraft.core.registries.Registries: the keys of the registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registries {
	public static final ResourceKey<Registry<net.minecraft.world.level.block.Block>> BLOCK = key("block");
	public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = key("item");
	public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> ENTITY_TYPE = key("entity_type");
	public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> f_256939_ = ENTITY_TYPE;
	public static final ResourceKey<Registry<net.minecraft.world.effect.MobEffect>> MOB_EFFECT = key("mob_effect");
	public static final ResourceKey<Registry<net.minecraft.sounds.SoundEvent>> SOUND_EVENT = key("sound_event");
	public static final ResourceKey<Registry<net.minecraft.core.particles.ParticleType<?>>> PARTICLE_TYPE = key("particle_type");
	public static final ResourceKey<Registry<net.minecraft.world.inventory.MenuType<?>>> MENU = key("menu");
	public static final ResourceKey<Registry<net.minecraft.world.item.CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
	public static final ResourceKey<Registry<net.minecraft.world.item.CreativeModeTab>> f_279569_ = CREATIVE_MODE_TAB;
	public static final ResourceKey<Registry<net.minecraft.world.entity.ai.attributes.Attribute>> ATTRIBUTE = key("attribute");
	public static final ResourceKey<Registry<net.minecraft.world.item.enchantment.Enchantment>> ENCHANTMENT = key("enchantment");
	public static final ResourceKey<Registry<net.minecraft.world.damagesource.DamageType>> DAMAGE_TYPE = key("damage_type");
	public static final ResourceKey<Registry<net.minecraft.world.damagesource.DamageType>> f_268580_ = DAMAGE_TYPE;
	public static final ResourceKey<Registry<net.minecraft.world.level.material.Fluid>> FLUID = key("fluid");
	public static final ResourceKey<Registry<net.minecraft.world.level.Level>> DIMENSION = key("dimension");
	public static final ResourceKey<Registry<net.minecraft.world.level.Level>> f_256858_ = DIMENSION;

	private static <T> ResourceKey<Registry<T>> key(String name) {
		return ResourceKey.m_135788_(new ResourceLocation(name));
	}
}
