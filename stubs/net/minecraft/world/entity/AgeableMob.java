// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.AgeableMob: a mob with an age (baby when negative).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	private int age;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);

	public int m_146764_() {
		return age;
	}

	public void m_146762_(int age) {
		this.age = age;
	}

	public boolean m_6162_() {
		return age < 0;
	}

	public void m_6863_(boolean baby) {
		m_146762_(baby ? -24000 : 0);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Ages on the client and when dead too; the game ages only living mobs, on the server.
		if (age < 0)
			age++;
		else if (age > 0)
			age--;
	}

	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128405_("Age", age);
		return super.m_20240_(tag);
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		age = tag.m_128451_("Age");
		super.m_20258_(tag);
	}
}
