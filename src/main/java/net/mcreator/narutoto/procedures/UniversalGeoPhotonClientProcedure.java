/*
 * Anchors Photon particle effects to a hand bone of rendered GeckoLib entities, one effect per
 * entity. receive stores a mode per network entity id. During rendering, HandRenderLayer reports a
 * matching bone's world position to capture, which starts, replaces or moves a HandEffect keyed by
 * entity UUID. At the end of each client tick, an effect is destroyed if its entity was removed or
 * died, its mode changed, or it was not captured for more than 20 level ticks. MODES and EFFECTS
 * are both reset whenever the client level object changes, so ids from an old world never carry
 * over.
 */
package net.mcreator.narutoto.procedures;

import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXEffect;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3d;
import org.joml.Vector3f;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Client-side Photon effects bound to the "chidori" or "rasengan" bone of
 * GeckoLib entities. Activated per entity with
 * {@code UniversalGeoPhotonClientProcedure.receive(entityId, mode)}; the
 * {@link HandRenderLayer} samples the bone's world position while rendering.
 */
@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class UniversalGeoPhotonClientProcedure {
    private UniversalGeoPhotonClientProcedure() {
    }

    /**
     * Maps a network entity id to mode 1 to 4; mode 0 is stored as a missing entry.
     */
    private static final Map<Integer, Integer> MODES = new HashMap<>();
    /**
     * Keyed by UUID, so capture replaces the old effect when a new entity object appears under the
     * same UUID.
     */
    private static final Map<UUID, HandEffect> EFFECTS = new HashMap<>();
    private static Level previousLevel;
    /**
     * Indexed by mode. receive keeps every stored mode within 0 to 4, so the index is valid, and
     * index 0 is never read because mode 0 creates no effect.
     */
    private static final float[] SCALES = {0.00F, 0.23F, 0.23F, 0.23F, 0.23F};

    // Drops all effects and modes when the client level changes.
    private static void ensureLevel() {
        // A null level also differs from the previous world, so leaving a world clears everything
        // on the next call.
        Level level = Minecraft.m_91087_().f_91073_;
        if (level == previousLevel) {
            return;
        }
        for (HandEffect effect : EFFECTS.values()) {
            effect.stop();
        }
        EFFECTS.clear();
        MODES.clear();
        previousLevel = level;
    }

    public static void receive(int entityId, int mode) {
        ensureLevel();
        // Out-of-range modes such as 7 or -1 are treated as 0, which removes the entry.
        if (mode < 0 || mode > 4) {
            mode = 0;
        }
        if (mode == 0) {
            MODES.remove(entityId);
        } else {
            MODES.put(entityId, mode);
        }
    }

    private static int modeOf(Entity entity) {
        return MODES.getOrDefault(entity.m_19879_(), 0);
    }

    /**
     * Mode 1 binds to the chidori bone and modes 2 to 4 to the rasengan bone; any other bone gets
     * 0, which callers treat as no match.
     */
    private static int bonePriority(int mode, String boneName) {
        return switch (mode) {
            case 1 -> "chidori".equals(boneName) ? 10 : 0;
            case 2, 3, 4 -> "rasengan".equals(boneName) ? 10 : 0;
            default -> 0;
        };
    }

    public static void capture(Entity entity, String boneName, Vec3 pos) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Ignores calls made before a level exists and entities that are in another level or not
        // alive.
        if (minecraft.f_91073_ == null || entity.m_9236_() != minecraft.f_91073_
                || !entity.m_6084_()) {
            return;
        }
        int mode = modeOf(entity);
        int priority = bonePriority(mode, boneName);
        if (mode == 0 || priority == 0) {
            return;
        }
        // Rejects bone positions that are not finite or fail the 16.0 distance test against the
        // entity's position, so a bad matrix cannot pull the effect away from the entity.
        if (!Double.isFinite(pos.f_82479_) || !Double.isFinite(pos.f_82480_)
                || !Double.isFinite(pos.f_82481_)
                || pos.m_82557_(entity.m_20318_(
                minecraft.m_91296_())) > 16.0D) {
            return;
        }

        UUID id = entity.m_20148_();
        HandEffect effect = EFFECTS.get(id);
        // An existing effect is discarded when it belongs to an older entity object, level or
        // mode, or when its runtime died, so a fresh one is built below.
        if (effect != null && (effect.entity != entity
                || effect.level != minecraft.f_91073_ || effect.mode != mode
                || !effect.running())) {
            effect.stop();
            EFFECTS.remove(id);
            effect = null;
        }
        // Within one level tick, a lower-priority bone cannot move an effect already placed by a
        // higher-priority one.
        if (effect != null
                && effect.lastTick == minecraft.f_91073_.m_46467_()
                && priority < effect.priority) {
            return;
        }
        if (effect == null) {
            // If no Photon template is registered for the mode, nothing is created and the next
            // capture tries again.
            FX template = FXHelper.getFX(fxName(mode));
            if (template == null) {
                return;
            }
            effect = new HandEffect(template, minecraft.f_91073_, entity,
                    mode, pos);
            effect.start();
            EFFECTS.put(id, effect);
        } else {
            effect.follow(pos);
        }
        // Refreshing lastTick is what keeps onClientTick from expiring the effect.
        effect.lastTick = minecraft.f_91073_.m_46467_();
        effect.priority = priority;
    }

    private static ResourceLocation fxName(int mode) {
        return switch (mode) {
            case 1 -> new ResourceLocation("photon", "chidori");
            case 2 -> new ResourceLocation("photon", "rasengan");
            case 3 -> new ResourceLocation("photon", "odama_rasengan");
            case 4 -> new ResourceLocation("photon", "rasenshuriken");
            default -> new ResourceLocation("photon", "chidori");
        };
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acts only on the END phase, so it runs once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        // Called before the null check so that leaving a world still clears the state.
        ensureLevel();
        if (minecraft.f_91073_ == null) {
            return;
        }
        long tick = minecraft.f_91073_.m_46467_();
        Iterator<Map.Entry<UUID, HandEffect>> iterator =
                EFFECTS.entrySet().iterator();
        while (iterator.hasNext()) {
            HandEffect effect = iterator.next().getValue();
            if (effect.entity.m_213877_() || !effect.entity.m_6084_()
                    || effect.level != minecraft.f_91073_
                    || modeOf(effect.entity) != effect.mode
                    || tick - effect.lastTick > 20L) {
                effect.stop();
                iterator.remove();
            }
        }
    }

    public static final class HandRenderLayer
            extends GeoRenderLayer<GeoAnimatable> {
        public HandRenderLayer(GeoRenderer renderer) {
            super(renderer);
        }

        @Override
        public void renderForBone(PoseStack poseStack,
                                  GeoAnimatable animatable, GeoBone bone, RenderType renderType,
                                  MultiBufferSource bufferSource, VertexConsumer buffer,
                                  float partialTick, int packedLight, int packedOverlay) {
            if (!(animatable instanceof Entity entity)) {
                return;
            }
            int mode = modeOf(entity);
            if (bonePriority(mode, bone.getName()) == 0) {
                return;
            }
            // On the first match it enables matrix tracking and returns; the world position is
            // read on later frames, once the bone tracks it.
            if (!bone.isTrackingMatrices()) {
                bone.setTrackingMatrices(true);
                return;
            }
            Vector3d world = bone.getWorldPosition();
            Vec3 pos = new Vec3(world.x, world.y, world.z);
            capture(entity, bone.getName(), pos);
        }
    }

    private static final class HandEffect extends FXEffect {
        final Entity entity;
        final int mode;
        final Level level;
        Vec3 anchor;
        long lastTick;
        int priority;

        /**
         * lastTick starts at creation time, and capture overwrites it right after start.
         */
        HandEffect(FX template, Level level, Entity entity, int mode,
                   Vec3 anchor) {
            super(template, level);
            this.entity = entity;
            this.level = level;
            this.mode = mode;
            this.anchor = anchor;
            lastTick = level.m_46467_();
        }

        boolean running() {
            // Returns false after stop has nulled the runtime, or once the runtime reports it is
            // no longer alive.
            return runtime != null && runtime.isAlive();
        }

        void follow(Vec3 pos) {
            anchor = pos;
            if (runtime != null) {
                runtime.root.updatePos(anchor.m_252839_());
            }
        }

        void stop() {
            if (runtime != null) {
                // The runtime is nulled after being destroyed, so a repeated stop does nothing and
                // running returns false.
                runtime.destroy(true);
                runtime = null;
            }
        }

        @Override
        public void start() {
            // Places the new runtime at the anchor, scales it by the SCALES entry for this mode
            // (0.23 for modes 1 to 4), then emits it with this effect.
            runtime = fx.createRuntime();
            runtime.root.updatePos(anchor.m_252839_());
            float scale = SCALES[mode];
            runtime.root.updateScale(new Vector3f(scale, scale,
                    scale));
            runtime.emmit(this);
        }

        @Override
        public void updateFXObjectFrame(IFXObject object, float partialTicks) {
            // Re-pins the root object to the latest anchor on every frame, so the effect follows
            // the bone between captures.
            if (runtime != null && object == runtime.root) {
                runtime.root.updatePos(anchor.m_252839_());
            }
        }
    }
}
