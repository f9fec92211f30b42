// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.GameRenderer: the main camera, which each frame sets up on the camera entity; shaders
// are null. Its tick eases the field of view toward the player's modifier; a frame sets up the camera (Forge's
// ComputeCameraAngles may turn it), asks the field of view (ComputeFov), renders the level, then the hands in first person
// (ComputeFov, RenderHandEvent for each hand). Nothing is drawn.
package net.minecraft.client.renderer;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	private final Minecraft minecraft;
	private final Camera mainCamera = new Camera();
	private float fov = 1.0F, oldFov = 1.0F;

	public GameRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** getMainCamera: as the last frame set it up. */
	public Camera m_109153_() {
		return mainCamera;
	}

	/** getPositionTexShader */
	public static ShaderInstance m_172817_() {
		return null;
	}

	/** tick: the field of view eases halfway toward the camera player's modifier. */
	public void m_109148_() {
		float target = minecraft.m_91288_() instanceof AbstractClientPlayer player ? player.m_108565_() : 1.0F;
		oldFov = fov;
		fov = Mth.m_14036_(fov + (target - fov) * 0.5F, 0.1F, 1.5F);
	}

	/** render: one frame, the level when asked and there is one. */
	public void m_109093_(float partialTick, long nanoTime, boolean renderLevel) {
		// Only the level is rendered; Minecraft's frame also draws the GUI and any open screen.
		if (renderLevel && minecraft.f_91073_ != null && minecraft.f_91074_ != null)
			m_109089_(partialTick, nanoTime, new PoseStack());
	}

	/** renderLevel */
	public void m_109089_(float partialTick, long finishNanoTime, PoseStack poseStack) {
		Camera camera = mainCamera;
		camera.m_90575_(minecraft.m_91288_(), !minecraft.f_91066_.m_92176_().m_90612_());
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(this, camera, partialTick, camera.m_90590_(), camera.m_90589_(), 0.0F);
		MinecraftForge.EVENT_BUS.post(angles);
		camera.setAnglesInternal(angles.getYaw(), angles.getPitch());
		m_109141_(camera, partialTick, true);
		minecraft.f_91060_.m_109599_(poseStack, partialTick, finishNanoTime, true, camera, this, new Matrix4f());
		// Sleeping, a hidden GUI or spectator mode don't skip the hands here, unlike Minecraft.
		if (!camera.m_90594_()) {
			m_109141_(camera, partialTick, false);
			for (InteractionHand hand : InteractionHand.values())
				MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, new PoseStack(), MultiBufferSource.NONE, 15728880, partialTick, minecraft.f_91074_.m_146909_(), 0.0F, 0.0F,
						minecraft.f_91074_.m_21120_(hand)));
		}
	}

	/** getFov: the configured 70 degrees (or 70 for the hands) times the eased modifier, then Forge's ComputeFov. */
	private double m_109141_(Camera camera, float partialTick, boolean useFovSetting) {
		// A fixed 70 degrees, not the FOV option, and no underwater or dying change as in
		// Minecraft.
		double value = useFovSetting ? 70.0D * Mth.m_14179_(partialTick, oldFov, fov) : 70.0D;
		ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(this, camera, partialTick, value, useFovSetting);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getFOV();
	}
}
