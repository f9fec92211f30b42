// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.registries.ForgeRegistries: the game registries the mod fills and reads.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = get("block");
	public static final IForgeRegistry<Item> ITEMS = get("item");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = get("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = get("sound_event");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = get("entity_type");
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = get("particle_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = get("menu");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = get("block_entity_type");

	private static <V> IForgeRegistry<V> get(String path) {
		// Each store starts empty here, so only what the mod registers is found; Forge's block and
		// item registries already hold the game's own objects, such as minecraft:stone.
		return RegistryManager.ACTIVE.getRegistry(new ResourceLocation("minecraft", path));
	}

	public static final class Keys {
		public static final ResourceKey<Registry<Block>> BLOCKS = ForgeRegistries.BLOCKS.getRegistryKey();
		public static final ResourceKey<Registry<Item>> ITEMS = ForgeRegistries.ITEMS.getRegistryKey();
		public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = ForgeRegistries.MOB_EFFECTS.getRegistryKey();
		public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = ForgeRegistries.SOUND_EVENTS.getRegistryKey();
		public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = ForgeRegistries.ENTITY_TYPES.getRegistryKey();
		public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = ForgeRegistries.PARTICLE_TYPES.getRegistryKey();
		public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = ForgeRegistries.MENU_TYPES.getRegistryKey();
		public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey();
	}
}
