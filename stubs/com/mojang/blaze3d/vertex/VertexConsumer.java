// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.VertexConsumer: takes vertices and draws nothing (NONE).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

/**
 * Every method is a no-op default here, while Minecraft's buffers record each vertex.
 */
public interface VertexConsumer {
	VertexConsumer NONE = new VertexConsumer() {
	};

	default VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
		return this;
	}

	/** color */
	default VertexConsumer m_6122_(int r, int g, int b, int a) {
		return this;
	}

	/** uv */
	default VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	default VertexConsumer m_86008_(int overlay) {
		return this;
	}

	default VertexConsumer m_85969_(int light) {
		return this;
	}

	default VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) {
		return this;
	}

	/** endVertex */
	default void m_5752_() {
	}
}
