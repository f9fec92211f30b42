/*
 * Armor piece for the ArmorItem.Type given, built on GeoArmorItem with a NinjaArmorMaterial named
 * "kurama_mode_armor", flag false unlike the village armors, and a KuramaModeArmorArmorRenderer
 * reference.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.KuramaModeArmorArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class KuramaModeArmorItem extends GeoArmorItem {
	public KuramaModeArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("kurama_mode_armor", false), type, properties, KuramaModeArmorArmorRenderer::new);
	}
}
