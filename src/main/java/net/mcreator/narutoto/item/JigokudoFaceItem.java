/*
 * Binds a GeoArmorItem piece to JigokudoFaceArmorRenderer and to a NinjaArmorMaterial named
 * "jigokudo_face". It passes false as the second argument, as the eye piece does, where the
 * village armour passes true.
 */
package net.mcreator.narutoto.item;

import net.mcreator.narutoto.client.renderer.JigokudoFaceArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

// Worn while a jutsu or eye is active: the procedures put it on and take it off.
public class JigokudoFaceItem extends GeoArmorItem {
	public JigokudoFaceItem(ArmorItem.Type type, Item.Properties properties) {
		super(new NinjaArmorMaterial("jigokudo_face", false), type, properties, JigokudoFaceArmorRenderer::new);
	}
}
