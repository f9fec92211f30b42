// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.WaterAnimal: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Never chokes out of water, unlike the game's water animals.
 */
public abstract class WaterAnimal extends net.minecraft.world.entity.PathfinderMob {
	protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
		super(type, level);
	}
}
