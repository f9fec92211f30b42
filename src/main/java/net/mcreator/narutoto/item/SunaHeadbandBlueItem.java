/*
 * A headband armor piece on NinjaArmorMaterial that gives GeoArmorItem a factory for
 * SunaHeadbandBlueArmorRenderer, the renderer that draws it.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.SunaHeadbandBlueArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class SunaHeadbandBlueItem extends GeoArmorItem {
	public SunaHeadbandBlueItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("suna_headband_blue", true), type, properties, SunaHeadbandBlueArmorRenderer::new);
	}
}
