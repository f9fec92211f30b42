/*
 * Armor piece for whichever ArmorItem.Type the caller passes, giving GeoArmorItem a
 * NinjaArmorMaterial named "konoha_armor" with flag true and a KonohaArmorArmorRenderer
 * constructor reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KonohaArmorArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class KonohaArmorItem extends GeoArmorItem {
	public KonohaArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("konoha_armor", true), type, properties, KonohaArmorArmorRenderer::new);
	}
}
