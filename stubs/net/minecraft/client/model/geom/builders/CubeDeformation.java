// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.builders.CubeDeformation: how much a cube is grown (boxes are not drawn).
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public static final CubeDeformation f_171458_ = new CubeDeformation(0.0F);

	/**
	 * grow is not stored, unlike Minecraft.
	 */
	public CubeDeformation(float grow) {
	}
}
