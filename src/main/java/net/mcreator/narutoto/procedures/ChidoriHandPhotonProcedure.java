/*
 * Attaches a Photon effect to a player's right palm on the client while that player's capability
 * flag if_chidori equals 1.0. For players seen from outside, onRenderPlayerPost computes the palm
 * from the rendered arm, and followThirdPerson keeps one AttachedWorldFX per UUID in WORLD_FX. For
 * the local first-person view, onRenderLevel drives one AttachedCameraFX that draws over
 * everything. It either uses the palm sampled earlier in the same frame, when playeranimator
 * renders the arm, or projects a swing-shifted screen anchor into the world. onClientTick stops
 * and prunes effects whose player left, lost the flag, switched view or went unseen.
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
import net.minecraft.world.item.ItemDisplayContext;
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

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ChidoriHandPhotonProcedure {
	/**
	 * Looked up again on every (re)start by both paths; if FXHelper returns null nothing is
	 * created and the next event simply retries.
	 */
	private static final ResourceLocation TEST_FX = new ResourceLocation("photon", "chidori");

	// --- third person ---
	private static final float TP_SCALE = 0.23f;
	/**
	 * Palm offset in the right arm's local model space; getRenderedRightPalm runs it through the
	 * arm pose to reach world space.
	 */
	private static final float PALM_X = -0.055f;
	private static final float PALM_Y = 0.55f;
	private static final float PALM_Z = 0.0f;
	/**
	 * Model-to-block scale applied just before the arm transform in getRenderedRightPalm.
	 */
	private static final float PLAYER_MODEL_SCALE = 15.0f / 16.0f;

	// --- first person: where on screen the fx appears ---
	// in screen space y=0 is top, 1 is bottom
	private static final float FP_MIN_X = 0.56f;
	private static final float FP_MAX_X = 0.95f;
	private static final float FP_MIN_Y = 0.46f;
	private static final float FP_MAX_Y = 0.95f;
	/**
	 * Idle anchor as window fractions; on a 1920x1080 window it is pixel (1635.8, 974.2), which
	 * lies inside the FP_MIN/FP_MAX clamp box.
	 */
	private static final float FP_IDLE_X = 0.852f;
	private static final float FP_IDLE_Y = 0.902f;
	// how much the hand sways from our idle position
	// on screen +x = right, -x = left; +y = down, -y = up
	private static final float FP_SWING_LEFT = 0.115f;
	/**
	 * Full-strength swing moves the anchor left by 11.5% of the width and up by up to 11.5% of the
	 * height.
	 */
	private static final float FP_SWING_UP = 0.115f;
	// how far from the camera the fx sits
	private static final float FP_DISTANCE = 2.2f;
	/**
	 * Camera effect scale, larger than TP_SCALE because it is placed FP_DISTANCE ahead of the
	 * camera rather than on a model.
	 */
	private static final float FP_SCALE = 0.4f;

	/**
	 * One world effect per player UUID; an entry whose stored player object differs from the
	 * current one is stopped and replaced in followThirdPerson.
	 */
	private static final Map<UUID, AttachedWorldFX> WORLD_FX = new HashMap<>();
	/**
	 * At most one camera effect exists; null whenever the local first-person effect is not
	 * showing.
	 */
	private static AttachedCameraFX cameraFX;

	// hand position captured every frame when playeranimator drives the arms
	// consumed by onRenderLevel
	private static Vec3 firstPersonAnimatedHand;

	/**
	 * Mode that built cameraFX; a mode change restarts the effect so neither placement inherits
	 * the other's position.
	 */
	private static LocalFXTarget cameraFXTarget;

	// when a hand sample is missing, hold the last one for a few frames
	private static final int ANIMATED_GRACE_FRAMES = 3;
	/**
	 * A missing sample reuses this position while animatedHandMissFrames counts 0, 1, 2; on the
	 * fourth consecutive miss the counter is 3 and the effect stops.
	 */
	private static Vec3 lastAnimatedHand;
	private static int animatedHandMissFrames;

	private ChidoriHandPhotonProcedure() {
	}

	/**
	 * True only with a level and local player, the m_92176_().m_90612_() option check passing, the
	 * camera entity being the local player with m_90594_ false, and the camera within 0.6 of the
	 * m_20299_ point (0.36 = 0.6 squared, the same way 4.0 * 4.0 bounds the distance in
	 * onRenderLevel).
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
	 * Called once in AttachedCameraFX.start before emitting; only particle, beam and trail
	 * emitters are changed, and any other object type keeps its material settings.
	 */
	private static void enableFirstPersonOverlay(FXRuntime fpRuntime) {
		// disable depth test and depth writes so the fx draws over everything
		for (IFXObject fxObject : fpRuntime.objects.values()) {
			if (fxObject instanceof ParticleEmitter particle) {
				particle.config.material.setDepthTest(false);
				particle.config.material.setDepthMask(false);
			} else if (fxObject instanceof BeamEmitter beam) {
				beam.getConfig().material.setDepthTest(false);
				beam.getConfig().material.setDepthMask(false);
			} else if (fxObject instanceof TrailEmitter trail) {
				trail.config.material.setDepthTest(false);
				trail.config.material.setDepthMask(false);
			}
		}
	}

	public static void captureFromItem(ItemDisplayContext displayContext, PoseStack poseStack) {
	}

	@SubscribeEvent
	public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		if (!(event.getEntity() instanceof AbstractClientPlayer player))
			return;
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null || player.m_9236_() != mc.f_91073_ || !isChidoriActive(player))
			return;

		boolean localFirstPerson = player == mc.f_91074_ && isRealLocalFirstPerson(mc);
		// The local first-person player yields a sample only during a playeranimator first-person
		// pass; otherwise onRenderLevel uses the idle screen anchor and no world effect is made.
		if (localFirstPerson && (!isPlayerAnimatorHandMode(player) || !FirstPersonMode.isFirstPersonPass()))
			return;

		Vec3 palm = getRenderedRightPalm(event, player);
		if (palm == null)
			return;

		if (localFirstPerson) {
			// playeranimator path: sample the hand here, render it from onRenderLevel
			firstPersonAnimatedHand = palm;
		} else {
			// Third-person views of the local player also go here; onClientTick later drops that
			// entry once the view returns to first person.
			followThirdPerson(mc, player, palm);
		}
	}

	// rebuilds the player render transform, applies the right arm's pose and returns the palm in world space
	private static Vec3 getRenderedRightPalm(RenderPlayerEvent.Post event, AbstractClientPlayer player) {
		// Rebuilds only the pieces of the render transform the palm needs, producing an offset
		// relative to the interpolated player position rather than camera-relative render
		// coordinates.
		PlayerModel<?> model = (PlayerModel<?>) event.getRenderer().m_7200_();
		ModelPart rightArm = model.f_102811_;
		if (rightArm == null)
			return null;

		float partialTicks = event.getPartialTick();
		float bodyYaw = Mth.m_14189_(partialTicks, player.f_20884_, player.f_20883_);
		PoseStack poseStack = new PoseStack();
		// Turns the model to face the body yaw; for example a bodyYaw of 90 gives a 90-degree
		// turn, converted to radians.
		poseStack.m_252781_(new Quaternionf().rotationY((180f - bodyYaw) * ((float) Math.PI / 180f)));

		if (player instanceof IAnimatedPlayer animatedPlayer) {
			AnimationApplier animation = animatedPlayer.playerAnimator_getAnimation();
			// Mirrors playeranimator's body transform: shift by the animated position plus 0.7,
			// rotate Z then Y then X around that pivot, then shift back down 0.7.
			if (animation != null && animation.isActive()) {
				Vec3f zero = Vec3f.ZERO;
				Vec3f position = animation.get3DTransform("body", TransformType.POSITION, zero);
				Vec3f rotation = animation.get3DTransform("body", TransformType.ROTATION, zero);
				poseStack.m_85837_(position.getX(), position.getY() + 0.7, position.getZ());
				poseStack.m_252781_(new Quaternionf().rotationZ(rotation.getZ()));
				poseStack.m_252781_(new Quaternionf().rotationY(rotation.getY()));
				poseStack.m_252781_(new Quaternionf().rotationX(rotation.getX()));
				poseStack.m_85837_(0.0, -0.7, 0.0);
			}
		}

		// Flips X and Y, scales to block units and lowers by 1.501 before the arm applies its own
		// pose, in that order.
		poseStack.m_85841_(-1.0f, -1.0f, 1.0f);
		poseStack.m_85841_(PLAYER_MODEL_SCALE, PLAYER_MODEL_SCALE, PLAYER_MODEL_SCALE);
		poseStack.m_85837_(0.0, -1.501, 0.0);
		rightArm.m_104299_(poseStack);

		Vector3f localPalm = new Vector3f(PALM_X, PALM_Y, PALM_Z);
		poseStack.m_85850_().m_252922_().transformPosition(localPalm);
		// A non-finite result or one more than 3 blocks from the player (9 = 3 squared) returns
		// null, so the caller skips this frame.
		if (!Float.isFinite(localPalm.x) || !Float.isFinite(localPalm.y) || !Float.isFinite(localPalm.z)
				|| localPalm.lengthSquared() > 9.0f)
			return null;

		// Adds the model-space offset to the player's partial-tick position to get world
		// coordinates.
		Vec3 worldPalm = player.m_20318_(partialTicks).m_82520_(localPalm.x, localPalm.y, localPalm.z);
		if (!Double.isFinite(worldPalm.f_82479_) || !Double.isFinite(worldPalm.f_82480_) || !Double.isFinite(worldPalm.f_82481_))
			return null;
		return worldPalm;
	}

	private static void followThirdPerson(Minecraft mc, AbstractClientPlayer player, Vec3 palm) {
		UUID playerId = player.m_20148_();
		long gameTime = mc.f_91073_.m_46467_();
		AttachedWorldFX worldFX = WORLD_FX.get(playerId);
		if (worldFX != null && worldFX.player != player) {
			worldFX.stop();
			WORLD_FX.remove(playerId);
			worldFX = null;
		}
		// A dead or missing runtime is rebuilt at the current palm; follow then refreshes anchor
		// and lastSeenTick, which onClientTick uses to detect staleness.
		if (worldFX == null || !worldFX.running()) {
			if (worldFX != null)
				worldFX.stop();
			FX fx = FXHelper.getFX(TEST_FX);
			if (fx == null)
				return;
			worldFX = new AttachedWorldFX(fx, mc.f_91073_, player, palm, gameTime);
			worldFX.start();
			WORLD_FX.put(playerId, worldFX);
		}
		worldFX.follow(palm, gameTime);
	}

	// hide the vanilla main hand in first person while chidori is active
	@SubscribeEvent
	public static void onRenderVanillaMainHand(RenderHandEvent event) {
		Minecraft mc = Minecraft.m_91087_();
		// Only the main hand is cancelled, so the off hand still renders.
		if (event.getHand() != InteractionHand.MAIN_HAND || !isRealLocalFirstPerson(mc) || !isChidoriActive(mc.f_91074_))
			return;
		event.setCanceled(true);
	}

	@SubscribeEvent
	public static void onRenderLevel(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES)
			return;

		Minecraft mc = Minecraft.m_91087_();
		// consume onRenderPlayerPost's hand sample up front so no early return can leak it to a later frame
		Vec3 animatedHand = firstPersonAnimatedHand;
		firstPersonAnimatedHand = null;
		// Leaving first person or losing the flag tears down the camera effect and its grace state
		// immediately.
		if (!isRealLocalFirstPerson(mc) || !isChidoriActive(mc.f_91074_)) {
			stopCameraFX();
			return;
		}

		// An effect built in a previous level is discarded before it can be moved.
		if (cameraFX != null && cameraFX.getLevel() != mc.f_91073_)
			stopCameraFX();

		Camera camera = event.getCamera();
		// animated: follow the sampled model arm; idle: place the fx at a fixed screen position
		boolean animatedHandMode = isPlayerAnimatorHandMode(mc.f_91074_);
		LocalFXTarget target = animatedHandMode ? LocalFXTarget.ANIMATED : LocalFXTarget.IDLE;
		if (cameraFXTarget != target) {
			stopCameraFX();
			cameraFXTarget = target;
		}
		Vec3 fxPosition;
		if (animatedHandMode) {
			if (animatedHand == null
					|| !Double.isFinite(animatedHand.f_82479_)
					|| !Double.isFinite(animatedHand.f_82480_)
					|| !Double.isFinite(animatedHand.f_82481_)
					|| animatedHand.m_82557_(camera.m_90583_()) >= 4.0 * 4.0) {
				// With no previous sample, or three misses already used, the effect stops rather
				// than hanging at an old spot.
				if (lastAnimatedHand == null || animatedHandMissFrames >= ANIMATED_GRACE_FRAMES) {
					stopCameraFX();
					return;
				}
				animatedHandMissFrames++;
				fxPosition = lastAnimatedHand;
			} else {
				fxPosition = animatedHand;
				lastAnimatedHand = animatedHand;
				animatedHandMissFrames = 0;
			}
		} else {
			lastAnimatedHand = null;
			animatedHandMissFrames = 0;
			float width = (float) mc.m_91268_().m_85445_();
			float height = (float) mc.m_91268_().m_85446_();
			// A zero-sized window would make the divisions below meaningless, so the frame is
			// skipped.
			if (width <= 0 || height <= 0)
				return;

			float x = FP_IDLE_X * width;
			float y = FP_IDLE_Y * height;

			// shift the anchor with the attack swing: sideways plus a mostly upward lift
			float swingProgress = Mth.m_14036_(mc.f_91074_.m_21324_(mc.m_91296_()), 0.0f, 1.0f);
			float horizontalSwing = Mth.m_14031_(Mth.m_14116_(swingProgress) * (float) Math.PI);
			float verticalSwing = Mth.m_14031_(swingProgress * (float) Math.PI);
			if (Float.isFinite(horizontalSwing) && Float.isFinite(verticalSwing)) {
				x -= width * FP_SWING_LEFT * horizontalSwing;
				// With both swing values at 1 on a 1920x1080 window, x moves 220.8 left and y
				// moves 124.2 up.
				y -= height * FP_SWING_UP * (0.75f * verticalSwing + 0.25f * horizontalSwing);
			}
			// The clamp keeps the anchor in the lower-right box; for example x = 1635.8 - 220.8 =
			// 1415.0 stays above the 1075.2 minimum.
			x = Mth.m_14036_(x, FP_MIN_X * width, FP_MAX_X * width);
			y = Mth.m_14036_(y, FP_MIN_Y * height, FP_MAX_Y * height);

			Matrix4f projectionMatrix = event.getProjectionMatrix();
			// For a perspective projection, m00 and m11 are the horizontal and vertical focal
			// scales; dividing NDC by them gives the ray's tangent offsets, and values near zero
			// are refused.
			float projectionCleanX = projectionMatrix.m00();
			float projectionCleanY = projectionMatrix.m11();
			if (!Float.isFinite(projectionCleanX) || !Float.isFinite(projectionCleanY)
					|| projectionCleanX <= 1e-2f || projectionCleanY <= 1e-2f)
				return;
			// Pixel (1415, 850) on 1920x1080 gives ndcX = 0.474 and ndcY = -0.574; Y is flipped
			// because screen y grows downward.
			float ndcX = 2f * x / width - 1f;
			float ndcY = 1f - 2f * y / height;
			Vector3f forward = new Vector3f(camera.m_253058_()).normalize();
			Vector3f left = new Vector3f(camera.m_252775_()).normalize();
			Vector3f up = new Vector3f(camera.m_253028_()).normalize();
			// Screen right is the negative of the camera's left vector, hence the subtraction; mul
			// changes left and up in place, which is fine since they are not reused.
			Vector3f viewDirection = new Vector3f(forward)
					.sub(left.mul(ndcX / projectionCleanX))
					.add(up.mul(ndcY / projectionCleanY));
			if (!Float.isFinite(viewDirection.x) || !Float.isFinite(viewDirection.y) || !Float.isFinite(viewDirection.z)
					|| viewDirection.lengthSquared() < 1e-6f)
				return;
			viewDirection.normalize();
			// A ray pointing behind the camera cannot hold the effect, so the frame is skipped.
			if (viewDirection.dot(forward) <= 0)
				return;
			// Places the effect FP_DISTANCE along the ray from the camera position.
			fxPosition = camera.m_90583_().m_82520_(
					viewDirection.x * FP_DISTANCE, viewDirection.y * FP_DISTANCE, viewDirection.z * FP_DISTANCE);
		}

		// the camera fx follows via follow() and updateFXObjectFrame
		if (cameraFX == null || !cameraFX.running()) {
			// A runtime that ended on its own is destroyed and replaced in the same frame.
			if (cameraFX != null)
				cameraFX.stop();
			FX fx = FXHelper.getFX(TEST_FX);
			if (fx == null)
				return;
			cameraFX = new AttachedCameraFX(fx, mc.f_91073_, fxPosition);
			cameraFX.start();
		}
		// Moves the effect every frame, including right after start, so the root never lags a
		// frame.
		cameraFX.follow(fxPosition);
	}

	/**
	 * Also clears the mode and grace state so the next start begins with no leftover hand
	 * position.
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

	// true when an active playeranimator animation renders the first person arm from the model
	private static boolean isPlayerAnimatorHandMode(AbstractClientPlayer player) {
		if (!(player instanceof IAnimatedPlayer animatedPlayer))
			return false;
		AnimationApplier animation = animatedPlayer.playerAnimator_getAnimation();
		return animation != null && animation.isActive()
				&& animation.getFirstPersonMode() == FirstPersonMode.THIRD_PERSON_MODEL;
	}

	/**
	 * A player without the capability counts as inactive through orElse(false); the flag must
	 * equal exactly 1.0.
	 */
	private static boolean isChidoriActive(AbstractClientPlayer player) {
		return player.m_6084_() && !player.m_213877_()
				&& player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.map(cap -> cap.if_chidori == 1.0)
				.orElse(false);
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Housekeeping runs once per tick, at the END phase only.
		if (event.phase != TickEvent.Phase.END)
			return;

		Minecraft mc = Minecraft.m_91087_();
		// With no level, every world and camera effect is destroyed and the pending sample
		// dropped.
		if (mc.f_91073_ == null) {
			for (AttachedWorldFX worldFX : WORLD_FX.values())
				worldFX.stop();
			WORLD_FX.clear();
			stopCameraFX();
			firstPersonAnimatedHand = null;
			return;
		}
		if (!isRealLocalFirstPerson(mc) || !isChidoriActive(mc.f_91074_)) {
			stopCameraFX();
			firstPersonAnimatedHand = null;
		}

		long gameTime = mc.f_91073_.m_46467_();
		Iterator<Map.Entry<UUID, AttachedWorldFX>> iterator = WORLD_FX.entrySet().iterator();
		while (iterator.hasNext()) {
			AttachedWorldFX worldFX = iterator.next().getValue();
			// The local player's world effect is removed in real first person because the camera
			// effect replaces it.
			boolean localHiddenFromThirdPerson = worldFX.player == mc.f_91074_ && isRealLocalFirstPerson(mc);
			// The local player's effect is dropped after 4 ticks unseen, others after 30;
			// lastSeenTick 100 and gameTime 105 is stale only for the local player.
			boolean stale = gameTime - worldFX.lastSeenTick > (worldFX.player == mc.f_91074_ ? 4 : 30);
			if (!worldFX.running() || worldFX.player.m_9236_() != mc.f_91073_ || !isChidoriActive(worldFX.player)
					|| localHiddenFromThirdPerson || stale) {
				worldFX.stop();
				iterator.remove();
			}
		}
	}

	private enum LocalFXTarget {
		IDLE,
		ANIMATED
	}

	/**
	 * Tracks one player's palm; anchor holds the latest world position and lastSeenTick the game
	 * time when follow last ran.
	 */
	private static final class AttachedWorldFX extends FXEffect {
		private final AbstractClientPlayer player;
		private Vec3 anchor;
		private long lastSeenTick;

		private AttachedWorldFX(FX fx, Level level, AbstractClientPlayer player, Vec3 anchor, long lastSeenTick) {
			super(fx, level);
			this.player = player;
			this.anchor = anchor;
			this.lastSeenTick = lastSeenTick;
		}

		private void follow(Vec3 position, long gameTime) {
			anchor = position;
			lastSeenTick = gameTime;
			if (runtime != null)
				runtime.root.updatePos(position.m_252839_());
		}

		private boolean running() {
			return runtime != null && runtime.isAlive();
		}

		/**
		 * Destroys the runtime and nulls it, so running() turns false; the owner removes the map
		 * entry.
		 */
		private void stop() {
			if (runtime != null) {
				runtime.destroy(true);
				runtime = null;
			}
		}

		@Override
		public void start() {
			// The position and scale are set on the root before emmit so the first particles spawn
			// at the palm.
			runtime = fx.createRuntime();
			// place the root at the palm before emitting
			runtime.root.updatePos(anchor.m_252839_());
			runtime.root.updateScale(new Vector3f(TP_SCALE, TP_SCALE, TP_SCALE));
			runtime.emmit(this);
		}

		@Override
		public void updateFXObjectFrame(IFXObject fxObject, float partialTicks) {
			// Reapplies the anchor only on the root each frame; child objects move with it.
			if (runtime != null && fxObject == runtime.root)
				runtime.root.updatePos(anchor.m_252839_());
		}

		@Override
		public void updateFXObjectTick(IFXObject fxObject) {
			// Stops itself if the player dies or loses the flag between palm samples; onClientTick
			// then drops the entry because running() is false.
			if (runtime != null && fxObject == runtime.root
					&& (!player.m_6084_() || !isChidoriActive(player)))
				stop();
		}
	}

	/**
	 * The camera-path effect; position is set by onRenderLevel each frame and pushed to the root.
	 */
	private static final class AttachedCameraFX extends FXEffect {
		private Vec3 position;

		private AttachedCameraFX(FX fx, Level level, Vec3 position) {
			super(fx, level);
			this.position = position;
		}

		private void follow(Vec3 position) {
			this.position = position;
			if (runtime != null)
				runtime.root.updatePos(position.m_252839_());
		}

		private boolean running() {
			return runtime != null && runtime.isAlive();
		}

		private void stop() {
			if (runtime != null) {
				runtime.destroy(true);
				runtime = null;
			}
		}

		@Override
		public void start() {
			runtime = fx.createRuntime(true);
			// The overlay must be set before emmit so the emitters start drawing over the world.
			enableFirstPersonOverlay(runtime);
			runtime.root.updatePos(position.m_252839_());
			runtime.root.updateScale(new Vector3f(FP_SCALE, FP_SCALE, FP_SCALE));
			runtime.emmit(this);
		}

		// keep the root at the latest position every frame
		@Override
		public void updateFXObjectFrame(IFXObject obj, float partialTick) {
			if (runtime != null && obj == runtime.root)
				runtime.root.updatePos(position.m_252839_());
		}
	}
}
