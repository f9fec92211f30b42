/*
 * Attaches a Photon effect to each palm of any player whose chakra_no_mesu capability value is
 * 1.0, on the client only. For other players, and for the local player when not in real first
 * person, onRenderPlayerPost computes world-space palm points from the rendered model and drives
 * per-player world effects in WORLD_FX. In real first person the local player instead gets one
 * camera effect per hand in CAMERA_FX, placed at AFTER_ENTITIES. That place is either a palm
 * captured during Player Animator's first-person pass or a fixed screen point cast into the world.
 * onClientTick runs at the end of each client tick and stops effects that are stale, in another
 * level or no longer active, and it clears all shared static state when there is no level.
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

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CNMHandPhotonProcedure {
   /**
    * Definition looked up through FXHelper each time an effect is started or restarted; if the
    * lookup returns null, no effect is created and the slot stays empty.
    */
   private static final ResourceLocation CNM_FX = new ResourceLocation("photon", "chakra_no_mesu");
   /**
    * Uniform root scales: world effects use TP_SCALE and first-person camera effects use FP_SCALE.
    */
   private static final float TP_SCALE = 0.23F;
   private static final float FP_SCALE = 0.40F;
   /**
    * Palm point in arm model space; the right arm uses PALM_X and the left arm uses its negation,
    * so the two points mirror each other.
    */
   private static final float PALM_X = -0.055F;
   private static final float PALM_Y = 0.55F;
   private static final float PALM_Z = 0.0F;
   /**
    * Applied as (-s, -s, s) in getRenderedPalms, which flips the model's x and y axes while
    * scaling.
    */
   private static final float PLAYER_MODEL_SCALE = 0.9375F;
   /**
    * Idle first-person anchors as fractions of window width and height; the left x is the right x
    * mirrored (0.148 = 1 - 0.852).
    */
   private static final float FP_IDLE_RIGHT_X = 0.852F;
   private static final float FP_IDLE_LEFT_X = 0.148F;
   private static final float FP_IDLE_Y = 0.902F;
   /**
    * Clamp bounds as screen fractions: right-hand x stays in [0.56, 0.95], and getIdleHandPosition
    * mirrors this for the left hand to [0.05, 0.44].
    */
   private static final float FP_RIGHT_MIN_X = 0.560F;
   private static final float FP_RIGHT_MAX_X = 0.950F;
   private static final float FP_MIN_Y = 0.460F;
   private static final float FP_MAX_Y = 0.950F;
   /**
    * Largest fraction of width and height by which the idle right hand moves during a swing.
    */
   private static final float FP_SWING_SIDEWAYS = 0.115F;
   private static final float FP_SWING_UP = 0.115F;
   /**
    * Distance in world units along the cast ray at which the idle camera effect is placed.
    */
   private static final float FP_DISTANCE = 2.20F;
   /**
    * Hand indices used by every per-hand array in this class.
    */
   private static final int RIGHT = 0;
   private static final int LEFT = 1;
   private static final int HAND_COUNT = 2;
   /**
    * Number of consecutive frames a last accepted animated palm may be reused when the current
    * frame supplies none.
    */
   private static final int ANIMATED_GRACE_FRAMES = 3;
   /**
    * Third-person effects keyed by player UUID, each value a two-slot array indexed by hand;
    * onClientTick removes an entry once both slots are null.
    */
   private static final Map<UUID, AttachedWorldFX[]> WORLD_FX = new HashMap<>();
   private static final AttachedCameraFX[] CAMERA_FX = new AttachedCameraFX[HAND_COUNT];
   /**
    * Per-hand palm positions captured during the local player's Player Animator
    * first-person render pass; consumed once per frame at AFTER_ENTITIES.
    */
   private static final Vec3[] FIRST_PERSON_ANIMATED_HAND = new Vec3[HAND_COUNT];
   /**
    * Last accepted animated palm per hand, for the grace period in onRenderLevel; stopCameraHand
    * and the idle path reset both this and the miss counter.
    */
   private static final Vec3[] LAST_ANIMATED_HAND = new Vec3[HAND_COUNT];
   private static final int[] ANIMATED_MISS_FRAMES = new int[HAND_COUNT];
   /**
    * Source the current camera effects were started for; stopAllCameraFX sets it to null, so the
    * next frame adopts a target afresh.
    */
   private static LocalFXTarget cameraFXTarget;

   private enum LocalFXTarget {
      IDLE,
      ANIMATED
   }

   private CNMHandPhotonProcedure() {}

   /**
    * True only when a level and local player exist, the camera option check passes, the camera
    * entity is the local player, m_90594_ is false, and the camera lies within 0.6 of the player's
    * interpolated eye position.
    */
   private static boolean isRealLocalFirstPerson(Minecraft mc) {
      if (mc.f_91073_ == null || mc.f_91074_ == null || !mc.f_91066_.m_92176_().m_90612_()) {
         return false;
      }

      Camera camera = mc.f_91063_.m_109153_();
      if (camera == null || camera.m_90592_() != mc.f_91074_ || camera.m_90594_()) {
         return false;
      }

      // Reject cameras that are not at the local player's eye position.
      Vec3 eye = mc.f_91074_.m_20299_(mc.m_91296_());
      // 0.36 is 0.6 squared, because m_82557_ yields a squared distance.
      return camera.m_90583_().m_82557_(eye) <= 0.36D;
   }

   /**
    * Turns off depth testing and depth writes on every particle, beam and trail emitter material,
    * so first-person effects draw over the world; objects of other types are left unchanged.
    */
   private static void enableFirstPersonOverlay(FXRuntime fpRuntime) {
      for (var fxObject : fpRuntime.objects.values()) {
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

   public static void captureFromItem(ItemDisplayContext display, PoseStack itemPoseStack) {
      // Intentionally no-op; palm positions come from the rendered player arms.
   }

   /**
    * Skips players outside the current level or without the flag. For the local player in real
    * first person it runs only during Player Animator's first-person pass in THIRD_PERSON_MODEL
    * mode, and it stores the palms for onRenderLevel instead of driving world effects.
    */
   @SubscribeEvent
   public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
      if (!(event.getEntity() instanceof AbstractClientPlayer player)) {
         return;
      }

      Minecraft mc = Minecraft.m_91087_();
      if (mc.f_91073_ == null || player.m_9236_() != mc.f_91073_ || !isCNMActive(player)) {
         return;
      }

      // Remote players, and the local player in third person, go to the world-effect path.
      boolean localFirstPerson = player == mc.f_91074_ && isRealLocalFirstPerson(mc);
      if (localFirstPerson && (!isPlayerAnimatorHandMode(player) || !FirstPersonMode.isFirstPersonPass())) {
         // In first person, only Player Animator's first-person pass is used.
         return;
      }

      // Transform the model-space palm points of both arms into world space.
      Vec3[] palms = getRenderedPalms(event, player);
      // Null palms are stored as they are, and onRenderLevel counts them as misses.
      if (localFirstPerson) {
         // Stored for the camera effect drawn in RenderLevelStageEvent.
         FIRST_PERSON_ANIMATED_HAND[RIGHT] = palms[RIGHT];
         FIRST_PERSON_ANIMATED_HAND[LEFT] = palms[LEFT];
      } else {
         if (palms[RIGHT] != null) {
            followThirdPerson(mc, player, RIGHT, palms[RIGHT]);
         }
         if (palms[LEFT] != null) {
            followThirdPerson(mc, player, LEFT, palms[LEFT]);
         }
      }
   }

   /**
    * Rebuilds the model transform in a fresh PoseStack: it rotates by 180 minus the interpolated
    * body yaw, applies any active animated body transform, then flips, scales and shifts by -1.501
    * in the flipped space. Either returned entry may be null.
    */
   private static Vec3[] getRenderedPalms(RenderPlayerEvent.Post event, AbstractClientPlayer player) {
      PlayerModel<?> model = (PlayerModel<?>) event.getRenderer().m_7200_();
      ModelPart rightArm = model.f_102811_;
      ModelPart leftArm = model.f_102812_;
      float partialTick = event.getPartialTick();

      // Interpolated by partialTick; for example, yaw 10 going to 20 at 0.5 gives 15, so the stack
      // rotates by 165 degrees.
      float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
      PoseStack stack = new PoseStack();
      stack.m_252781_(new Quaternionf().rotationY((180f - bodyYaw) * (float) (Math.PI / 180.0)));

      if (player instanceof IAnimatedPlayer animatedPlayer) {
         AnimationApplier animation = animatedPlayer.playerAnimator_getAnimation();
         if (animation != null && animation.isActive()) {
            // Apply Player Animator's body translation and z/y/x rotation around the torso pivot.
            Vec3f zero = Vec3f.ZERO;
            Vec3f position = animation.get3DTransform("body", TransformType.POSITION, zero);
            Vec3f rotation = animation.get3DTransform("body", TransformType.ROTATION, zero);
            // Pivot 0.70 above the origin: translate up, rotate, translate back, so the body turns
            // about that height rather than about the origin.
            stack.m_85837_(position.getX(), position.getY() + 0.70D, position.getZ());
            stack.m_252781_(new Quaternionf().rotationZ(rotation.getZ()));
            stack.m_252781_(new Quaternionf().rotationY(rotation.getY()));
            stack.m_252781_(new Quaternionf().rotationX(rotation.getX()));
            stack.m_85837_(0.0D, -0.70D, 0.0D);
         }
      }

      stack.m_85841_(-PLAYER_MODEL_SCALE, -PLAYER_MODEL_SCALE, PLAYER_MODEL_SCALE);
      stack.m_85837_(0.0D, -1.501D, 0.0D);

      Vec3 playerPosition = player.m_20318_(partialTick);
      return new Vec3[] {
              transformPalm(stack, rightArm, playerPosition, PALM_X),
              transformPalm(stack, leftArm, playerPosition, -PALM_X)};
   }

   /**
    * Push and pop wrap the arm's own pose, so the shared stack is unchanged for the second arm.
    * Returns null for non-finite results or offsets longer than 3 units (9 = 3 squared) from the
    * player.
    */
   private static Vec3 transformPalm(PoseStack stack, ModelPart arm, Vec3 playerPosition, float palmX) {
      if (arm == null) return null;
      stack.m_85836_();
      arm.m_104299_(stack);
      Vector3f localPalm = new Vector3f(palmX, PALM_Y, PALM_Z);
      stack.m_85850_().m_252922_().transformPosition(localPalm);
      stack.m_85849_();
      if (!Float.isFinite(localPalm.x) || !Float.isFinite(localPalm.y) || !Float.isFinite(localPalm.z)) {
         return null;
      }
      // Offsets from the player position are expected to stay small.
      if (localPalm.lengthSquared() > 9.0F) {
         return null;
      }
      Vec3 worldPalm = playerPosition.m_82520_(localPalm.x, localPalm.y, localPalm.z);
      return Double.isFinite(worldPalm.f_82479_)
              && Double.isFinite(worldPalm.f_82480_)
              && Double.isFinite(worldPalm.f_82481_) ? worldPalm : null;
   }

   /**
    * Discards an effect built for a different player object or level, and restarts one whose
    * runtime is missing or dead. It then moves the effect to the palm and refreshes lastSeenTick,
    * which onClientTick uses to decide staleness.
    */
   private static void followThirdPerson(Minecraft mc, AbstractClientPlayer player, int hand, Vec3 palm) {
      UUID id = player.m_20148_();
      long tick = mc.f_91073_.m_46467_();
      AttachedWorldFX[] handFX = WORLD_FX.computeIfAbsent(id, ignored -> new AttachedWorldFX[HAND_COUNT]);
      AttachedWorldFX fx = handFX[hand];
      // Drop effects bound to another player instance or level.
      if (fx != null && (fx.player != player || fx.getLevel() != mc.f_91073_)) {
         fx.stop();
         handFX[hand] = fx = null;
      }

      if (fx == null || !fx.running()) {
         // A dead runtime is destroyed before its replacement is created.
         if (fx != null) fx.stop();
         FX definition = FXHelper.getFX(CNM_FX);
         if (definition == null) return;
         fx = new AttachedWorldFX(definition, mc.f_91073_, player, palm, tick);
         fx.start();
         handFX[hand] = fx;
      }
      fx.follow(palm, tick);
   }

   @SubscribeEvent
   public static void onRenderVanillaHands(RenderHandEvent event) {
      Minecraft mc = Minecraft.m_91087_();
      // Hide the vanilla first-person hands while the effect is active.
      if (isRealLocalFirstPerson(mc) && isCNMActive(mc.f_91074_)) {
         event.setCanceled(true);
      }
   }

   /**
    * Runs once per frame at AFTER_ENTITIES. Captured palms are taken and cleared at once, so a
    * frame with no first-person pass sees null. An effect from another level, or a switch between
    * animated and idle source, stops all camera effects so they restart.
    */
   @SubscribeEvent
   public static void onRenderLevel(RenderLevelStageEvent event) {
      if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;
      Minecraft mc = Minecraft.m_91087_();
      Vec3[] renderedHands = new Vec3[] {FIRST_PERSON_ANIMATED_HAND[RIGHT], FIRST_PERSON_ANIMATED_HAND[LEFT]};
      FIRST_PERSON_ANIMATED_HAND[RIGHT] = null;
      FIRST_PERSON_ANIMATED_HAND[LEFT] = null;

      if (!isRealLocalFirstPerson(mc) || !isCNMActive(mc.f_91074_)) {
         stopAllCameraFX();
         return;
      }

      for (int hand = RIGHT; hand < HAND_COUNT; hand++) {
         if (CAMERA_FX[hand] != null && CAMERA_FX[hand].getLevel() != mc.f_91073_) {
            stopAllCameraFX();
            break;
         }
      }

      boolean animated = isPlayerAnimatorHandMode(mc.f_91074_);
      LocalFXTarget target = animated ? LocalFXTarget.ANIMATED : LocalFXTarget.IDLE;
      if (cameraFXTarget != target) {
         stopAllCameraFX();
         cameraFXTarget = target;
      }

      Camera camera = event.getCamera();
      for (int hand = RIGHT; hand < HAND_COUNT; hand++) {
         Vec3 position;
         if (animated) {
            Vec3 renderedHand = renderedHands[hand];
            // Accepts a captured palm only if it is finite and within 4 units of the camera (16 =
            // 4 squared). Otherwise the last palm is reused while the miss counter goes 0, 1, 2,
            // 3, and the fourth miss stops the hand.
            if (renderedHand != null && Double.isFinite(renderedHand.f_82479_)
                    && Double.isFinite(renderedHand.f_82480_) && Double.isFinite(renderedHand.f_82481_)
                    && renderedHand.m_82557_(camera.m_90583_()) < 16.0D) {
               position = renderedHand;
               LAST_ANIMATED_HAND[hand] = renderedHand;
               ANIMATED_MISS_FRAMES[hand] = 0;
            } else if (LAST_ANIMATED_HAND[hand] != null && ANIMATED_MISS_FRAMES[hand] < ANIMATED_GRACE_FRAMES) {
               position = LAST_ANIMATED_HAND[hand];
               ++ANIMATED_MISS_FRAMES[hand];
            } else {
               stopCameraHand(hand);
               continue;
            }
         } else {
            // The idle path drops animated history, so a later switch to animated cannot reuse an
            // old palm.
            LAST_ANIMATED_HAND[hand] = null;
            ANIMATED_MISS_FRAMES[hand] = 0;
            position = getIdleHandPosition(mc, event, camera, hand);
            if (position == null) {
               stopCameraHand(hand);
               continue;
            }
         }
         followCameraHand(mc, hand, position);
      }
   }

   /**
    * Picks a screen point, moves the right hand with the swing, clamps it, then casts a ray from
    * the camera and returns the point FP_DISTANCE along it. Returns null for an empty window, a
    * degenerate projection, or a zero or backward ray.
    */
   private static Vec3 getIdleHandPosition(Minecraft mc, RenderLevelStageEvent event, Camera camera, int hand) {
      float width = mc.m_91268_().m_85445_();
      float height = mc.m_91268_().m_85446_();
      if (width <= 0.0F || height <= 0.0F) return null;

      boolean right = hand == RIGHT;
      float screenX = (right ? FP_IDLE_RIGHT_X : FP_IDLE_LEFT_X) * width;
      float screenY = FP_IDLE_Y * height;

      if (right) {
         // At swing 0.5, sideways = sin(sqrt(0.5) times pi), about 0.796, and lift = sin(pi/2) =
         // 1. So x moves left about 9.2% of width, to 0.761, and y moves up about 10.9% of height,
         // to 0.793, both inside the clamps.
         float swing = Mth.m_14036_(mc.f_91074_.m_21324_(mc.m_91296_()), 0.0F, 1.0F);
         float sideways = Mth.m_14031_(Mth.m_14116_(swing) * (float) Math.PI);
         float lift = Mth.m_14031_(swing * (float) Math.PI);
         if (Float.isFinite(sideways) && Float.isFinite(lift)) {
            // Follow the attack swing across and slightly up the screen.
            screenX -= width * FP_SWING_SIDEWAYS * sideways;
            screenY -= height * FP_SWING_UP * ((0.75F * lift) + (0.25F * sideways));
         }
      }

      // The left hand's bounds mirror the right hand's.
      float minX = right ? FP_RIGHT_MIN_X : 1.0F - FP_RIGHT_MAX_X;
      float maxX = right ? FP_RIGHT_MAX_X : 1.0F - FP_RIGHT_MIN_X;
      screenX = Mth.m_14036_(screenX, minX * width, maxX * width);
      screenY = Mth.m_14036_(screenY, FP_MIN_Y * height, FP_MAX_Y * height);

      // Unproject the screen point into a ray from the camera.
      Matrix4f projection = event.getProjectionMatrix();
      // These are the projection's horizontal and vertical scale terms; dividing NDC coordinates
      // by them gives the ray's tangent offsets.
      float projectionX = projection.m00();
      float projectionY = projection.m11();
      if (!Float.isFinite(projectionX) || !Float.isFinite(projectionY)
              || projectionX <= 0.01F || projectionY <= 0.01F) {
         return null;
      }

      // NDC runs from -1 to 1, with y flipped so the top of the screen is +1; for example, screenX
      // = 0.852 width gives ndcX = 0.704.
      float ndcX = (2.0F * screenX / width) - 1.0F;
      float ndcY = 1.0F - (2.0F * screenY / height);
      Vector3f forward = new Vector3f(camera.m_253058_()).normalize();
      Vector3f left = new Vector3f(camera.m_252775_()).normalize();
      Vector3f upward = new Vector3f(camera.m_253028_()).normalize();
      // The left vector is subtracted because a positive ndcX means toward the right of the
      // screen.
      Vector3f direction = new Vector3f(forward).sub(left.mul(ndcX / projectionX)).add(upward.mul(ndcY / projectionY));
      if (!Float.isFinite(direction.x) || !Float.isFinite(direction.y) || !Float.isFinite(direction.z)
              || direction.lengthSquared() < 0.000001F) {
         return null;
      }

      direction.normalize();
      // Rejects a ray that points behind the camera.
      if (direction.dot(forward) <= 0.0F) return null;
      return camera.m_90583_().m_82520_(direction.x * FP_DISTANCE, direction.y * FP_DISTANCE, direction.z * FP_DISTANCE);
   }

   /**
    * Creates the hand's camera effect when it is missing or dead, then moves it to the position;
    * it does nothing if the definition lookup fails.
    */
   private static void followCameraHand(Minecraft mc, int hand, Vec3 position) {
      AttachedCameraFX fx = CAMERA_FX[hand];
      if (fx == null || !fx.running()) {
         if (fx != null) fx.stop();
         FX definition = FXHelper.getFX(CNM_FX);
         if (definition == null) return;
         fx = new AttachedCameraFX(definition, mc.f_91073_, position);
         fx.start();
         CAMERA_FX[hand] = fx;
      }
      fx.follow(position);
   }

   /**
    * Destroys the hand's runtime and also resets its grace-period state.
    */
   private static void stopCameraHand(int hand) {
      if (CAMERA_FX[hand] != null) {
         CAMERA_FX[hand].stop();
         CAMERA_FX[hand] = null;
      }
      LAST_ANIMATED_HAND[hand] = null;
      ANIMATED_MISS_FRAMES[hand] = 0;
   }

   /**
    * Clearing the target makes onRenderLevel assign it again on the next frame.
    */
   private static void stopAllCameraFX() {
      for (int hand = RIGHT; hand < HAND_COUNT; hand++) stopCameraHand(hand);
      cameraFXTarget = null;
   }

   /**
    * Selects the animated first-person source here and in onRenderPlayerPost: this needs an active
    * animation whose first-person mode is THIRD_PERSON_MODEL.
    */
   private static boolean isPlayerAnimatorHandMode(AbstractClientPlayer player) {
      if (!(player instanceof IAnimatedPlayer animatedPlayer)) return false;
      AnimationApplier animation = animatedPlayer.playerAnimator_getAnimation();
      return animation != null
              && animation.isActive()
              && animation.getFirstPersonMode() == FirstPersonMode.THIRD_PERSON_MODEL;
   }

   /**
    * Needs a non-null player, m_6084_ true and m_213877_ false. Then exactly 1.0 in the capability
    * counts as active, and a missing capability as inactive.
    */
   private static boolean isCNMActive(AbstractClientPlayer player) {
      if (player == null || !player.m_6084_() || player.m_213877_()) {
         return false;
      }
      return player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability ->
              capability.using_chakra_no_mesu == 1.0D).orElse(false);
   }

   /**
    * Acts only in the END phase. With no level it stops and clears everything. Otherwise it drops
    * camera state when the first-person effect no longer applies, then sweeps the world effects.
    */
   @SubscribeEvent
   public static void onClientTick(TickEvent.ClientTickEvent event) {
      if (event.phase != TickEvent.Phase.END) return;
      Minecraft mc = Minecraft.m_91087_();
      if (mc.f_91073_ == null) {
         for (AttachedWorldFX[] handFX : WORLD_FX.values()) {
            for (AttachedWorldFX fx : handFX) {
               if (fx != null) fx.stop();
            }
         }
         WORLD_FX.clear();
         stopAllCameraFX();
         FIRST_PERSON_ANIMATED_HAND[RIGHT] = null;
         FIRST_PERSON_ANIMATED_HAND[LEFT] = null;
         return;
      }

      // Clear first-person state when the camera effect is no longer shown.
      if (!isRealLocalFirstPerson(mc) || !isCNMActive(mc.f_91074_)) {
         stopAllCameraFX();
         FIRST_PERSON_ANIMATED_HAND[RIGHT] = null;
         FIRST_PERSON_ANIMATED_HAND[LEFT] = null;
      }

      long tick = mc.f_91073_.m_46467_();
      Iterator<Map.Entry<UUID, AttachedWorldFX[]>> iterator = WORLD_FX.entrySet().iterator();
      while (iterator.hasNext()) {
         Map.Entry<UUID, AttachedWorldFX[]> entry = iterator.next();
         AttachedWorldFX[] handFX = entry.getValue();
         for (int hand = RIGHT; hand < HAND_COUNT; hand++) {
            AttachedWorldFX fx = handFX[hand];
            if (fx == null) continue;
            // The local player's world effect is stopped in real first person, where the camera
            // effects take its place.
            boolean suppressedLocal = fx.player == mc.f_91074_ && isRealLocalFirstPerson(mc);
            // Local-player effects expire after 4 ticks without a follow call and others after 30;
            // for example, a remote effect last seen at tick 100 is stopped at tick 131.
            boolean stale = tick - fx.lastSeenTick > (fx.player == mc.f_91074_ ? 4L : 30L);
            if (!fx.running() || fx.player.m_9236_() != mc.f_91073_ || !isCNMActive(fx.player) || suppressedLocal || stale) {
               fx.stop();
               handFX[hand] = null;
            }
         }
         // Removes a player's entry once both hands are empty, so the map holds only players with
         // live effects.
         if (handFX[RIGHT] == null && handFX[LEFT] == null) {
            iterator.remove();
         }
      }
   }

   /**
    * Effect anchored to one player's palm: each frame it re-applies the anchor to the root, and
    * each tick it stops itself when the player fails m_6084_ or the flag clears. onClientTick
    * reads lastSeenTick.
    */
   private static final class AttachedWorldFX extends FXEffect {
      final AbstractClientPlayer player;
      private Vec3 anchor;
      private long lastSeenTick;

      AttachedWorldFX(FX fx, Level level, AbstractClientPlayer player, Vec3 anchor, long tick) {
         super(fx, level);
         this.player = player;
         this.anchor = anchor;
         this.lastSeenTick = tick;
      }

      /**
       * Stores the point for later frames and moves the root at once.
       */
      void follow(Vec3 point, long tick) {
         this.anchor = point;
         this.lastSeenTick = tick;
         if (this.runtime != null) {
            this.runtime.root.updatePos(point.m_252839_());
         }
      }

      boolean running() {
         return this.runtime != null && this.runtime.isAlive();
      }

      /**
       * Nulling the runtime makes running() false and turns later stop calls into no-ops.
       */
      void stop() {
         if (this.runtime != null) {
            this.runtime.destroy(true);
            this.runtime = null;
         }
      }

      /**
       * Each call builds a new runtime, places its root at the anchor and scales it to TP_SCALE
       * before emitting.
       */
      @Override
      public void start() {
         this.runtime = this.fx.createRuntime();
         this.runtime.root.updatePos(this.anchor.m_252839_());
         this.runtime.root.updateScale(new Vector3f(TP_SCALE, TP_SCALE, TP_SCALE));
         this.runtime.emmit(this);
      }

      /**
       * Re-applies the anchor to the root each frame, so it stays on the last followed palm.
       */
      @Override
      public void updateFXObjectFrame(IFXObject fxObject, float partialTicks) {
         if (this.runtime != null && fxObject == this.runtime.root) {
            this.runtime.root.updatePos(this.anchor.m_252839_());
         }
      }

      /**
       * Only the root's tick checks the player, so the check runs once per tick instead of once
       * per object.
       */
      @Override
      public void updateFXObjectTick(IFXObject fxObject) {
         if (this.runtime != null && fxObject == this.runtime.root
                 && (!this.player.m_6084_() || !CNMHandPhotonProcedure.isCNMActive(this.player))) {
            this.stop();
         }
      }
   }

   /**
    * First-person counterpart with no player or tick tracking; onRenderLevel and onClientTick
    * decide when it ends.
    */
   private static final class AttachedCameraFX extends FXEffect {
      private Vec3 position;

      AttachedCameraFX(FX fx, Level level, Vec3 position) {
         super(fx, level);
         this.position = position;
      }

      void follow(Vec3 point) {
         this.position = point;
         if (this.runtime != null) {
            this.runtime.root.updatePos(point.m_252839_());
         }
      }

      boolean running() {
         return this.runtime != null && this.runtime.isAlive();
      }

      void stop() {
         if (this.runtime != null) {
            this.runtime.destroy(true);
            this.runtime = null;
         }
      }

      @Override
      public void start() {
         // First-person effects are drawn without depth testing so they stay on top.
         this.runtime = this.fx.createRuntime(true);
         enableFirstPersonOverlay(this.runtime);
         this.runtime.root.updatePos(this.position.m_252839_());
         this.runtime.root.updateScale(new Vector3f(FP_SCALE, FP_SCALE, FP_SCALE));
         this.runtime.emmit(this);
      }

      /**
       * Re-applies the stored position to the root each frame.
       */
      @Override
      public void updateFXObjectFrame(IFXObject obj, float partialTick) {
         if (this.runtime != null && obj == this.runtime.root) {
            this.runtime.root.updatePos(this.position.m_252839_());
         }
      }
   }
}
