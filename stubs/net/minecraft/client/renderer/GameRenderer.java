// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer: the main camera, which follows the camera entity; shaders are null.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

public class GameRenderer {
	private final Minecraft minecraft;
	private final Camera mainCamera = new Camera();

	public GameRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** getMainCamera: set up on the camera entity as a frame would. */
	public Camera m_109153_() {
		mainCamera.m_90575_(minecraft.m_91288_(), !minecraft.f_91066_.m_92176_().m_90612_());
		return mainCamera;
	}

	/** getPositionTexShader */
	public static ShaderInstance m_172817_() {
		return null;
	}
}
