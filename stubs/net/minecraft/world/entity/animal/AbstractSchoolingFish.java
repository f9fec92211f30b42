// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.AbstractSchoolingFish: a vanilla mob kind the mod tests for.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Schools of fish are not formed in this stub; the game's schooling fish follow a leader.
 */
public abstract class AbstractSchoolingFish extends net.minecraft.world.entity.animal.AbstractFish {
	protected AbstractSchoolingFish(EntityType<? extends AbstractSchoolingFish> type, Level level) {
		super(type, level);
	}
}
