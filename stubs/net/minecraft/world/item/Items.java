// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items: the vanilla items the mod names (plain items), registered under their ids
// (the flower that Mission5CompleteProcedure asks for as Blocks.f_50112_'s item among them) when the game bootstraps.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item AIR = f_41852_;
	/**
	 * Plain Items here, so string, ender pearl and elytra lack Minecraft's placing, throwing and
	 * gliding uses.
	 */
	public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
	public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties()));
	public static final Item f_42741_ = register("elytra", new Item(new Item.Properties()));

	static {
		register("poppy", new BlockItem(Blocks.f_50112_, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		BuiltInRegistries.lookup(Registries.ITEM).register(new ResourceLocation("minecraft", id), item);
		return item;
	}
}
