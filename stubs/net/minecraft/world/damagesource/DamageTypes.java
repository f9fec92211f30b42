// Stand-in for Minecraft 1.20.1's net.minecraft.world.damagesource.DamageTypes: keys of the vanilla damage types the mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268433_ = key("generic");
	ResourceKey<DamageType> f_286979_ = key("generic_kill");
	ResourceKey<DamageType> f_268464_ = key("player_attack");
	ResourceKey<DamageType> f_268566_ = key("mob_attack");
	ResourceKey<DamageType> f_268515_ = key("magic");
	ResourceKey<DamageType> f_268546_ = key("lava");
	ResourceKey<DamageType> f_268631_ = key("in_fire");
	ResourceKey<DamageType> f_268722_ = key("drown");
	ResourceKey<DamageType> f_268724_ = key("out_of_world");
	ResourceKey<DamageType> f_268739_ = key("arrow");
	ResourceKey<DamageType> GENERIC = f_268433_;
	ResourceKey<DamageType> MOB_ATTACK = f_268566_;

	/** The key, with its DamageType put in the damage-type registry. */
	private static ResourceKey<DamageType> key(String name) {
		// Loading this interface puts each type in a built-in registry, unlike Minecraft, where
		// damage types come from data packs and these are bare keys.
		net.minecraft.core.registries.BuiltInRegistries.lookup(Registries.f_268580_).register(new ResourceLocation(name), new DamageType(name));
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
	}
}
