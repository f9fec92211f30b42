/*
 * Supplies armour stats from a single flag. When gear is true, durability and defence come from
 * four-entry tables indexed by the armour type's slot. When it is false, every number is zero, so
 * worn pieces add nothing to the wearer.
 */
package net.mcreator.narutoto.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The armour material of the mod's wear, by name: village gear and clothes (durability {13, 15, 16, 11} x 15, defence
 * {1, 2, 3, 1}, enchantability 9), or nothing at all for the pieces that the jutsu and eyes put on and take off.
 */
public class NinjaArmorMaterial implements ArmorMaterial {
	private final String name;
	private final boolean gear;

	/**
	 * Name is returned unchanged by m_6082_ and should match the texture and item naming of the
	 * piece that uses it.
	 */
	public NinjaArmorMaterial(String name, boolean gear) {
		this.name = name;
		this.gear = gear;
	}

	@Override
	public int m_266425_(ArmorItem.Type type) {
		// The index from the type's chained calls must lie in 0..3 or the array lookup throws. For
		// example, index 2 picks 16, and 16 × 15 = 240 durability.
		return gear ? new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15 : 0;
	}

	@Override
	public int m_7366_(ArmorItem.Type type) {
		// Same index as durability, so index 2 gives defence 3; gear false gives 0 for every type.
		return gear ? new int[]{1, 2, 3, 1}[type.m_266308_().m_20749_()] : 0;
	}

	@Override
	public int m_6646_() {
		return gear ? 9 : 0;
	}

	@Override
	public SoundEvent m_7344_() {
		// Builds a new sound event from a fixed location on each call, the same for gear and
		// non-gear.
		return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_generic"));
	}

	@Override
	public Ingredient m_6230_() {
		return Ingredient.m_43927_();
	}

	@Override
	public String m_6082_() {
		return name;
	}

	@Override
	public float m_6651_() {
		return 0f;
	}

	@Override
	public float m_6649_() {
		return 0f;
	}
}
