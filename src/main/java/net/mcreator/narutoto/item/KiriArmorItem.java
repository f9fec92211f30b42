/*
 * Armor piece for whichever ArmorItem.Type the caller passes, handing GeoArmorItem a
 * NinjaArmorMaterial named "kiri_armor" with flag true and a KiriArmorArmorRenderer constructor
 * reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KiriArmorArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class KiriArmorItem extends GeoArmorItem {
	public KiriArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("kiri_armor", true), type, properties, KiriArmorArmorRenderer::new);
	}
}
