/*
 * Armor piece for the ArmorItem.Type given, built on GeoArmorItem with a NinjaArmorMaterial named
 * "kumo_headband_white", flag true, and a KumoHeadbandWhiteArmorRenderer constructor reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KumoHeadbandWhiteArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class KumoHeadbandWhiteItem extends GeoArmorItem {
	public KumoHeadbandWhiteItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("kumo_headband_white", true), type, properties, KumoHeadbandWhiteArmorRenderer::new);
	}
}
