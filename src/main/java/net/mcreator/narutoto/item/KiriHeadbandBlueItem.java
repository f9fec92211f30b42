/*
 * Armor piece for the ArmorItem.Type given, built on GeoArmorItem with a NinjaArmorMaterial named
 * "kiri_headband_blue", flag true, and a KiriHeadbandBlueArmorRenderer constructor reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KiriHeadbandBlueArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class KiriHeadbandBlueItem extends GeoArmorItem {
	public KiriHeadbandBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("kiri_headband_blue", true), type, properties, KiriHeadbandBlueArmorRenderer::new);
	}
}
