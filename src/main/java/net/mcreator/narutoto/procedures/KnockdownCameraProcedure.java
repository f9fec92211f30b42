/*
 * Tilts the local camera's pitch toward a fixed angle and lowers the camera while
 * KnockdownProcedure.clientLockTicks is positive. The effect fades in over the first ten ticks and
 * out over the last ten. The counter is set by the sync packet and decremented by
 * KnockdownClientProcedure, and elapsed time is derived from it.
 */
package net.mcreator.narutoto.procedures;

import java.lang.reflect.Method;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KnockdownCameraProcedure {
	/**
	 * Must equal the lock length the server sends (PLAYER_DOWN_TICKS, 40), because elapsed time is
	 * this value minus the remaining count; a mismatch shifts the fade-in.
	 */
	private static final int KNOCKDOWN_TICKS = 40;
	private static final int TRANSITION_TICKS = 10;
	private static final float KNOCKDOWN_PITCH = -85f;
	private static final double CAMERA_DROP_BLOCKS = 1.0D;
	/**
	 * Resolved once at class load. It is null if the lookup throws, which skips the camera drop
	 * while the pitch change still applies.
	 */
	private static final Method CAMERA_SET_POSITION = findCameraPositionSetter();

	private static Method findCameraPositionSetter() {
		try {
			return ObfuscationReflectionHelper.findMethod(Camera.class, "m_90584_", double.class, double.class, double.class);
		} catch (RuntimeException ignored) {
			return null;
		}
	}

	@SubscribeEvent
	public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null)
			return;
		if (!mc.f_91066_.m_92176_().m_90612_())
			return;

		int remaining = KnockdownProcedure.clientLockTicks;
		if (remaining <= 0)
			return;

		// Smoothstep blend that fades in at the start and out at the end of the knockdown
		float partial = (float) event.getPartialTick();
		// Example: remaining 37 with partial 0 gives lockedFor 3, so the fade-in ratio is 0.3
		// against 3.7 for the fade-out. Math.min picks 0.3, and 6t^5-15t^4+10t^3 turns that into
		// about 0.163.
		float lockedFor = (float) (KNOCKDOWN_TICKS - remaining) + partial;
		float remainingFor = (float) remaining - partial;
		float in = Mth.m_14036_(lockedFor / (float) TRANSITION_TICKS, 0f, 1f);
		float out = Mth.m_14036_(remainingFor / (float) TRANSITION_TICKS, 0f, 1f);
		float amount = Math.min(in, out);
		amount = amount * amount * amount * (amount * (amount * 6f - 15f) + 10f);

		float originalPitch = event.getPitch();
		event.setPitch(Mth.m_14179_(amount, originalPitch, KNOCKDOWN_PITCH));

		// Skipping at amount 0 avoids a reflective call that would not move the camera.
		if (CAMERA_SET_POSITION != null && amount > 0f) {
			Camera camera = event.getCamera();
			Vec3 pos = camera.m_90583_();
			// The drop scales with the blend, for example 0.163 blocks at that point. A reflection
			// failure is swallowed and the camera keeps its position.
			double drop = CAMERA_DROP_BLOCKS * amount;
			try {
				CAMERA_SET_POSITION.invoke(camera, pos.f_82479_, pos.f_82480_ - drop, pos.f_82481_);
			} catch (ReflectiveOperationException ignored) {
			}
		}
	}
}
