// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.LevelRenderer: renders the client level in a frame. Forge's
// RenderLevelStageEvent marks each stage in the game's order, and the entities of the level are rendered through their
// renderers after the solid blocks; the local player too, as PlayerAnimator's first-person body pass or third person show it
// (nothing is drawn).
package net.minecraft.client.renderer;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent.Stage;
import net.minecraftforge.common.MinecraftForge;

public class LevelRenderer {
	private final Minecraft minecraft;
	private int ticks;

	public LevelRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** tick */
	public void m_109823_() {
		ticks++;
	}

	/** renderLevel */
	public void m_109599_(PoseStack poseStack, float partialTick, long finishNanoTime, boolean renderBlockOutline, Camera camera, GameRenderer gameRenderer, Matrix4f projectionMatrix) {
		stage(Stage.AFTER_SKY, poseStack, projectionMatrix, partialTick, camera);
		// Forge's cutout-block stages, which follow this one in Minecraft, and its tripwire stage
		// are never posted here.
		stage(Stage.AFTER_SOLID_BLOCKS, poseStack, projectionMatrix, partialTick, camera);
		// Every entity that isn't removed is rendered, with none of Minecraft's frustum or
		// distance culling.
		for (Entity entity : minecraft.f_91073_.m_104735_())
			if (!entity.m_213877_())
				minecraft.m_91290_().renderOnce(entity, partialTick);
		stage(Stage.AFTER_ENTITIES, poseStack, projectionMatrix, partialTick, camera);
		stage(Stage.AFTER_BLOCK_ENTITIES, poseStack, projectionMatrix, partialTick, camera);
		stage(Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack, projectionMatrix, partialTick, camera);
		stage(Stage.AFTER_PARTICLES, poseStack, projectionMatrix, partialTick, camera);
		stage(Stage.AFTER_WEATHER, poseStack, projectionMatrix, partialTick, camera);
		stage(Stage.AFTER_LEVEL, poseStack, projectionMatrix, partialTick, camera);
	}

	private void stage(Stage stage, PoseStack poseStack, Matrix4f projectionMatrix, float partialTick, Camera camera) {
		MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, poseStack, projectionMatrix, ticks, partialTick, camera));
	}
}
