// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items: the vanilla items the mod names (plain items).
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item AIR = f_41852_;
	public static final Item f_42401_ = new Item(new Item.Properties());
	public static final Item f_42584_ = new Item(new Item.Properties());
	public static final Item f_42741_ = new Item(new Item.Properties());
}
