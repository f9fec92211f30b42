/*
 * Binds a GeoArmorItem piece to IwaArmorArmorRenderer and to a NinjaArmorMaterial named
 * "iwa_armor" with true as the second argument.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.IwaArmorArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class IwaArmorItem extends GeoArmorItem {
	public IwaArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("iwa_armor", true), type, properties, IwaArmorArmorRenderer::new);
	}
}
