/*
 * Draws a Photon effect at a player's right palm while that player's capability value if_rasengan
 * is 1, 2 or 3, which picks one of three effects and one of three palm offsets. After each player
 * render, the palm point is worked out from the model's right-arm part. Other players, and the
 * local player when not in true first person, get one AttachedWorldFX per UUID that follows that
 * point. For the local first-person view, onRenderLevel drives a single AttachedCameraFX, placed
 * at the palm stored during the player-animator first-person pass or at a screen point projected
 * out from the camera. A client-tick pass stops effects whose player has left, changed mode or not
 * been rendered recently, and clears everything when there is no level.
 */
package net.mcreator.narutoto.procedures;

import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXEffect;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.fx.FXRuntime;
import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.emitter.beam.BeamEmitter;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter;
import com.lowdragmc.photon.client.gameobject.emitter.trail.TrailEmitter;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Attaches Photon rasengan effects to the player's right palm. In first person the
 * effect is placed relative to the camera; other players follow the palm of the
 * rendered player model.
 */
@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class RasenganHandPhotonProcedure {
	/**
	 * Effect ids for modes 1, 2 and 3 in that order; getRasenganFX maps a mode to one of these.
	 */
	private static final ResourceLocation RASENGAN_FX = new ResourceLocation("photon", "rasengan");
	private static final ResourceLocation ODAMA_FX = new ResourceLocation("photon", "odama_rasengan");
	private static final ResourceLocation RASENSHURIKEN_FX = new ResourceLocation("photon", "rasenshuriken");
	/**
	 * Root scales: TP_SCALE for world-attached effects, FP_SCALE for the camera effect.
	 */
	private static final float TP_SCALE = 0.23F;
	private static final float FP_SCALE = 0.40F;
	/**
	 * Palm offsets in the arm part's local space, used before the pose matrix is applied; all
	 * three modes share X, and odama sits farthest along Y and Z.
	 */
	private static final float RASENGAN_X = -0.055F;
	private static final float RASENGAN_Y = 0.55F;
	private static final float RASENGAN_Z = -0.28F;
	private static final float ODAMA_X = -0.055F;
	private static final float ODAMA_Y = 0.60F;
	private static final float ODAMA_Z = -0.34F;
	private static final float RASENSHURIKEN_X = -0.055F;
	private static final float RASENSHURIKEN_Y = 0.58F;
	private static final float RASENSHURIKEN_Z = -0.33F;
	/**
	 * 0.9375 is 15/16, applied to the pose stack before the arm transform.
	 */
	private static final float PLAYER_MODEL_SCALE = 0.9375F;
	/**
	 * Fractions of window width and height. For a 1920x1080 window the idle point is (1635.84,
	 * 974.16), inside the clamp box x 1075.2 to 1824, y 496.8 to 1026.
	 */
	private static final float FP_MIN_X = 0.56F;
	private static final float FP_MAX_X = 0.95F;
	private static final float FP_MIN_Y = 0.46F;
	private static final float FP_MAX_Y = 0.95F;
	private static final float FP_IDLE_X = 0.852F;
	private static final float FP_IDLE_Y = 0.902F;
	private static final float FP_SWING_LEFT = 0.115F;
	private static final float FP_SWING_UP = 0.115F;
	/**
	 * Distance in blocks from the camera along the view ray where the idle first-person effect is
	 * placed.
	 */
	private static final float FP_DISTANCE = 2.2F;
	/**
	 * At most one world effect per player UUID; entries are removed in followThirdPerson and
	 * onClientTick.
	 */
	private static final Map<UUID, AttachedWorldFX> WORLD_FX = new HashMap<>();
	/**
	 * State shared by the render and tick handlers for the single local first-person effect.
	 */
	private static AttachedCameraFX cameraFX;
	/**
	 * Palm stored by onRenderPlayerPost and consumed, then cleared, by the next onRenderLevel.
	 */
	private static Vec3 firstPersonAnimatedHand;
	private static LocalFXTarget cameraFXTarget;
	// Frames the last animated hand position is reused when no rendered palm arrives
	private static final int ANIMATED_GRACE_FRAMES = 3;
	/**
	 * Last accepted animated palm, and how many frames in a row it has been reused.
	 */
	private static Vec3 lastAnimatedHand;
	private static int animatedHandMissFrames;

	private RasenganHandPhotonProcedure() {}

	/**
	 * Maps the capability's if_rasengan value to 1, 2 or 3. It returns 0 for a null player, when
	 * either player check fails, when the capability is absent, or for any other value such as
	 * 1.5.
	 */
	private static int getRasenganMode(AbstractClientPlayer player) {
		if (player == null || !player.m_6084_() || player.m_213877_())
			return 0;
		return player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(vars -> {
			if (vars.if_rasengan == 1.0)
				return 1;
			if (vars.if_rasengan == 2.0)
				return 2;
			if (vars.if_rasengan == 3.0)
				return 3;
			return 0;
		}).orElse(0);
	}

	/**
	 * Returns null for mode 0; callers only reach it with a nonzero mode.
	 */
	private static ResourceLocation getRasenganFX(int if_rasengan) {
		return switch (if_rasengan) {
			case 1 -> RASENGAN_FX;
			case 2 -> ODAMA_FX;
			case 3 -> RASENSHURIKEN_FX;
			default -> null;
		};
	}

	/**
	 * Any mode other than 2 or 3 falls back to the plain rasengan offsets.
	 */
	private static float palmX(int if_rasengan) {
		return if_rasengan == 2 ? ODAMA_X : if_rasengan == 3 ? RASENSHURIKEN_X : RASENGAN_X;
	}

	private static float palmY(int if_rasengan) {
		return if_rasengan == 2 ? ODAMA_Y : if_rasengan == 3 ? RASENSHURIKEN_Y : RASENGAN_Y;
	}

	private static float palmZ(int if_rasengan) {
		return if_rasengan == 2 ? ODAMA_Z : if_rasengan == 3 ? RASENSHURIKEN_Z : RASENGAN_Z;
	}

	/**
	 * True only when a level and a local player exist, the option check passes, and the camera's
	 * entity is the local player with the camera flag false. The camera must also lie within 0.6
	 * blocks (0.36 squared) of the point the code stores as eye, so a camera moved away from that
	 * point counts as not first person.
	 */
	private static boolean isRealLocalFirstPerson(Minecraft mc) {
		if (mc.f_91073_ == null || mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_())
			return false;
		Camera camera = mc.f_91063_.m_109153_();
		if (camera == null || camera.m_90592_() != mc.f_91074_ || camera.m_90594_())
			return false;
		Vec3 eye = mc.f_91074_.m_20299_(mc.m_91296_());
		return camera.m_90583_().m_82557_(eye) <= 0.36;
	}

	/**
	 * Turns off depth test and depth writes on every particle, beam and trail emitter, so the
	 * overlay is not hidden by geometry drawn in front of it; other object types are left
	 * unchanged.
	 */
	private static void enableFirstPersonOverlay(FXRuntime fpRuntime) {
		for (IFXObject object : fpRuntime.objects.values()) {
			if (object instanceof ParticleEmitter emitter) {
				emitter.config.material.setDepthTest(false);
				emitter.config.material.setDepthMask(false);
			} else if (object instanceof BeamEmitter emitter) {
				emitter.getConfig().material.setDepthTest(false);
				emitter.getConfig().material.setDepthMask(false);
			} else if (object instanceof TrailEmitter emitter) {
				emitter.config.material.setDepthTest(false);
				emitter.config.material.setDepthMask(false);
			}
		}
	}

	/**
	 * Runs after each player render. A local player in true first person is handled only during
	 * the player-animator first-person pass with the third-person model mode active, and the palm
	 * is just stored for onRenderLevel; every other case feeds followThirdPerson.
	 */
	@SubscribeEvent
	public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		if (!(event.getEntity() instanceof AbstractClientPlayer player))
			return;
		Minecraft mc = Minecraft.m_91087_();
		int mode = getRasenganMode(player);
		if (mc.f_91073_ == null || player.m_9236_() != mc.f_91073_ || mode == 0)
			return;

		boolean firstPerson = player == mc.f_91074_ && isRealLocalFirstPerson(mc);
		if (firstPerson && (!isPlayerAnimatorHandMode(player) || !FirstPersonMode.isFirstPersonPass()))
			return;

		// Null when the arm part is missing, the transform gives a non-finite point, or the point
		// lies more than 3 blocks from the feet.
		Vec3 palm = getRenderedRightPalm(event, player, mode);
		if (palm == null)
			return;
		if (firstPerson) {
			firstPersonAnimatedHand = palm;
		} else {
			followThirdPerson(mc, player, palm, mode);
		}
	}

	/**
	 * Rebuilds the render transform by hand. It applies the interpolated body-yaw rotation, then
	 * any active body animation, then the axis flip, the scale, a 1.501 downward shift and the arm
	 * part's own pose. The mode's palm offset is then mapped through that matrix and added to the
	 * interpolated position.
	 */
	private static Vec3 getRenderedRightPalm(RenderPlayerEvent.Post event, AbstractClientPlayer player, int if_rasengan) {
		PlayerModel<?> model = (PlayerModel<?>) event.getRenderer().m_7200_();
		ModelPart arm = model.f_102811_;
		if (arm == null)
			return null;

		float partialTick = event.getPartialTick();
		float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
		PoseStack pose = new PoseStack();
		// Degrees to radians: a bodyYaw of 90 gives (180 - 90) * PI/180 = PI/2 about Y.
		pose.m_252781_(new Quaternionf().rotationY((180.0F - bodyYaw) * ((float) Math.PI / 180.0F)));
		if (player instanceof IAnimatedPlayer animatedPlayer) {
			AnimationApplier animation = animatedPlayer.playerAnimator_getAnimation();
			if (animation != null && animation.isActive()) {
				Vec3f zero = Vec3f.ZERO;
				Vec3f position = animation.get3DTransform("body", TransformType.POSITION, zero);
				Vec3f rotation = animation.get3DTransform("body", TransformType.ROTATION, zero);
				// Moves to a pivot 0.7 above the origin plus the animated body offset, rotates Z
				// then Y then X, and moves back, so the body rotation turns about that pivot.
				pose.m_85837_(position.getX(), position.getY() + 0.7D, position.getZ());
				pose.m_252781_(new Quaternionf().rotationZ(rotation.getZ()));
				pose.m_252781_(new Quaternionf().rotationY(rotation.getY()));
				pose.m_252781_(new Quaternionf().rotationX(rotation.getX()));
				pose.m_85837_(0.0D, -0.7D, 0.0D);
			}
		}
		// Negating X and Y flips the model-space axes before the scale and the arm transform.
		pose.m_85841_(-1.0F, -1.0F, 1.0F);
		pose.m_85841_(PLAYER_MODEL_SCALE, PLAYER_MODEL_SCALE, PLAYER_MODEL_SCALE);
		pose.m_85837_(0.0D, -1.501D, 0.0D);
		arm.m_104299_(pose);

		Vector3f localPalm = new Vector3f(palmX(if_rasengan), palmY(if_rasengan), palmZ(if_rasengan));
		pose.m_85850_().m_252922_().transformPosition(localPalm);
		// lengthSquared above 9 means the palm is more than 3 blocks from the feet, so the result
		// is discarded.
		if (!Float.isFinite(localPalm.x) || !Float.isFinite(localPalm.y) || !Float.isFinite(localPalm.z)
				|| localPalm.lengthSquared() > 9.0F)
			return null;

		Vec3 feet = player.m_20318_(partialTick);
		Vec3 world = feet.m_82520_(localPalm.x, localPalm.y, localPalm.z);
		return Double.isFinite(world.f_82479_) && Double.isFinite(world.f_82480_)
				&& Double.isFinite(world.f_82481_) ? world : null;
	}

	/**
	 * Keeps one world effect per UUID on the palm, and refreshes lastSeenTick so onClientTick does
	 * not treat it as stale.
	 */
	private static void followThirdPerson(Minecraft mc, AbstractClientPlayer player, Vec3 world, int mode) {
		UUID id = player.m_20148_();
		long gameTime = mc.f_91073_.m_46467_();
		AttachedWorldFX effect = WORLD_FX.get(id);
		// A different player object under the same UUID, or a mode change, discards the old effect
		// so the right FX is started.
		if (effect != null && (effect.player != player || effect.mode != mode)) {
			effect.stop();
			WORLD_FX.remove(id);
			effect = null;
		}
		if (effect == null || !effect.running()) {
			if (effect != null)
				effect.stop();
			FX fx = FXHelper.getFX(getRasenganFX(mode));
			// With no registered FX nothing is stored, and the next render tries again.
			if (fx == null)
				return;
			effect = new AttachedWorldFX(fx, mc.f_91073_, player, world, gameTime, mode);
			effect.start();
			WORLD_FX.put(id, effect);
		}
		effect.follow(world, gameTime);
	}

	@SubscribeEvent
	public static void onRenderVanillaMainHand(RenderHandEvent event) {
		Minecraft mc = Minecraft.m_91087_();
		if (event.getHand() == InteractionHand.MAIN_HAND && isRealLocalFirstPerson(mc)
				&& getRasenganMode(mc.f_91074_) != 0)
			event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onRenderLevel(RenderLevelStageEvent event) {
		// Only the AFTER_ENTITIES stage is handled.
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES)
			return;
		Minecraft mc = Minecraft.m_91087_();
		// The stored palm is taken and cleared at once, so a palm from an older frame is never
		// read as fresh; gaps are covered by the grace logic below.
		Vec3 renderedAnimatedHand = firstPersonAnimatedHand;
		firstPersonAnimatedHand = null;
		int mode = getRasenganMode(mc.f_91074_);
		if (!isRealLocalFirstPerson(mc) || mode == 0) {
			stopCameraFX();
			return;
		}
		// A level change or mode change restarts the effect with the matching FX.
		if (cameraFX != null && (cameraFX.getLevel() != mc.f_91073_ || cameraFX.mode != mode))
			stopCameraFX();

		Camera camera = event.getCamera();
		boolean animated = isPlayerAnimatorHandMode(mc.f_91074_);
		LocalFXTarget fxTarget = animated ? LocalFXTarget.ANIMATED : LocalFXTarget.IDLE;
		// Switching between the idle and animated placement also restarts the effect.
		if (cameraFXTarget != fxTarget) {
			stopCameraFX();
			cameraFXTarget = fxTarget;
		}

		Vec3 position;
		if (animated) {
			// Rejects a missing or non-finite palm, or one 4 or more blocks (16 squared) from the
			// camera.
			if (renderedAnimatedHand == null || !Double.isFinite(renderedAnimatedHand.f_82479_)
					|| !Double.isFinite(renderedAnimatedHand.f_82480_)
					|| !Double.isFinite(renderedAnimatedHand.f_82481_)
					|| renderedAnimatedHand.m_82557_(camera.m_90583_()) >= 16.0D) {
				// The last palm is reused for up to 3 misses in a row: the count goes 0 to 1, 1 to
				// 2, 2 to 3, and on the next miss 3 >= 3 stops the effect.
				if (lastAnimatedHand == null || animatedHandMissFrames >= ANIMATED_GRACE_FRAMES) {
					stopCameraFX();
					return;
				}
				animatedHandMissFrames++;
				position = lastAnimatedHand;
			} else {
				lastAnimatedHand = renderedAnimatedHand;
				animatedHandMissFrames = 0;
				position = renderedAnimatedHand;
			}
		} else {
			lastAnimatedHand = null;
			animatedHandMissFrames = 0;
			// Screen-space point near the lower right corner, shifted by the swing animation
			float w = mc.m_91268_().m_85445_();
			float h = mc.m_91268_().m_85446_();
			// A zero-sized window skips the frame but keeps the effect.
			if (w <= 0.0F || h <= 0.0F)
				return;
			float px = w * FP_IDLE_X;
			float py = h * FP_IDLE_Y;
			// The swing value is clamped to 0..1 before s and up are derived from it; px moves
			// left by w * 0.115 * s, and py moves up by a 3:1 mix of up and s.
			float swing = Mth.m_14036_(mc.f_91074_.m_21324_(mc.m_91296_()), 0.0F, 1.0F);
			float s = Mth.m_14031_(Mth.m_14116_(swing) * (float) Math.PI);
			float up = Mth.m_14031_(swing * (float) Math.PI);
			if (Float.isFinite(s) && Float.isFinite(up)) {
				px -= w * FP_SWING_LEFT * s;
				py -= h * FP_SWING_UP * (up * 0.75F + s * 0.25F);
			}
			px = Mth.m_14036_(px, w * FP_MIN_X, w * FP_MAX_X);
			py = Mth.m_14036_(py, h * FP_MIN_Y, h * FP_MAX_Y);

			// Unproject the screen point into a view ray and place the effect along it
			Matrix4f p = event.getProjectionMatrix();
			// For a perspective matrix m00 and m11 are the horizontal and vertical scale factors;
			// values near zero would blow up the divisions below.
			float sx = p.m00();
			float sy = p.m11();
			if (!Float.isFinite(sx) || !Float.isFinite(sy) || sx <= 0.01F || sy <= 0.01F)
				return;
			// Maps the pixel point to -1..1 with Y pointing up: the idle point gives nx = 0.852*2
			// - 1 = 0.704 and ny = 1 - 0.902*2 = -0.804.
			float nx = px / w * 2.0F - 1.0F;
			float ny = 1.0F - py / h * 2.0F;
			Vector3f forward = new Vector3f(camera.m_253058_()).normalize();
			Vector3f left = new Vector3f(camera.m_252775_()).normalize();
			Vector3f upVec = new Vector3f(camera.m_253028_()).normalize();
			// Dividing by the projection scales turns that point into offsets at unit depth;
			// subtracting the vector stored as left makes positive nx lean the ray away from it.
			Vector3f ray = new Vector3f(forward).sub(left.mul(nx / sx)).add(upVec.mul(ny / sy));
			if (!Float.isFinite(ray.x) || !Float.isFinite(ray.y) || !Float.isFinite(ray.z)
					|| ray.lengthSquared() < 1.0e-6F)
				return;
			ray.normalize();
			// A ray pointing sideways or behind the camera is rejected.
			if (ray.dot(forward) <= 0.0F)
				return;
			position = camera.m_90583_().m_82520_(ray.x * FP_DISTANCE, ray.y * FP_DISTANCE, ray.z * FP_DISTANCE);
		}

		// The effect is started on first use or after its runtime has ended; with no FX nothing is
		// drawn this frame.
		if (cameraFX == null || !cameraFX.running()) {
			if (cameraFX != null)
				cameraFX.stop();
			FX fx = FXHelper.getFX(getRasenganFX(mode));
			if (fx == null)
				return;
			cameraFX = new AttachedCameraFX(fx, mc.f_91073_, position, mode);
			cameraFX.start();
		}
		cameraFX.follow(position);
	}

	/**
	 * Also clears the target and grace state, so the next start begins with no stale palm.
	 */
	private static void stopCameraFX() {
		if (cameraFX != null) {
			cameraFX.stop();
			cameraFX = null;
		}
		cameraFXTarget = null;
		lastAnimatedHand = null;
		animatedHandMissFrames = 0;
	}

	/**
	 * True only for an active animation whose first-person mode is THIRD_PERSON_MODEL.
	 */
	private static boolean isPlayerAnimatorHandMode(AbstractClientPlayer player) {
		if (!(player instanceof IAnimatedPlayer animatedPlayer))
			return false;
		AnimationApplier animation = animatedPlayer.playerAnimator_getAnimation();
		return animation != null && animation.isActive()
				&& animation.getFirstPersonMode() == FirstPersonMode.THIRD_PERSON_MODEL;
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft mc = Minecraft.m_91087_();
		// With no level, every effect and all first-person state are dropped.
		if (mc.f_91073_ == null) {
			for (AttachedWorldFX effect : WORLD_FX.values()) {
				effect.stop();
			}
			WORLD_FX.clear();
			stopCameraFX();
			firstPersonAnimatedHand = null;
			return;
		}
		int localMode = getRasenganMode(mc.f_91074_);
		// A camera effect whose mode no longer matches is stopped here, as well as in
		// onRenderLevel.
		if (!isRealLocalFirstPerson(mc) || localMode == 0 || cameraFX != null && cameraFX.mode != localMode) {
			stopCameraFX();
			firstPersonAnimatedHand = null;
		}
		long gameTime = mc.f_91073_.m_46467_();
		Iterator<Map.Entry<UUID, AttachedWorldFX>> iterator = WORLD_FX.entrySet().iterator();
		while (iterator.hasNext()) {
			AttachedWorldFX effect = iterator.next().getValue();
			// The local player's world effect is dropped while the camera effect covers true first
			// person.
			boolean firstPersonLocal = effect.player == mc.f_91074_ && isRealLocalFirstPerson(mc);
			// Effects whose player has not been rendered for a while are dropped
			boolean stale = gameTime - effect.lastSeenTick > (effect.player == mc.f_91074_ ? 4 : 30);
			if (!effect.running() || effect.player.m_9236_() != mc.f_91073_
					|| getRasenganMode(effect.player) != effect.mode || firstPersonLocal || stale) {
				effect.stop();
				iterator.remove();
			}
		}
	}

	private enum LocalFXTarget {
		IDLE, ANIMATED
	}

	/**
	 * One Photon runtime pinned to a player's palm. Renders update anchor and lastSeenTick, and
	 * onClientTick reads both fields.
	 */
	private static final class AttachedWorldFX extends FXEffect {
		final AbstractClientPlayer player;
		final int mode;
		private Vec3 anchor;
		private long lastSeenTick;

		AttachedWorldFX(FX fx, Level level, AbstractClientPlayer player, Vec3 anchor, long gameTime, int mode) {
			super(fx, level);
			this.player = player;
			this.mode = mode;
			this.anchor = anchor;
			this.lastSeenTick = gameTime;
		}

		void follow(Vec3 world, long gameTime) {
			anchor = world;
			lastSeenTick = gameTime;
			// After stop the runtime is null, so follow only records the anchor.
			if (runtime != null)
				runtime.root.updatePos(world.m_252839_());
		}

		boolean running() {
			return runtime != null && runtime.isAlive();
		}

		/**
		 * Destroys the runtime and nulls it, so running() turns false and a second stop does
		 * nothing.
		 */
		void stop() {
			if (runtime != null) {
				runtime.destroy(true);
				runtime = null;
			}
		}

		@Override
		public void start() {
			// Creates the runtime, puts its root at the anchor with TP_SCALE, then emits it.
			runtime = fx.createRuntime();
			runtime.root.updatePos(anchor.m_252839_());
			runtime.root.updateScale(new Vector3f(TP_SCALE, TP_SCALE, TP_SCALE));
			runtime.emmit(this);
		}

		@Override
		public void updateFXObjectFrame(IFXObject object, float partialTicks) {
			if (runtime != null && object == runtime.root)
				runtime.root.updatePos(anchor.m_252839_());
		}

		@Override
		public void updateFXObjectTick(IFXObject object) {
			if (runtime != null && object == runtime.root
					&& RasenganHandPhotonProcedure.getRasenganMode(player) != mode)
				stop();
		}
	}

	/**
	 * The first-person counterpart, built with createRuntime(true), overlay depth settings and
	 * FP_SCALE. It has no tick mode check; onRenderLevel and onClientTick stop it.
	 */
	private static final class AttachedCameraFX extends FXEffect {
		final int mode;
		private Vec3 position;

		AttachedCameraFX(FX fx, Level level, Vec3 position, int mode) {
			super(fx, level);
			this.mode = mode;
			this.position = position;
		}

		void follow(Vec3 position) {
			this.position = position;
			if (runtime != null)
				runtime.root.updatePos(position.m_252839_());
		}

		boolean running() {
			return runtime != null && runtime.isAlive();
		}

		void stop() {
			if (runtime != null) {
				runtime.destroy(true);
				runtime = null;
			}
		}

		@Override
		public void start() {
			runtime = fx.createRuntime(true);
			enableFirstPersonOverlay(runtime);
			runtime.root.updatePos(position.m_252839_());
			runtime.root.updateScale(new Vector3f(FP_SCALE, FP_SCALE, FP_SCALE));
			runtime.emmit(this);
		}

		@Override
		public void updateFXObjectFrame(IFXObject object, float partialTicks) {
			if (runtime != null && object == runtime.root)
				runtime.root.updatePos(position.m_252839_());
		}
	}
}
