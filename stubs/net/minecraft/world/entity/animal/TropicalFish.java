// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.TropicalFish: a vanilla mob kind the mod searches for.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TropicalFish extends net.minecraft.world.entity.animal.AbstractSchoolingFish {
	public TropicalFish(EntityType<? extends TropicalFish> type, Level level) {
		super(type, level);
	}
}
