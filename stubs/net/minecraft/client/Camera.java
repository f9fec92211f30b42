// Stand-in for Minecraft 1.20.1's net.minecraft.client.Camera: the entity it follows, its position and look vectors (no view math beyond that).
package net.minecraft.client;

import org.joml.Vector3f;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Entity entity;
	private boolean detached;
	private Vec3 position = Vec3.f_82478_;
	private float xRot, yRot;
	private final Vector3f forwards = new Vector3f(0, 0, 1);
	private final Vector3f up = new Vector3f(0, 1, 0);
	private final Vector3f left = new Vector3f(1, 0, 0);

	/** setup: follows the entity's eyes and rotation. */
	public void m_90575_(Entity entity, boolean detached) {
		this.entity = entity;
		this.detached = detached;
		if (entity != null) {
			// The position stays at the eyes even when detached, unlike Minecraft, which pulls a
			// detached camera back behind the entity.
			m_90584_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
			setRotation(entity.m_146908_(), entity.m_146909_());
		}
	}

	protected void setRotation(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
		double y = Math.toRadians(-yRot), x = Math.toRadians(xRot);
		forwards.set((float) (Math.sin(y) * Math.cos(x)), (float) -Math.sin(x), (float) (Math.cos(y) * Math.cos(x)));
		up.set((float) (Math.sin(y) * Math.sin(x)), (float) Math.cos(x), (float) (Math.cos(y) * Math.sin(x)));
		forwards.cross(up, left);
		left.negate();
	}

	/** Forge's setAnglesInternal: the angles that ViewportEvent.ComputeCameraAngles left. */
	public void setAnglesInternal(float yRot, float xRot) {
		setRotation(yRot, xRot);
	}

	/** getXRot */
	public float m_90589_() {
		return xRot;
	}

	/** getYRot */
	public float m_90590_() {
		return yRot;
	}

	/** setPosition */
	protected void m_90584_(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
	}

	public Vec3 m_90583_() {
		return position;
	}

	public Entity m_90592_() {
		return entity;
	}

	/** isDetached */
	public boolean m_90594_() {
		return detached;
	}

	/** getLookVector */
	public Vector3f m_253058_() {
		return forwards;
	}

	public Vector3f m_253028_() {
		return up;
	}

	public Vector3f m_252775_() {
		return left;
	}
}
