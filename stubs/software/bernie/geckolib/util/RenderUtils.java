// Stand-in for GeckoLib 4's software.bernie.geckolib.util.RenderUtils: translateToPivotPoint (a plain translation) and the render clock.
package software.bernie.geckolib.util;

import com.mojang.blaze3d.vertex.PoseStack;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public final class RenderUtils {
	private RenderUtils() {
	}

	public static void translateToPivotPoint(PoseStack poseStack, CoreGeoBone bone) {
		poseStack.m_85837_(bone.getPivotX() / 16f, bone.getPivotY() / 16f, bone.getPivotZ() / 16f);
	}

	// Ticks (1/20 s) since the JVM started
	public static double getCurrentTick() {
		// This stub counts from System.nanoTime, unlike GeckoLib, which reads the GLFW timer.
		return System.nanoTime() / 50_000_000d;
	}
}
