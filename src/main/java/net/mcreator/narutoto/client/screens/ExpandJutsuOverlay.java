/*
 * Draws a fixed list overlay in the top-left of the screen on every GUI frame, taken from the
 * player's state. A single static handler runs when the GUI is about to render. It sets up alpha
 * blending without depth, asks the procedure classes whether the list is shown at all, then which
 * of fifteen red-triangle markers and which of fifteen text rows to draw. Finally it resets the
 * render state so later GUI drawing is not affected. The procedures are the only source of what is
 * shown; this class adds only positions and draw calls.
 */
package net.mcreator.narutoto.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.narutoto.procedures.IfShowExtraChooseProcedure;
import net.mcreator.narutoto.procedures.IfShowInfoProcedure;
import net.mcreator.narutoto.procedures.IfShowRedTri10Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri11Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri12Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri13Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri14Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri15Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri1Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri2Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri3Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri4Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri5Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri6Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri7Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri8Procedure;
import net.mcreator.narutoto.procedures.IfShowRedTri9Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose10Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose11Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose12Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose13Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose14Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose15Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose1Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose2Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose3Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose4Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose5Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose6Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose7Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose8Procedure;
import net.mcreator.narutoto.procedures.ReturnChoose9Procedure;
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

/**
 * Registered on the client bus only, so the handler is never loaded or called on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class ExpandJutsuOverlay {
	/**
	 * HIGHEST priority runs this before other subscribers to the same Pre event, and the Pre phase
	 * comes before the rest of that frame's GUI is drawn.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h come from the event's window on each frame, so a resize takes effect on the next
		// frame without any cached state.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();

		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The local player can be null, for example before a world is joined; the position fields
		// then stay 0 and null is passed to every procedure below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// With depth test and depth writes off, each texture and text call is drawn in call order
		// over whatever is already on screen, and the overlay leaves no depth values behind.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour uses source alpha over one-minus-source-alpha, so the triangle texture's
		// transparent pixels let the background show through. Alpha uses ONE/ZERO, so the source
		// alpha replaces the target alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The whole overlay depends on this one check; when it is false, nothing is drawn and only
		// the state reset below runs.
		if (IfShowInfoProcedure.execute(entity)) {
			// Each triangle is a 5x5 region at texture origin 0,0 of a 5x5 texture. Rows are 10
			// pixels apart at x 17, y 26 to 166. This first row uses a draw overload with one
			// argument fewer than the other fourteen.
			if (IfShowRedTri1Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 26, 0, 0, 5, 5, 5, 5);
			}
			// The extra argument after x and y is h / 2 minus an offset that shrinks by 10 per
			// row. With h = 240 it is 120 - 108 = 12 here and 142 in the fifteenth row. Integer
			// division makes h = 241 give the same values.
			if (IfShowRedTri2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 36, h / 2 - 108, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 46, h / 2 - 98, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 56, h / 2 - 88, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 66, h / 2 - 78, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri6Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 76, h / 2 - 68, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri7Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 86, h / 2 - 58, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri8Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 96, h / 2 - 48, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri9Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 106, h / 2 - 38, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri10Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 116, h / 2 - 28, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri11Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 126, h / 2 - 18, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri12Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 136, h / 2 - 8, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri13Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 146, h / 2 + 2, 0, 0, 5, 5, 5, 5);
			}
			if (IfShowRedTri14Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 156, h / 2 + 12, 0, 0, 5, 5, 5, 5);
			}
			// Last marker row, at y 166, ten below the fourteenth. Its extra argument is h / 2 +
			// 22.
			if (IfShowRedTri15Procedure.execute(entity)) {
				event.getGuiGraphics().m_280398_(new ResourceLocation("narutoto:textures/screens/red_triangle.png"), 17, 166, h / 2 + 22, 0, 0, 5, 5, 5, 5);
			}
			// The same check is made again before each of the fifteen text rows instead of once
			// for the block. Its result decides each row separately, and it runs fifteen times per
			// frame.
			if (IfShowExtraChooseProcedure.execute(entity)) {
				// Text row n is drawn at x 24 and y 24 + 10 * (n - 1), two pixels above triangle
				// row n at y 26 + 10 * (n - 1). At x 24 it starts two pixels right of the
				// triangle's right edge at 17 + 5 = 22. All rows pass the same -205 colour
				// argument, and false as the last argument.
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose1Procedure.execute(entity), 24, 24, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose2Procedure.execute(entity), 24, 34, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose3Procedure.execute(entity), 24, 44, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose4Procedure.execute(entity), 24, 54, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose5Procedure.execute(entity), 24, 64, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose6Procedure.execute(entity), 24, 74, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose7Procedure.execute(entity), 24, 84, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose8Procedure.execute(entity), 24, 94, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose9Procedure.execute(entity), 24, 104, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose10Procedure.execute(entity), 24, 114, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose11Procedure.execute(entity), 24, 124, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose12Procedure.execute(entity), 24, 134, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose13Procedure.execute(entity), 24, 144, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose14Procedure.execute(entity), 24, 154, -205, false);
			}
			if (IfShowExtraChooseProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnChoose15Procedure.execute(entity), 24, 164, -205, false);
			}
		}
		// Undoes the setup above: the depth mask and depth test are turned back on, and blending
		// returns to the default function and is then disabled. The shader colour is set to white
		// again, so GUI layers drawn after this handler start from the usual state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
