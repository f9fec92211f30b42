// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.AbstractFish: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Adds no fish behaviour; the game's class makes fish flop on land and lets them be caught in
 * buckets.
 */
public abstract class AbstractFish extends net.minecraft.world.entity.animal.WaterAnimal {
	protected AbstractFish(EntityType<? extends AbstractFish> type, Level level) {
		super(type, level);
	}
}
