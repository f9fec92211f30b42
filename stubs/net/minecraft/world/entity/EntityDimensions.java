// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.EntityDimensions: width and height of an entity.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float f_20377_;
	public final float f_20378_;
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public static EntityDimensions m_20398_(float width, float height) {
		return new EntityDimensions(width, height, true);
	}

	/**
	 * The game returns fixed dimensions unscaled; this stub scales them too.
	 */
	public EntityDimensions m_20388_(float f) {
		return new EntityDimensions(f_20377_ * f, f_20378_ * f, f_20379_);
	}
}
