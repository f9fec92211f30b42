// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.animal.Animal: a breedable creature.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	/**
	 * Nothing counts as food in this stub; the game's Animal accepts wheat.
	 */
	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	public boolean m_27593_() {
		return inLove > 0;
	}

	public void m_27601_(int ticks) {
		this.inLove = ticks;
	}
}
