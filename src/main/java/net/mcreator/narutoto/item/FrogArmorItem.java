/*
 * Binds a GeoArmorItem piece to FrogArmorArmorRenderer and to a NinjaArmorMaterial named
 * "frog_armor" with true as the second argument.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.FrogArmorArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class FrogArmorItem extends GeoArmorItem {
	public FrogArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("frog_armor", true), type, properties, FrogArmorArmorRenderer::new);
	}
}
