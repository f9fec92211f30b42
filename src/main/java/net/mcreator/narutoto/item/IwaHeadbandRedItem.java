/*
 * Ties a GeoArmorItem piece to IwaHeadbandRedArmorRenderer and to a NinjaArmorMaterial named
 * "iwa_headband_red", passing true as the second argument.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.IwaHeadbandRedArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class IwaHeadbandRedItem extends GeoArmorItem {
	public IwaHeadbandRedItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("iwa_headband_red", true), type, properties, IwaHeadbandRedArmorRenderer::new);
	}
}
