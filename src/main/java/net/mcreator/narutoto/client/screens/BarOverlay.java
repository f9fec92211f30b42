/*
 * Draws a chakra bar HUD near the bottom-left of the screen on the client, during the Pre GUI
 * render event. The handler reads the window height and the local player, then sets up blending
 * with depth turned off. When IfShowInfoProcedure allows it, eleven sage and eleven byakugo
 * visibility checks run, and each one may draw a 125 by 11 texture at the same spot. After the
 * bars, it writes the sage and byakugo chakra strings with a one-pixel outline. Finally, it puts
 * the render state back.
 */
package net.mcreator.narutoto.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.narutoto.procedures.IfShowByakugoBar0Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar10Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar1Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar2Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar3Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar4Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar5Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar6Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar7Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar8Procedure;
import net.mcreator.narutoto.procedures.IfShowByakugoBar9Procedure;
import net.mcreator.narutoto.procedures.IfShowInfoProcedure;
import net.mcreator.narutoto.procedures.IfShowSageBar0Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar10Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar1Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar2Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar3Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar4Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar5Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar6Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar7Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar8Procedure;
import net.mcreator.narutoto.procedures.IfShowSageBar9Procedure;
import net.mcreator.narutoto.procedures.ShowByakugoChakraProcedure;
import net.mcreator.narutoto.procedures.ShowSageChakraProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class BarOverlay {
	/**
	 * HIGHEST priority puts this handler ahead of lower-priority handlers of the same Pre event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h come from m_85445_ and m_85446_ of the window. Only h is used below, to anchor
		// every draw to the bottom edge.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity stays null when f_91074_ is null. world and the coordinates then keep their
		// initial null and 0, and the procedures below receive null.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth test and depth writes are turned off and blending is turned on, so textures
		// overlay the screen with their transparency. Every one of these changes is undone at the
		// end.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Color is blended by source alpha, while the alpha channel takes the source value with
		// factor ONE and ignores the destination.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		// When this returns false, no bars or text are drawn, but the state setup above and the
		// reset below still run.
		if (IfShowInfoProcedure.execute(entity)) {
			// The checks are independent, not an else chain. If several return true, each texture
			// is drawn in order on the same rectangle, and the later one covers the earlier.
			// Example: with h = 480, every bar covers x 24 up to 149 and y 418 up to 429, showing
			// the whole 125 by 11 texture.
			if (IfShowSageBar0Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar1_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar2_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar3_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar4_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar5_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar6Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar6_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar7Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar7_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar8Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar8_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar9Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar9_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowSageBar10Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar10_green.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			// The byakugo series starts from the same chakra_bar.png as sage level 0. It uses the
			// _pink textures where the sage series uses _green.
			if (IfShowByakugoBar0Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar1_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar2_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar3_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar4_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar5_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar6Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar6_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar7Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar7_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar8Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar8_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar9Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar9_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			if (IfShowByakugoBar10Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/chakra_bar10_pink.png"), 24, h - 62, 0, 0, 125, 11, 125, 11);
			}
			// The string is drawn four times in -16777216, shifted one pixel up, down, right and
			// left around (60, h - 60). It is then drawn once at the centre in -1, so that copy
			// lands on top of the other four. With h = 480 the centre is (60, 420), two pixels
			// below the top edge of the bar. ShowSageChakraProcedure runs once per draw, which is
			// five times a frame.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowSageChakraProcedure.execute(entity), 60, h - 61, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowSageChakraProcedure.execute(entity), 60, h - 59, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowSageChakraProcedure.execute(entity), 61, h - 60, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowSageChakraProcedure.execute(entity), 59, h - 60, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowSageChakraProcedure.execute(entity), 60, h - 60, -1, false);
			// The byakugo text uses the same five positions as the sage text, so when both strings
			// are non-empty they print over each other.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowByakugoChakraProcedure.execute(entity), 60, h - 61, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowByakugoChakraProcedure.execute(entity), 60, h - 59, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowByakugoChakraProcedure.execute(entity), 61, h - 60, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowByakugoChakraProcedure.execute(entity), 59, h - 60, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ShowByakugoChakraProcedure.execute(entity), 60, h - 60, -1, false);
		}
		// Restores depth writes, the default blend function, the depth test, disabled blending and
		// a white shader color, so later GUI drawing does not inherit the overlay's state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
