// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.MultiBufferSource: hands out vertex consumers (NONE draws nothing).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	/**
	 * Minecraft has no such constant.
	 */
	MultiBufferSource NONE = type -> VertexConsumer.NONE;

	/** getBuffer */
	VertexConsumer m_6299_(RenderType type);
}
