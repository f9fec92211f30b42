// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.TropicalFish: a vanilla mob kind the mod searches for and summons; its
// packed variant is kept in its saved data.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TropicalFish extends net.minecraft.world.entity.animal.AbstractSchoolingFish {
	/**
	 * The variant stays 0 unless it is loaded; the game picks one when the fish spawns.
	 */
	private int variant;

	public TropicalFish(EntityType<? extends TropicalFish> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Variant", variant);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		variant = tag.m_128451_("Variant");
	}
}
