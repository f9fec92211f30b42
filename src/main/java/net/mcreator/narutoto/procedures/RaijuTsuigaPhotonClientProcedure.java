/*
 * Draws a Photon particle line on the client from each RaijuTsuigaEntity to the entity it is
 * linked to. receiveLink records or refreshes links in the static LINKS map, keyed by raiju id.
 * After entities are drawn, each frame the render handler creates or restarts an AttachedLinkFX
 * for each link and places its particles along the segment between the two entities. The tick
 * handler and the death and leave-level handlers drop links whose entities are gone or whose last
 * update is older than PACKET_TIMEOUT. All of this state is static, and resetWorld wipes it
 * whenever the client level changes. Particles are placed by hand: emission and motion are
 * switched off, the two end anchors stay fixed, and the other points slide along the line and wrap
 * around.
 */
package net.mcreator.narutoto.procedures;

import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXEffect;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.lowdragmc.photon.client.gameobject.IFXObject;
import com.lowdragmc.photon.client.gameobject.emitter.data.number.NumberFunction;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleConfig;
import com.lowdragmc.photon.client.gameobject.emitter.particle.ParticleEmitter;
import com.lowdragmc.photon.client.gameobject.particle.IParticle;
import com.lowdragmc.photon.client.gameobject.particle.TileParticle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;

import net.mcreator.narutoto.entity.RaijuTsuigaEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RaijuTsuigaPhotonClientProcedure {
	/**
	 * Effect looked up in onRenderLevel; when FXHelper.getFX returns null for it, the link is kept
	 * but nothing is drawn that frame.
	 */
	private static final ResourceLocation LINK_FX = new ResourceLocation("photon", "raiju_link");
	/**
	 * Point density used by updateLine: a 3.2-block line gives ceil(38.4) + 1 = 40 points, while a
	 * 20-block line would give 241 and is capped at MAX_LINE_POINTS, 192.
	 */
	private static final float POINTS_PER_BLOCK = 12.0F;
	private static final int MAX_LINE_POINTS = 192;
	/**
	 * Lower bound that start forces onto each emitter's particle limit; it sits above the 192
	 * points a line can hold.
	 */
	private static final int PARTICLE_CAPACITY = 256;
	/**
	 * Progress change per tick, divided by line length; the negative sign makes free points drift
	 * from the owner end (progress 1) toward the raiju end (progress 0).
	 */
	private static final double FLOW_SPEED = -0.08D;
	private static final int MIN_ANIMATION_TICKS = 2, MAX_ANIMATION_TICKS = 1200;
	/**
	 * Distance band in which the line is shown; outside it onRenderLevel stops the effect but
	 * keeps the link, so it reappears when back in range.
	 */
	private static final double MIN_DISTANCE = 0.05D, MAX_DISTANCE = 50.0D;
	/**
	 * Fractions multiplied by each entity's m_20206_ value to lift the line's endpoints above the
	 * entity positions.
	 */
	private static final double RAIJU_HEIGHT = 0.55D, OWNER_HEIGHT = 0.62D;
	/**
	 * Ticks a link survives without a fresh receiveLink call: with lastReceived at 1000, the link
	 * is dropped once now reaches 1051.
	 */
	private static final long PACKET_TIMEOUT = 50L;
	private static final Map<Integer, LinkState> LINKS = new HashMap<>();
	/**
	 * Level that the entries in LINKS belong to; any mismatch with the current level triggers
	 * resetWorld before links are used.
	 */
	private static ClientLevel lastLevel;

	/**
	 * Per-link record; fx stays null until onRenderLevel builds an effect, and stop sets it back
	 * to null so the next in-range frame builds a new one.
	 */
	private static class LinkState {

		int ownerId;
		long lastReceived;
		AttachedLinkFX fx;
		LinkState(int ownerId, long tick) {
			this.ownerId = ownerId;
			this.lastReceived = tick;
		}

		void stop() {
			if (this.fx != null) {
				this.fx.stop();
				this.fx = null;
			}
		}
	}

	/**
	 * Handles one update from the server. A negative owner, or a raiju that is present but is not
	 * a live RaijuTsuigaEntity, removes the link. Otherwise the link is stored and its time is
	 * refreshed.
	 */
	public static void receiveLink(int raijuId, int ownerId) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null)
			return;
		if (lastLevel != mc.f_91073_)
			resetWorld(mc.f_91073_);
		LinkState state = LINKS.get(raijuId);
		// A negative owner id means the link was cleared on the server
		if (ownerId < 0) {
			if (state != null) {
				state.stop();
				LINKS.remove(raijuId);
			}
			return;
		}
		Entity raiju = mc.f_91073_.m_6815_(raijuId);
		// A null lookup passes this test, so a raiju the client has not loaded yet still gets its
		// link recorded and can render once it appears.
		if (raiju != null && (!(raiju instanceof RaijuTsuigaEntity tsuiga) || tsuiga.m_213877_() || !tsuiga.m_6084_())) {
			if (state != null) {
				state.stop();
				LINKS.remove(raijuId);
			}
			return;
		}
		long now = mc.f_91073_.m_46467_();
		if (state == null) {
			LINKS.put(raijuId, new LinkState(ownerId, now));
		} else {
			// A new owner drops the current effect; onRenderLevel then starts a fresh one aimed at
			// the new target.
			if (state.ownerId != ownerId)
				state.stop();
			state.ownerId = ownerId;
			state.lastReceived = now;
		}
	}

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		Entity victim = event.getEntity();
		// Acts only on levels where m_5776_ is true, and skips deaths that another handler
		// cancelled.
		if (!victim.m_9236_().m_5776_() || event.isCanceled())
			return;
		removeLinksForEntity(victim);
	}

	@SubscribeEvent
	public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
		if (!event.getLevel().m_5776_())
			return;
		removeLinksForEntity(event.getEntity());
	}

	/**
	 * Drops every link in which the entity is either the raiju or the owner; entities from any
	 * level other than lastLevel are ignored, because their ids do not belong to LINKS.
	 */
	private static void removeLinksForEntity(Entity removed) {
		if (removed == null || removed.m_9236_() != lastLevel)
			return;
		int removedId = removed.m_19879_();
		// Removal goes through the iterator so entries can be dropped during the scan; the render
		// and tick loops follow the same pattern.
		Iterator<Map.Entry<Integer, LinkState>> iterator = LINKS.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, LinkState> entry = iterator.next();
			LinkState state = entry.getValue();
			if (entry.getKey() == removedId || state.ownerId == removedId) {
				state.stop();
				iterator.remove();
			}
		}
	}

	@SubscribeEvent
	public static void onRenderLevel(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES)
			return;
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null) {
			resetWorld(null);
			return;
		}
		if (lastLevel != mc.f_91073_)
			resetWorld(mc.f_91073_);
		long now = mc.f_91073_.m_46467_();
		float partial = mc.m_91296_();
		// Fractional time handed to advanceFlow so the flow moves smoothly between ticks; tick
		// 1000 with partial 0.25 gives 1000.25.
		double renderTime = now + partial;
		Iterator<Map.Entry<Integer, LinkState>> iterator = LINKS.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, LinkState> entry = iterator.next();
			int raijuId = entry.getKey();
			LinkState state = entry.getValue();
			// Also drops links whose lastReceived lies ahead of now, which happens if the tick
			// counter goes backwards.
			if (now < state.lastReceived || now - state.lastReceived > PACKET_TIMEOUT) {
				state.stop();
				iterator.remove();
				continue;
			}
			Entity raijuEntity = mc.f_91073_.m_6815_(raijuId);
			Entity ownerEntity = mc.f_91073_.m_6815_(state.ownerId);
			if (!(raijuEntity instanceof RaijuTsuigaEntity raiju) || raiju.m_213877_() || !raiju.m_6084_()) {
				state.stop();
				iterator.remove();
				continue;
			}
			if (ownerEntity == null || ownerEntity.m_213877_() || !ownerEntity.m_6084_()) {
				state.stop();
				iterator.remove();
				continue;
			}
			// Endpoints use each entity's position for the partial tick, raised by 0.55 of the
			// raiju's m_20206_ value and 0.62 of the owner's.
			Vec3 start = raiju.m_20318_(partial).m_82520_(0.0D, raiju.m_20206_() * RAIJU_HEIGHT, 0.0D);
			Vec3 end = ownerEntity.m_20318_(partial).m_82520_(0.0D, ownerEntity.m_20206_() * OWNER_HEIGHT, 0.0D);
			double distance = start.m_82554_(end);
			// Out of range: hide the effect but keep the link for later frames
			if (!Double.isFinite(distance) || distance < MIN_DISTANCE || distance > MAX_DISTANCE) {
				state.stop();
				continue;
			}
			// A new effect is built when none exists or the old runtime has died; the old one is
			// stopped first so its particles are released.
			if (state.fx == null || !state.fx.running()) {
				if (state.fx != null)
					state.fx.stop();
				FX definition = FXHelper.getFX(LINK_FX);
				// Leaves state.fx null, so the lookup is retried on the next frame.
				if (definition == null)
					continue;
				state.fx = new AttachedLinkFX(definition, mc.f_91073_);
				state.fx.setAnchor(start);
				state.fx.start();
			}
			// Anchor and particles are refreshed every frame, including the frame the effect was
			// created.
			state.fx.setAnchor(start);
			state.fx.updateLine(start, end, renderTime);
		}
	}

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft mc = Minecraft.m_91087_();
		// With no level, or a changed level, all links are cleared and the sweep is skipped for
		// this tick.
		if (mc.f_91073_ == null || mc.f_91073_ != lastLevel) {
			resetWorld(mc.f_91073_);
			return;
		}
		long now = mc.f_91073_.m_46467_();
		Iterator<Map.Entry<Integer, LinkState>> iterator = LINKS.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, LinkState> entry = iterator.next();
			LinkState state = entry.getValue();
			if (now < state.lastReceived || now - state.lastReceived > PACKET_TIMEOUT) {
				state.stop();
				iterator.remove();
				continue;
			}
			// Entity checks run here only for links that already have an effect; links without one
			// are checked by onRenderLevel.
			if (state.fx != null) {
				Entity raiju = mc.f_91073_.m_6815_(entry.getKey());
				Entity owner = mc.f_91073_.m_6815_(state.ownerId);
				if (!(raiju instanceof RaijuTsuigaEntity tsuiga) || tsuiga.m_213877_() || !tsuiga.m_6084_() || owner == null || owner.m_213877_() || !owner.m_6084_()) {
					state.stop();
					iterator.remove();
				}
			}
		}
	}

	/**
	 * Stops every effect before clearing so no particles are left in old runtimes; null is passed
	 * when no level is loaded.
	 */
	private static void resetWorld(ClientLevel current) {
		for (LinkState state : LINKS.values())
			state.stop();
		LINKS.clear();
		lastLevel = current;
	}
	/**
	 * Photon effect whose particles are placed along a line by hand. stop resets the emitter, the
	 * FlowPoint list and the flow time, so a later start begins from a clean state.
	 */
	private static class AttachedLinkFX extends FXEffect {

		private ParticleEmitter emitter;
		private final ArrayList<FlowPoint> points = new ArrayList<>();
		private Vec3 anchor = Vec3.f_82478_;
		/**
		 * NaN marks that no frame has been drawn yet; advanceFlow then only records the time.
		 */
		private double lastRenderTime = Double.NaN;
		AttachedLinkFX(FX fx, ClientLevel level) {
			super(fx, level);
		}

		/**
		 * Stored so that start and updateFXObjectFrame can re-apply it; before start the runtime
		 * is null and only the field changes.
		 */
		void setAnchor(Vec3 pos) {
			this.anchor = pos;
			if (this.runtime != null)
				this.runtime.root.updatePos(pos.m_252839_());
		}

		@Override
		public void start() {
			// Each start builds a new runtime and forgets earlier points; updateLine does nothing
			// until this has produced a runtime and an emitter.
			this.runtime = fx.createRuntime(true);
			this.emitter = null;
			this.points.clear();
			this.lastRenderTime = Double.NaN;
			// Particles are placed manually, so disable every automatic emission and motion module
			for (IFXObject object : this.runtime.objects.values()) {
				if (object instanceof ParticleEmitter particleEmitter) {
					particleEmitter.config.emission.setEmissionRate(NumberFunction.constant(0));
					particleEmitter.config.emission.getBursts().clear();
					particleEmitter.config.setLooping(true);
					particleEmitter.config.setStartDelay(NumberFunction.constant(0));
					particleEmitter.config.setStartSpeed(NumberFunction.constant(0));
					particleEmitter.config.setSimulationSpace(ParticleConfig.Space.Local);
					particleEmitter.config.physics.setEnable(false);
					particleEmitter.config.noise.setEnable(false);
					particleEmitter.config.velocityOverLifetime.setEnable(false);
					particleEmitter.config.forceOverLifetime.setEnable(false);
					particleEmitter.config.inheritVelocity.setEnable(false);
					particleEmitter.config.lifetimeByEmitterSpeed.setEnable(false);
					particleEmitter.config.trails.setEnable(false);
					particleEmitter.config.subEmitters.setEnable(false);
					particleEmitter.config.renderer.getCull().setEnable(false);
					// Raises the emitter's limit but never lowers it.
					particleEmitter.config.setMaxParticles(Math.max(particleEmitter.config.getMaxParticles(), PARTICLE_CAPACITY));
					// Only the first ParticleEmitter found receives the line's particles; any
					// others are just configured.
					if (this.emitter == null)
						this.emitter = particleEmitter;
				}
			}
			this.runtime.root.updatePos(this.anchor.m_252839_());
			this.runtime.root.updateRotation(new Quaternionf());
			this.runtime.root.updateScale(new Vector3f(1.0F, 1.0F, 1.0F));
			// Hands this effect to the runtime after the root is positioned at the anchor.
			this.runtime.emmit(this);
		}

		void updateLine(Vec3 start, Vec3 end, double renderTime) {
			if (this.runtime == null || this.emitter == null)
				return;
			double length = start.m_82554_(end);
			if (length < MIN_DISTANCE)
				return;
			// At least two points, so each end can hold an anchor.
			int target = Math.min(MAX_LINE_POINTS, Math.max(2, (int) Math.ceil(length * POINTS_PER_BLOCK) + 1));
			this.points.removeIf(point -> !point.particle.isAlive());
			// Rebuild from scratch: with 40 points, index/(target - 1) spaces them at 0, 1/39,
			// ..., 1, and the first and last become anchors. Setting lastRenderTime here means no
			// flow step is applied this frame.
			if (this.points.isEmpty()) {
				for (int index = 0; index < target; ++index) {
					double distribution = target <= 1 ? 0.5D : (double) index / (double) (target - 1);
					addPoint(distribution, index == 0, index == target - 1);
				}
				this.lastRenderTime = renderTime;
			} else {
				// Otherwise a lost anchor is restored and the widest gaps are filled until the
				// target is reached; live points are not removed when the line gets shorter.
				ensureAnchors();
				while (this.points.size() < target)
					addPoint(findLargestGapMidpoint(), false, false);
			}
			advanceFlow(renderTime, length);
			relocateParticles(start, end);
		}

		/**
		 * Adds nothing once MAX_LINE_POINTS is reached; the new particle is tracked in points and
		 * emitted by the stored emitter.
		 */
		private void addPoint(double progress, boolean startAnchor, boolean endAnchor) {
			if (this.emitter == null || this.points.size() >= MAX_LINE_POINTS)
				return;
			AnimatedTileParticle particle = new AnimatedTileParticle(this.emitter);
			this.points.add(new FlowPoint(particle, progress, startAnchor, endAnchor));
			this.emitter.emitParticle(particle);
		}

		private void ensureAnchors() {
			boolean hasStart = false, hasEnd = false;
			for (FlowPoint point : this.points) {
				hasStart |= point.startAnchor;
				hasEnd |= point.endAnchor;
			}
			if (!hasStart)
				addPoint(0.0D, true, false);
			if (!hasEnd)
				addPoint(1.0D, false, true);
		}

		/**
		 * Returns the midpoint of the widest empty stretch of [0, 1], counting the stretches
		 * before the first point and after the last. For points at 0, 0.25 and 1 the gaps are 0,
		 * 0.25 and 0.75, so it returns 0.625.
		 */
		private double findLargestGapMidpoint() {
			int count = this.points.size();
			if (count == 0)
				return 0.5D;
			double[] positions = new double[count];
			for (int index = 0; index < count; ++index)
				positions[index] = this.points.get(index).progress;
			Arrays.sort(positions);
			double bestStart = 0.0D, bestEnd = 1.0D, bestGap = -1.0D, current = 0.0D;
			for (double position : positions) {
				double gap = position - current;
				if (gap > bestGap) {
					bestGap = gap;
					bestStart = current;
					bestEnd = position;
				}
				current = position;
			}
			double finalGap = 1.0D - current;
			if (finalGap > bestGap) {
				bestStart = current;
				bestEnd = 1.0D;
			}
			return (bestStart + bestEnd) * 0.5D;
		}
		/**
		 * Dividing by line length keeps free points moving at 0.08 blocks per tick on any length.
		 * With elapsed 1 and length 4, delta is -0.02, so a point at 0.01 becomes -0.01 and then
		 * wraps to 0.99.
		 */
		private void advanceFlow(double renderTime, double lineLength) {
			if (!Double.isFinite(this.lastRenderTime)) {
				this.lastRenderTime = renderTime;
				return;
			}
			double elapsed = renderTime - this.lastRenderTime;
			this.lastRenderTime = renderTime;
			if (!Double.isFinite(elapsed) || elapsed <= 0.0D)
				return;
			// Caps a single step at five ticks of movement.
			elapsed = Math.min(elapsed, 5.0D);
			double delta = FLOW_SPEED * elapsed / lineLength;
			if (delta == 0.0D)
				return;
			// Move non-anchor points along the line, wrapping progress into [0, 1)
			for (FlowPoint point : this.points) {
				if (point.isAnchor())
					continue;
				double progress = point.progress + delta;
				progress -= Math.floor(progress);
				point.progress = progress;
			}
		}
		/**
		 * Each point's world position is start plus the segment times its progress. It is then
		 * converted into the emitter's local space, because start set the simulation space to
		 * Local.
		 */
		private void relocateParticles(Vec3 start, Vec3 end) {
			if (this.points.isEmpty())
				return;
			Matrix4f worldToLocal = this.emitter.transform().worldToLocalMatrix();
			double dx = end.f_82479_ - start.f_82479_, dy = end.f_82480_ - start.f_82480_, dz = end.f_82481_ - start.f_82481_;
			Vector3f local = new Vector3f();
			for (FlowPoint point : this.points) {
				double progress = point.progress;
				local.set((float) (start.f_82479_ + dx * progress), (float) (start.f_82480_ + dy * progress), (float) (start.f_82481_ + dz * progress));
				worldToLocal.transformPosition(local);
				point.particle.setLocalPos(local, true);
			}
		}
		@Override
		public void updateFXObjectFrame(IFXObject fxObject, float partialTicks) {
			if (this.runtime != null && fxObject == this.runtime.root)
				this.runtime.root.updatePos(this.anchor.m_252839_());
		}
		/**
		 * False after stop or once the runtime reports it is no longer alive; onRenderLevel then
		 * rebuilds the effect.
		 */
		boolean running() {
			return this.runtime != null && this.runtime.isAlive();
		}
		/**
		 * Marks as removed the tracked particles and those in each emitter's queues and
		 * waitToAdded list, then destroys the runtime. Repeated calls find the runtime null and
		 * only reset the fields.
		 */
		void stop() {
			if (this.runtime != null) {
				for (FlowPoint point : this.points)
					point.particle.setRemoved(true);
				for (IFXObject object : this.runtime.objects.values()) {
					if (object instanceof ParticleEmitter particleEmitter) {
						particleEmitter.setVisible(false);
						for (Queue<IParticle> queue : particleEmitter.getParticles().values()) {
							for (IParticle particle : queue)
								if (particle instanceof TileParticle tileParticle)
									tileParticle.setRemoved(true);

							queue.clear();
						}
						particleEmitter.getParticles().clear();
						for (IParticle waitingParticle : particleEmitter.waitToAdded)
							if (waitingParticle instanceof TileParticle tileParticle)
								tileParticle.setRemoved(true);

						particleEmitter.waitToAdded.clear();
					}
				}
				this.runtime.destroy(true);
				this.runtime = null;
			}
			this.emitter = null;
			this.points.clear();
			this.lastRenderTime = Double.NaN;
		}
	}

	/**
	 * Particle whose animation progress comes from the world clock rather than its age. The
	 * configured lifetime, or 20 ticks when unset, is clamped to [2, 1200] to give the loop
	 * length, and a random phase offset staggers neighbouring points.
	 */
	private static class AnimatedTileParticle extends TileParticle {

		private int animationTicks, phaseOffset;

		AnimatedTileParticle(ParticleEmitter emitter) {
			super(emitter, emitter.config, emitter.getThreadSafeRandomSource());
			int configuredLifetime = getLifetime();
			this.animationTicks = Math.max(MIN_ANIMATION_TICKS, Math.min(MAX_ANIMATION_TICKS, configuredLifetime > 0 ? configuredLifetime : 20));
			this.phaseOffset = emitter.getThreadSafeRandomSource().m_188503_(this.animationTicks);
			// Lifetime 0 keeps the particle alive; animation time is derived from the world clock instead
			setLifetime(0);
			setDelay(0);
		}

		/**
		 * For a 20-tick loop with offset 7 at time 1000.5, 1007.5 mod 20 = 7.5 gives 0.375; a
		 * negative remainder is shifted up by one loop.
		 */
		private float getLoopTime(float partialTicks) {
			if (this.animationTicks <= 0)
				return 0.0F;
			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91073_ == null)
				return 0.0F;
			double totalTime = mc.f_91073_.m_46467_() + partialTicks + this.phaseOffset;
			double loopTime = totalTime % this.animationTicks;
			if (loopTime < 0.0D)
				loopTime += this.animationTicks;
			return (float) (loopTime / this.animationTicks);
		}

		@Override
		public float getT() {
			return getLoopTime(0.0F);
		}

		@Override
		public float getT(float partialTicks) {
			return getLoopTime(partialTicks);
		}
	}
	/**
	 * Position of one particle as a fraction from start (0) to end (1); anchor points keep their
	 * progress, while advanceFlow moves the others.
	 */
	private static class FlowPoint {

		final AnimatedTileParticle particle;
		double progress;
		final boolean startAnchor, endAnchor;
		FlowPoint(AnimatedTileParticle particle, double progress, boolean startAnchor, boolean endAnchor) {
			this.particle = particle;
			this.progress = progress;
			this.startAnchor = startAnchor;
			this.endAnchor = endAnchor;
		}

		boolean isAnchor() {
			return this.startAnchor || this.endAnchor;
		}
	}
}
