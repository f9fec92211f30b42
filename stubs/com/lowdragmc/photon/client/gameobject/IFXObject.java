// Stand-in for Photon's com.lowdragmc.photon.client.gameobject.IFXObject: an object of an effect with a transform that
// keeps what is set on it (nothing is drawn).
package com.lowdragmc.photon.client.gameobject;

import com.lowdragmc.photon.client.fx.IEffect;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface IFXObject {
	Transform transform();

	default void updatePos(Vector3f pos) {
		transform().position.set(pos);
	}

	default void updateRotation(Quaternionf rotation) {
		transform().rotation.set(rotation);
	}

	default void updateScale(Vector3f scale) {
		transform().scale.set(scale);
	}

	default void emmit(IEffect effect) {
	}

	default void remove(boolean force) {
	}

	final class Transform {
		public final Vector3f position = new Vector3f();
		public final Quaternionf rotation = new Quaternionf();
		public final Vector3f scale = new Vector3f(1, 1, 1);

		public Matrix4f localToWorldMatrix() {
			return new Matrix4f().translationRotateScale(this.position, this.rotation, this.scale);
		}

		public Matrix4f worldToLocalMatrix() {
			return localToWorldMatrix().invert();
		}
	}
}
