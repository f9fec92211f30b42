// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.core.util.Vec3f: an immutable float vector.
package dev.kosmx.playerAnim.core.util;

public class Vec3f {
	public static final Vec3f ZERO = new Vec3f(0, 0, 0);
	private final float x, y, z;

	public Vec3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Float getX() {
		return this.x;
	}

	public Float getY() {
		return this.y;
	}

	public Float getZ() {
		return this.z;
	}

	public Vec3f add(Vec3f other) {
		return new Vec3f(this.x + other.x, this.y + other.y, this.z + other.z);
	}

	public Vec3f scale(float scalar) {
		return new Vec3f(this.x * scalar, this.y * scalar, this.z * scalar);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Vec3f other && other.x == this.x && other.y == this.y && other.z == this.z;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(this.x) * 961 + Float.hashCode(this.y) * 31 + Float.hashCode(this.z);
	}
}
