/*
 * Armor piece for the ArmorItem.Type given, built on GeoArmorItem with a NinjaArmorMaterial named
 * "konoha_headband_blue", flag true, and a KonohaHeadbandBlueArmorRenderer constructor reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KonohaHeadbandBlueArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class KonohaHeadbandBlueItem extends GeoArmorItem {
	public KonohaHeadbandBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("konoha_headband_blue", true), type, properties, KonohaHeadbandBlueArmorRenderer::new);
	}
}
