/*
 * Armor piece for whichever ArmorItem.Type the caller passes, handing GeoArmorItem a
 * NinjaArmorMaterial named "kumo_armor" with flag true and a KumoArmorArmorRenderer constructor
 * reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KumoArmorArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class KumoArmorItem extends GeoArmorItem {
	public KumoArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("kumo_armor", true), type, properties, KumoArmorArmorRenderer::new);
	}
}
