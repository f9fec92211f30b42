// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ExperienceOrb: experience lying in the level.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public int f_20770_;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.f_20570_, level);
		// The game gives a new orb random spin and velocity; not here.
		m_6034_(x, y, z);
		this.f_20770_ = value;
	}

	public int m_20801_() {
		return f_20770_;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("Value", f_20770_);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		f_20770_ = tag.m_128451_("Value");
	}
}
