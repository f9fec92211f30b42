// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.goal.LookAtPlayerGoal: kept plainly (never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		// Never starts; the game's goal turns the mob to watch a nearby entity of the given class.
		return false;
	}
}
