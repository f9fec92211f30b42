/*
 * Client-side HUD that projects the player's five stored Hiraishin marker positions onto the
 * screen and turns right-clicks on them into server requests. On each frame, onRenderHud draws a
 * labelled box for each visible marker and records as aimedMarker the marker nearest the crosshair
 * within AIM_RADIUS. onUseItem reads that value: a plain right-click sends TeleportRequest, and a
 * sneaking right-click arms a delete confirmation that a second sneaking click turns into
 * DeleteRequest. onClientTick and the end of onRenderHud clear the held-click flag and any stale
 * confirmation. onComputeFov caches the FOV that the projection needs.
 */
package net.mcreator.narutoto.procedures;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.narutoto.NarutotoMod;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "narutoto", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HiraishinMarkerHudProcedure {
	// -------- Persistance marqueur visé + indication --------
	private static final int AIM_RADIUS = 17; // rayon de visée en pixels autour du centre (plus grand => plus facile pour sélectionner / supprimer)
	/**
	 * Used as 70 degrees until the first ComputeFov event that uses the configured FOV arrives.
	 */
	private static double latestFov = 70.0;
	/**
	 * Holds a 1-based slot number, or -1 when no marker is aimed at. It is written only by the
	 * render pass, so clicks act on the result of the last frame drawn.
	 */
	private static int aimedMarker = -1;
	private static boolean waitingForRightClickRelease = false; // gestion appui/relachement clic droit (évite téléport au hold)
	private static final int DELETE_CONFIRM_TICKS = 60; // ~3s en ticks (20 TPS)
	/**
	 * The slot armed for deletion, or -1 when nothing is armed.
	 */
	private static int pendingDeleteMarker = -1;
	private static long pendingDeleteUntil = -1; // valeur en game time

	/**
	 * Disarms deletion by resetting both fields together; the checks elsewhere rely on that
	 * pairing.
	 */
	private static void clearDeleteConfirmation() {
		pendingDeleteMarker = -1;
		pendingDeleteUntil = -1;
	}

	// Réinitialise l'état du clic droit et la confirmation de suppression
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Runs once per tick, at the END phase only.
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft mc = Minecraft.m_91087_();
		// With no player or level, or with any screen open, all click and confirmation state is
		// dropped.
		if (mc.f_91074_ == null || mc.f_91073_ == null || mc.f_91080_ != null) { // hors jeu: réinitialisation complète
			waitingForRightClickRelease = false;
			clearDeleteConfirmation();
			return;
		}
		// Réinit si plus maintenu
		if (!mc.f_91066_.f_92095_.m_90857_())
			waitingForRightClickRelease = false;

		// A missing capability counts as disabled.
		boolean enabled = mc.f_91074_.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(vars -> vars.hiraishin_jutsu).orElse(false);
		// Annule la confirmation si jutsu désactivé, HUD masqué ou délai expiré
		if (!enabled || mc.f_91066_.f_92062_ || mc.f_91073_.m_46467_() > pendingDeleteUntil)
			clearDeleteConfirmation();
	}

	/**
	 * Gestion du clic droit intercepté via InputEvent.InteractionKeyMappingTriggered.
	 */
	@SubscribeEvent
	public static void onUseItem(InputEvent.InteractionKeyMappingTriggered event) {
		// Only the use-item binding, normally right-click, is handled here.
		if (!event.isUseItem())
			return;
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null || mc.f_91080_ != null || mc.f_91066_.f_92062_)
			return;
		boolean enabled = mc.f_91074_.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(vars -> vars.hiraishin_jutsu).orElse(false);
		if (!enabled)
			return;
		// Reads the slot chosen by the latest HUD frame.
		int targetIndex = aimedMarker;
		if (targetIndex >= 1 && targetIndex <= 5) { // on ne traite que si un marker est visé
			// The event is cancelled for both hands so the off-hand cannot use its item, but only
			// the main-hand event goes on.
			event.setCanceled(true); // bloque l'utilisation vanilla
			event.setSwingHand(false); // pas d'animation bras
			if (event.getHand() != InteractionHand.MAIN_HAND)
				return; // ne traiter qu'une fois
			// Holding the key keeps firing this event. The flag stays set until onClientTick sees
			// the key released.
			if (waitingForRightClickRelease)
				return; // empêche multi déclenchement continue
			waitingForRightClickRelease = true;
			// Détection sneak pour suppression avec confirmation
			if (mc.f_91074_.m_6144_()) {
				long now = mc.f_91073_.m_46467_();
				// For example, a sneaking click at game time 1000 arms the slot until 1060. A
				// second sneaking click on the same slot at 1050 deletes it; at 1061 the click
				// only arms it again.
				if (pendingDeleteMarker == targetIndex && now <= pendingDeleteUntil) {
					// 2e appui confirmé => supprime
					clearDeleteConfirmation();
					NarutotoMod.PACKET_HANDLER.sendToServer(new HiraishinTeleportNetworkProcedure.DeleteRequest(targetIndex));
				} else {
					pendingDeleteMarker = targetIndex;
					pendingDeleteUntil = now + DELETE_CONFIRM_TICKS;
				}
			} else {
				// A plain click also cancels any armed delete before asking the server to
				// teleport.
				clearDeleteConfirmation();
				NarutotoMod.PACKET_HANDLER.sendToServer(new HiraishinTeleportNetworkProcedure.TeleportRequest(targetIndex));
			}
		}
	}

	/**
	 * Gives other code the slot from the last frame, or -1.
	 */
	public static int getAimedMarker() {
		return aimedMarker;
	}

	// Utilitaire: dessine un texte centré avec échelle (scale <1 = plus petit)
	private static void drawScaledCenteredString(GuiGraphics gfx, Minecraft mc, Object text, int centerX, int y, int color, float scale) {
		PoseStack pose = gfx.m_280168_();
		// push and pop keep the scale from reaching later HUD drawing.
		pose.m_85836_();
		pose.m_85841_(scale, scale, 1f);
		int scaledX = Math.round(centerX / scale);
		int scaledY = Math.round(y / scale);
		gfx.m_280653_(mc.f_91062_, text instanceof Component c ? c : Component.m_237113_(text.toString()), scaledX, scaledY, color);
		pose.m_85849_();
	}

	@SubscribeEvent
	public static void onComputeFov(ViewportEvent.ComputeFov event) {
		// Only passes that use the configured FOV update the cache, so the value follows the world
		// view's FOV.
		if (event.usedConfiguredFov())
			latestFov = event.getFOV();
	}

	@SubscribeEvent
	public static void onRenderHud(RenderGuiEvent.Post event) {
		// Reset before the early returns, so a hidden or disabled HUD leaves no marker aimed and
		// onUseItem ignores the click.
		aimedMarker = -1; // reset chaque frame
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null || mc.f_91080_ != null || mc.f_91066_.f_92062_)
			return;
		NarutotoModVariables.PlayerVariables vars = mc.f_91074_.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		if (vars == null || !vars.hiraishin_jutsu)
			return;
		// Collecte marqueurs
		double[] xs = {vars.hiraishinX1, vars.hiraishinX2, vars.hiraishinX3, vars.hiraishinX4, vars.hiraishinX5};
		double[] ys = {vars.hiraishinY1, vars.hiraishinY2, vars.hiraishinY3, vars.hiraishinY4, vars.hiraishinY5};
		double[] zs = {vars.hiraishinZ1, vars.hiraishinZ2, vars.hiraishinZ3, vars.hiraishinZ4, vars.hiraishinZ5};
		GuiGraphics gfx = event.getGuiGraphics();
		int width = event.getWindow().m_85445_();
		int height = event.getWindow().m_85446_();
		Camera camera = mc.f_91063_.m_109153_();
		Vec3 cameraPos = camera.m_90583_();
		Vector3f forward = camera.m_253058_();
		Vector3f left = camera.m_252775_();
		Vector3f up = camera.m_253028_();
		// The FOV is clamped to 20 to 150 degrees, so tan(fov/2) stays finite and positive.
		double fov = Math.toRadians(Math.max(20, Math.min(150, latestFov)));
		// Pinhole projection focal length in GUI pixels. With height 240 and FOV 70, tan 35 is
		// about 0.700, which gives a focal length of about 171.
		double focal = height / (2.0 * Math.tan(fov / 2));
		// The search starts at the aim radius squared (17² = 289), so a marker only counts once it
		// lies within 17 px of the centre.
		double bestDist2 = AIM_RADIUS * AIM_RADIUS;
		// Stockage temporaire pour rendu ordonne
		int[] screenXs = new int[5];
		int[] screenYs = new int[5];
		int[] dists = new int[5];
		boolean[] present = new boolean[5];
		for (int i = 0; i < 5; i++) {
			// A slot whose X and Z are both 0 is treated as empty.
			if (xs[i] == 0 && zs[i] == 0)
				continue;
			// The +0.5 centres the point on the block, and +1.3 lifts it above the block.
			Vec3 worldPos = new Vec3(xs[i] + 0.5, ys[i] + 1.3, zs[i] + 0.5);
			Vec3 rel = worldPos.m_82546_(cameraPos);
			double zDepth = rel.f_82479_ * forward.x() + rel.f_82480_ * forward.y() + rel.f_82481_ * forward.z();
			// Markers on or just in front of the camera plane are skipped, which also avoids
			// dividing by a depth near zero.
			if (zDepth <= 0.05)
				continue; // derrière caméra
			// Negated because the camera's left vector points away from growing screen X.
			double xCam = -(rel.f_82479_ * left.x() + rel.f_82480_ * left.y() + rel.f_82481_ * left.z());
			double yCam = rel.f_82479_ * up.x() + rel.f_82480_ * up.y() + rel.f_82481_ * up.z();
			// For example, a marker 10 deep and 2 to the right with focal 171 lands 34 px right of
			// the centre.
			int sx = (int) Math.round(width / 2.0 + (focal * xCam) / zDepth);
			int sy = (int) Math.round(height / 2.0 - (focal * yCam) / zDepth);
			// The margins keep the whole box, and the distance label drawn 10 px lower, inside the
			// window.
			if (sx < 10 || sy < 14 || sx >= width - 10 || sy >= height - 18)
				continue; // hors des marges de l'écran
			screenXs[i] = sx;
			screenYs[i] = sy;
			// The distance label is the straight-line distance from the camera, rounded to whole
			// blocks.
			dists[i] = (int) Math.round(cameraPos.m_82554_(worldPos));
			present[i] = true;
			// Calcul du aiming sur ce rendu aussi (cohérence avec clic droit)
			double dx = sx - width / 2.0;
			double dy = sy - height / 2.0;
			double d2 = dx * dx + dy * dy;
			// Because the test uses <=, an equally close marker with a higher slot number takes
			// the aim.
			if (d2 <= bestDist2) {
				bestDist2 = d2;
				aimedMarker = i + 1;
			}
		}
		// Dessin
		for (int i = 0; i < 5; i++) {
			if (!present[i])
				continue;
			int sx = screenXs[i];
			int sy = screenYs[i];
			boolean aimed = aimedMarker == (i + 1);
			// The red confirmation look needs the marker to be aimed at, the player to be
			// sneaking, and an armed slot that matches and has not timed out.
			boolean confirmingDelete = aimed && mc.f_91074_.m_6144_() && pendingDeleteMarker == i + 1 && mc.f_91073_.m_46467_() <= pendingDeleteUntil;
			int frameCol = confirmingDelete ? 0xFFFF4545 : (aimed ? 0xFFF2CF70 : 0xFF64BDE7);
			int textCol = confirmingDelete ? 0xFFFFD6D6 : (aimed ? 0xFFFFE7A3 : 0xFFE2F5FF);
			int fillCol = confirmingDelete ? 0xFF4A1010 : 0xFF172937;
			// Three nested fills give a translucent dark outline, a coloured frame and an inner
			// fill.
			gfx.m_280509_(sx - 7, sy - 7, sx + 8, sy + 8, 0xB80D1822);
			gfx.m_280509_(sx - 6, sy - 6, sx + 7, sy + 7, frameCol);
			gfx.m_280509_(sx - 4, sy - 4, sx + 5, sy + 5, fillCol);
			// Textes réduits (0.8 / 0.75)
			drawScaledCenteredString(gfx, mc, Integer.toString(i + 1), sx, sy - 2, textCol, 0.8f);
			drawScaledCenteredString(gfx, mc, dists[i] + "m", sx, sy + 10, textCol, 0.75f);
		}
		// Invalide confirm si marker non visé, sneak relâché ou timeout
		if (pendingDeleteMarker != -1) {
			// A confirmation is cancelled as soon as the aim moves away, sneaking stops or the 60
			// ticks run out.
			if (aimedMarker != pendingDeleteMarker || !mc.f_91074_.m_6144_() || mc.f_91073_.m_46467_() > pendingDeleteUntil) {
				clearDeleteConfirmation();
			}
		}
		if (aimedMarker != -1) {
			String key;
			// The hint shows the stage: confirm a delete, aim to delete while sneaking, or aim to
			// teleport.
			if (mc.f_91074_.m_6144_() && pendingDeleteMarker == aimedMarker) {
				key = "text.hiraishin_confirm_delete"; // confirmation finale
			} else {
				if (mc.f_91074_.m_6144_()) {
					key = "text.hiraishin_aim_delete";
				} else {
					key = "text.hiraishin_aim_teleport";
				}
			}
			int colMain = key.equals("text.hiraishin_confirm_delete") ? 0xFFFF6666 : 0xFFFFE7A3;
			// The slot number is passed as the argument to the translation and drawn 30 px below
			// the screen centre.
			drawScaledCenteredString(gfx, mc, Component.m_237110_(key, aimedMarker), width / 2, height / 2 + 30, colMain, 0.85f);
		}
	}
}
