/*
 * Renders an info panel onto the screen before the GUI is drawn each frame on the client. A single
 * static handler reads the local player and prepares blending and depth state. Only when
 * IfShowInfoProcedure.execute returns true does it draw textures and text, and their visibility
 * and content come from the imported procedures. Most entries pair an IfShow...Procedure, used as
 * a boolean gate, with a Return...Procedure that yields the value to draw. The class keeps no
 * fields; what it shares with the rest of the client is the global render state, which it sets
 * first and restores at the end, and draw order decides which call lands on top where coordinates
 * coincide.
 */
package net.mcreator.narutoto.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.narutoto.procedures.EightGatesNameReturnProcedure;
import net.mcreator.narutoto.procedures.IfShow64CDProcedure;
import net.mcreator.narutoto.procedures.IfShowAmaterasuCDProcedure;
import net.mcreator.narutoto.procedures.IfShowAsaKujakuProcedure;
import net.mcreator.narutoto.procedures.IfShowByakugoTimerProcedure;
import net.mcreator.narutoto.procedures.IfShowChakra0Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra10Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra2Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra3Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra4Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra5Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra6Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra7Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra8Procedure;
import net.mcreator.narutoto.procedures.IfShowChakra9Procedure;
import net.mcreator.narutoto.procedures.IfShowChibakuProcedure;
import net.mcreator.narutoto.procedures.IfShowChidoriCDProcedure;
import net.mcreator.narutoto.procedures.IfShowChoCDProcedure;
import net.mcreator.narutoto.procedures.IfShowDaiendanProcedure;
import net.mcreator.narutoto.procedures.IfShowDaitoppaProcedure;
import net.mcreator.narutoto.procedures.IfShowDoryoDangoProcedure;
import net.mcreator.narutoto.procedures.IfShowDoryuhekiProcedure;
import net.mcreator.narutoto.procedures.IfShowEightGatesCDProcedure;
import net.mcreator.narutoto.procedures.IfShowEightTrainingProcedure;
import net.mcreator.narutoto.procedures.IfShowFireballCDProcedure;
import net.mcreator.narutoto.procedures.IfShowFrogCDProcedure;
import net.mcreator.narutoto.procedures.IfShowGamayuProcedure;
import net.mcreator.narutoto.procedures.IfShowGokaMekkyakuProcedure;
import net.mcreator.narutoto.procedures.IfShowGoremuCDProcedure;
import net.mcreator.narutoto.procedures.IfShowGoryukaProcedure;
import net.mcreator.narutoto.procedures.IfShowHaijinkagureProcedure;
import net.mcreator.narutoto.procedures.IfShowHakkeFuinProcedure;
import net.mcreator.narutoto.procedures.IfShowHakkeKushoCDProcedure;
import net.mcreator.narutoto.procedures.IfShowHiraishinTrainingProcedure;
import net.mcreator.narutoto.procedures.IfShowHirudoraProcedure;
import net.mcreator.narutoto.procedures.IfShowInfoProcedure;
import net.mcreator.narutoto.procedures.IfShowJukaiKotanProcedure;
import net.mcreator.narutoto.procedures.IfShowKageNuiProcedure;
import net.mcreator.narutoto.procedures.IfShowKagutsuchiCDProcedure;
import net.mcreator.narutoto.procedures.IfShowKaitenCDProcedure;
import net.mcreator.narutoto.procedures.IfShowKamuiTransferProcedure;
import net.mcreator.narutoto.procedures.IfShowKazeNoYaibaProcedure;
import net.mcreator.narutoto.procedures.IfShowKirinCDProcedure;
import net.mcreator.narutoto.procedures.IfShowKonohaSenpuProcedure;
import net.mcreator.narutoto.procedures.IfShowKuramaHealthProcedure;
import net.mcreator.narutoto.procedures.IfShowMizuranpaProcedure;
import net.mcreator.narutoto.procedures.IfShowMokujohekiProcedure;
import net.mcreator.narutoto.procedures.IfShowNineTailsCDProcedure;
import net.mcreator.narutoto.procedures.IfShowRaijuTsuigaProcedure;
import net.mcreator.narutoto.procedures.IfShowRaikyuProcedure;
import net.mcreator.narutoto.procedures.IfShowRasenganCDProcedure;
import net.mcreator.narutoto.procedures.IfShowRetsudoTenshoProcedure;
import net.mcreator.narutoto.procedures.IfShowSageTrainingProcedure;
import net.mcreator.narutoto.procedures.IfShowSashikiProcedure;
import net.mcreator.narutoto.procedures.IfShowSekizoProcedure;
import net.mcreator.narutoto.procedures.IfShowSharinganGenjutsuProcedure;
import net.mcreator.narutoto.procedures.IfShowShichuroProcedure;
import net.mcreator.narutoto.procedures.IfShowShinkuhaProcedure;
import net.mcreator.narutoto.procedures.IfShowShinraTenseiProcedure;
import net.mcreator.narutoto.procedures.IfShowShurikenCDProcedure;
import net.mcreator.narutoto.procedures.IfShowSuidanhaProcedure;
import net.mcreator.narutoto.procedures.IfShowSuiroProcedure;
import net.mcreator.narutoto.procedures.IfShowSuiryudanProcedure;
import net.mcreator.narutoto.procedures.IfShowSummoningCDProcedure;
import net.mcreator.narutoto.procedures.IfShowTailedHealthProcedure;
import net.mcreator.narutoto.procedures.IfShowTarenganCDProcedure;
import net.mcreator.narutoto.procedures.IfShowUraRengeProcedure;
import net.mcreator.narutoto.procedures.IfShowYagaiProcedure;
import net.mcreator.narutoto.procedures.RerutnHakkeKushoCDProcedure;
import net.mcreator.narutoto.procedures.Return64CDProcedure;
import net.mcreator.narutoto.procedures.ReturnAmaterasuCDProcedure;
import net.mcreator.narutoto.procedures.ReturnAsaKujakuProcedure;
import net.mcreator.narutoto.procedures.ReturnChakraProcedure;
import net.mcreator.narutoto.procedures.ReturnChibakuProcedure;
import net.mcreator.narutoto.procedures.ReturnChidoriCDProcedure;
import net.mcreator.narutoto.procedures.ReturnChoCDProcedure;
import net.mcreator.narutoto.procedures.ReturnChooseProcedure;
import net.mcreator.narutoto.procedures.ReturnCostProcedure;
import net.mcreator.narutoto.procedures.ReturnDaiendanProcedure;
import net.mcreator.narutoto.procedures.ReturnDaitoppaProcedure;
import net.mcreator.narutoto.procedures.ReturnDoryoDangoProcedure;
import net.mcreator.narutoto.procedures.ReturnDoryuhekiProcedure;
import net.mcreator.narutoto.procedures.ReturnEightCrouchProcedure;
import net.mcreator.narutoto.procedures.ReturnEightGatesCDProcedure;
import net.mcreator.narutoto.procedures.ReturnEightJumpProcedure;
import net.mcreator.narutoto.procedures.ReturnFireballCDProcedure;
import net.mcreator.narutoto.procedures.ReturnFrogCDProcedure;
import net.mcreator.narutoto.procedures.ReturnGamayuProcedure;
import net.mcreator.narutoto.procedures.ReturnGokaMekkyakuProcedure;
import net.mcreator.narutoto.procedures.ReturnGoremuCDProcedure;
import net.mcreator.narutoto.procedures.ReturnGoryukaProcedure;
import net.mcreator.narutoto.procedures.ReturnHaijinkagureProcedure;
import net.mcreator.narutoto.procedures.ReturnHakkeFuinProcedure;
import net.mcreator.narutoto.procedures.ReturnHiraishinCountProcedure;
import net.mcreator.narutoto.procedures.ReturnHiraishinTimerProcedure;
import net.mcreator.narutoto.procedures.ReturnHirudoraProcedure;
import net.mcreator.narutoto.procedures.ReturnJukaiKotanProcedure;
import net.mcreator.narutoto.procedures.ReturnJutsuNumberProcedure;
import net.mcreator.narutoto.procedures.ReturnKageNuiProcedure;
import net.mcreator.narutoto.procedures.ReturnKagutsuchiCDProcedure;
import net.mcreator.narutoto.procedures.ReturnKaitenCDProcedure;
import net.mcreator.narutoto.procedures.ReturnKamuiTransferProcedure;
import net.mcreator.narutoto.procedures.ReturnKazeNoYaibaProcedure;
import net.mcreator.narutoto.procedures.ReturnKirinCDProcedure;
import net.mcreator.narutoto.procedures.ReturnKonohaSenpuProcedure;
import net.mcreator.narutoto.procedures.ReturnKuramaHealthProcedure;
import net.mcreator.narutoto.procedures.ReturnMizuranpaProcedure;
import net.mcreator.narutoto.procedures.ReturnMokujohekiProcedure;
import net.mcreator.narutoto.procedures.ReturnNineTailsCDProcedure;
import net.mcreator.narutoto.procedures.ReturnRaijuTsuigaProcedure;
import net.mcreator.narutoto.procedures.ReturnRaikyuProcedure;
import net.mcreator.narutoto.procedures.ReturnRasenganCDProcedure;
import net.mcreator.narutoto.procedures.ReturnRetsudoTenshoProcedure;
import net.mcreator.narutoto.procedures.ReturnSageCrouchProcedure;
import net.mcreator.narutoto.procedures.ReturnSashikiProcedure;
import net.mcreator.narutoto.procedures.ReturnSekizoProcedure;
import net.mcreator.narutoto.procedures.ReturnSharinganGenjutsuProcedure;
import net.mcreator.narutoto.procedures.ReturnShichuroProcedure;
import net.mcreator.narutoto.procedures.ReturnShinkuhaProcedure;
import net.mcreator.narutoto.procedures.ReturnShinraTenseiProcedure;
import net.mcreator.narutoto.procedures.ReturnShurikenCDProcedure;
import net.mcreator.narutoto.procedures.ReturnSuidanhaProcedure;
import net.mcreator.narutoto.procedures.ReturnSuiroProcedure;
import net.mcreator.narutoto.procedures.ReturnSuiryudanProcedure;
import net.mcreator.narutoto.procedures.ReturnSummoningCDProcedure;
import net.mcreator.narutoto.procedures.ReturnTailedHealthProcedure;
import net.mcreator.narutoto.procedures.ReturnTarenganCDProcedure;
import net.mcreator.narutoto.procedures.ReturnTimerProcedure;
import net.mcreator.narutoto.procedures.ReturnUraRengeProcedure;
import net.mcreator.narutoto.procedures.ReturnYagaiProcedure;
import net.mcreator.narutoto.procedures.SusanooNameReturnProcedure;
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

@Mod.EventBusSubscriber({Dist.CLIENT})
public class InfoOverlay {
	// RenderGuiEvent.Pre is posted before the GUI is rendered, and HIGHEST priority makes this
	// listener run ahead of lower-priority listeners of the same event. Whatever those listeners
	// and the GUI draw afterwards is therefore composited over this panel.
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Every vertical argument below is h minus a constant, so the whole panel shifts together
		// with h. With h = 240, for example, the bar row sits at 188, the cost line at 210, the
		// health row at 176 and the training row at 166.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// These defaults stay in place when there is no local player: world remains null and x, y,
		// z remain 0. They reach only the two health procedures further down, which take world and
		// position in addition to the player.
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// entity is read fresh on each frame and may be null. The check below guards only the
		// world and position reads; every procedure call further down receives entity as is, so
		// what is shown without a player depends on how those procedures treat null.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			// World and position are read per frame, so the health procedures get the player's
			// current world and coordinates rather than values from an earlier frame.
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing is turned off and depth writes are masked. The flat panel is then neither
		// hidden by depth values already in the buffer nor writes its own into it.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		// Blending has to be enabled for the blend factors set next to have any effect on the
		// textures and text drawn below.
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Color uses the usual source-alpha / one-minus-source-alpha factors, so transparent
		// texture pixels let earlier layers show through. Alpha uses ONE and ZERO, so the
		// destination alpha is replaced by the source alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
				GlStateManager.DestFactor.ZERO);
		// The shader color multiplies into what is drawn, so it is reset to 1, 1, 1, 1 to keep a
		// tint left by earlier rendering out of this panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);

		// This master gate wraps every draw call; when it is false nothing is drawn. The state
		// changes above and the restore at the end still run, so the render state is balanced
		// either way.
		if (IfShowInfoProcedure.execute(entity)) {
			// This chakra_bar layer is drawn before the frame texture, so the frame and the
			// unconditional chakra_bar1 layer are composited over it. Moving this block below them
			// would change what is visible on top.
			if (IfShowChakra0Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			// The frame texture is drawn on every frame the master gate passes. Its numeric
			// arguments start 3 below the bars' first pair (21 vs 24, h - 55 vs h - 52) and its
			// size pair is 140 by 35 against the bars' 125 by 11.
			event.getGuiGraphics().m_280163_(
					new ResourceLocation("narutoto:textures/screens/xin_zeng_zhuan_an__6.png"),
					21, h - 55, (float) 0, (float) 0, 140, 35, 140, 35);
			// chakra_bar1 is drawn on every frame the master gate passes, above the frame. Each
			// conditional bar after it repeats its exact numeric arguments, so all of them land on
			// the same spot, and the last one whose gate passes is composited on top.
			event.getGuiGraphics().m_280163_(
					new ResourceLocation("narutoto:textures/screens/chakra_bar1.png"), 24, h - 52,
					(float) 0, (float) 0,
					125, 11, 125, 11);
			// The order here is 3 before 2, then 4 through 10. If the gates for 2 and 3 both pass,
			// chakra_bar2 ends up over chakra_bar3, so the visible layer depends on this sequence
			// and not on the numbers in the names.
			if (IfShowChakra3Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar3.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			if (IfShowChakra2Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar2.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			// Gates 4 through 10 are checked in ascending order, and each passing one is drawn
			// over whatever bar layer was drawn before it.
			if (IfShowChakra4Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar4.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			if (IfShowChakra5Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar5.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			if (IfShowChakra6Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar6.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			if (IfShowChakra7Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar7.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			if (IfShowChakra8Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar8.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			if (IfShowChakra9Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar9.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			// chakra_bar10 is the last bar layer, so when its gate passes it is composited over
			// every other bar drawn in this frame.
			if (IfShowChakra10Procedure.execute(entity)) {
				event.getGuiGraphics().m_280163_(
						new ResourceLocation("narutoto:textures/screens/chakra_bar10.png"), 24, h - 52,
						(float) 0, (float) 0,
						125, 11, 125, 11);
			}
			// The chakra value is drawn five times. Four copies with color -16777216 are each
			// offset by one step: 60,h-51; 60,h-49; 61,h-50; 59,h-50. A fifth copy with -1 at
			// 60,h-50 goes last so it covers the middle of the four, and ReturnChakraProcedure is
			// evaluated anew for each of the five calls.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnChakraProcedure.execute(entity), 60, h - 51, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnChakraProcedure.execute(entity), 60, h - 49, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnChakraProcedure.execute(entity), 61, h - 50, -16777216, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnChakraProcedure.execute(entity), 59, h - 50, -16777216, false);
			// The value -1 is shared with the cost, jutsu number and training texts, unlike the
			// -16777216 of the four offset copies drawn just before.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnChakraProcedure.execute(entity), 60, h - 50, -1, false);
			// The selection line at 24, h - 40 shares the color value -205 and the row h - 40 with
			// the two name lines drawn later at x 64.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnChooseProcedure.execute(entity), 24, h - 40, -205, false);
			// The cost line is unconditional and sits at x 24 on h - 30, the row where the
			// readouts below are drawn at x 148.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnCostProcedure.execute(entity), 24, h - 30, -1, false);
			// From here on most readouts reuse 148, h - 30. The code does not exclude several
			// gates passing in one frame; then their texts are drawn over one another in block
			// order, with the later block on top.
			if (IfShowRasenganCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnRasenganCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowShurikenCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnShurikenCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowChoCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnChoCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowTarenganCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnTarenganCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowFrogCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnFrogCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowFireballCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnFireballCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowChidoriCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnChidoriCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowKirinCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKirinCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowAmaterasuCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnAmaterasuCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowKagutsuchiCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKagutsuchiCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowNineTailsCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnNineTailsCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowSummoningCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSummoningCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowDaiendanProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnDaiendanProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowGamayuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnGamayuProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			// This readout, like Daitoppa, KamuiTransfer, GokaMekkyaku and ShinraTensei further
			// down, passes -65485 instead of the -52429 the other readouts at this spot use.
			if (IfShowSharinganGenjutsuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSharinganGenjutsuProcedure.execute(entity), 148, h - 30, -65485,
						false);
			}
			// The jutsu number is drawn on every frame the master gate passes, at 158, h - 58.
			// That is 10 to the right of and 28 above the readout position 148, h - 30.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					ReturnJutsuNumberProcedure.execute(entity), 158, h - 58, -1, false);
			// Although this block sits between two unconditional lines, it draws at the shared
			// readout spot 148, h - 30 like the cooldown blocks.
			if (IfShowDaitoppaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnDaitoppaProcedure.execute(entity), 148, h - 30, -65485, false);
			}
			// This name and the EightGatesName line further down are both unconditional with
			// identical arguments 64, h - 40, -205. Whatever both procedures return is drawn at
			// the same place, with the Eight Gates text last.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					SusanooNameReturnProcedure.execute(entity), 64, h - 40, -205, false);
			if (IfShowMizuranpaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnMizuranpaProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowSuiryudanProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSuiryudanProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowRetsudoTenshoProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnRetsudoTenshoProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowDoryuhekiProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnDoryuhekiProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowRaikyuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnRaikyuProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowKazeNoYaibaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKazeNoYaibaProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowSuiroProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSuiroProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowGoryukaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnGoryukaProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowDoryoDangoProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnDoryoDangoProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			// Drawn after the Susanoo name at the same spot, so where both produce visible text
			// this one is on top.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
					EightGatesNameReturnProcedure.execute(entity), 64, h - 40, -205, false);
			if (IfShowEightGatesCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnEightGatesCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowUraRengeProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnUraRengeProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowKonohaSenpuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKonohaSenpuProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowAsaKujakuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnAsaKujakuProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowHirudoraProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnHirudoraProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowSekizoProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSekizoProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowYagaiProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnYagaiProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			// Health readouts use row h - 64, above the bar row. Unlike the other procedures,
			// ReturnTailedHealthProcedure and ReturnKuramaHealthProcedure also take world and x,
			// y, z, which are null and zero when there is no player.
			if (IfShowTailedHealthProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, ReturnTailedHealthProcedure
						.execute(world, x, y, z, entity), 24, h - 64, -52429, false);
			}
			// The Eight training gate is called separately for each of its two texts: crouch at x
			// 24 and jump at x 72, both on h - 74, 48 apart.
			if (IfShowEightTrainingProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnEightCrouchProcedure.execute(entity), 24, h - 74, -1, false);
			}
			if (IfShowEightTrainingProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnEightJumpProcedure.execute(entity), 72, h - 74, -1, false);
			}
			// The Sage crouch, Hiraishin timer and Byakugo timer texts also use x 24 on h - 74,
			// the slot of the Eight crouch text. If more than one of these gates passes, the texts
			// overlap, with later blocks on top.
			if (IfShowSageTrainingProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSageCrouchProcedure.execute(entity), 24, h - 74, -1, false);
			}
			// As with the Eight training pair, the Hiraishin gate is called once for the timer at
			// x 24 and again for the count at x 72.
			if (IfShowHiraishinTrainingProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnHiraishinTimerProcedure.execute(entity), 24, h - 74, -1, false);
			}
			if (IfShowHiraishinTrainingProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnHiraishinCountProcedure.execute(entity), 72, h - 74, -1, false);
			}
			if (IfShowKamuiTransferProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKamuiTransferProcedure.execute(entity), 148, h - 30, -65485, false);
			}
			if (IfShowGokaMekkyakuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnGokaMekkyakuProcedure.execute(entity), 148, h - 30, -65485, false);
			}
			if (IfShowShinraTenseiProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnShinraTenseiProcedure.execute(entity), 148, h - 30, -65485, false);
			}
			// Readouts from here go back to -52429 at 148, h - 30.
			if (IfShowKaitenCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKaitenCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowHakkeKushoCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						RerutnHakkeKushoCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowGoremuCDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnGoremuCDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShow64CDProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						Return64CDProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			// This text shares row h - 64 and x 24 with the tailed-health text. When both gates
			// pass, this one is drawn later and lands on top.
			if (IfShowKuramaHealthProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKuramaHealthProcedure.execute(world, x, y, z, entity), 24, h - 64, -52429, false);
			}
			// ReturnTimerProcedure fills the x 24 slot on h - 74 that the training texts above
			// also use.
			if (IfShowByakugoTimerProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnTimerProcedure.execute(entity), 24, h - 74, -1, false);
			}
			// From Haijinkagure to KageNui each readout again uses -52429 at 148, h - 30, in the
			// same one-gate-one-text pattern.
			if (IfShowHaijinkagureProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnHaijinkagureProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowShinkuhaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnShinkuhaProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowMokujohekiProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnMokujohekiProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowSashikiProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSashikiProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowShichuroProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnShichuroProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowJukaiKotanProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnJukaiKotanProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowRaijuTsuigaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnRaijuTsuigaProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowSuidanhaProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnSuidanhaProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowChibakuProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnChibakuProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			if (IfShowHakkeFuinProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnHakkeFuinProcedure.execute(entity), 148, h - 30, -52429, false);
			}
			// Last readout at 148, h - 30. A block added after it would be drawn over all earlier
			// readouts at that spot.
			if (IfShowKageNuiProcedure.execute(entity)) {
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_,
						ReturnKageNuiProcedure.execute(entity), 148, h - 30, -52429, false);
			}
		}

		// RenderSystem settings are global, so each change made at the start is undone here: depth
		// writes back on, default blend function, depth test on, blending off and shader color
		// reset. Rendering after this handler then does not inherit the panel's setup.
		RenderSystem.depthMask(true);
		// The default blend factors are restored before blending is turned off. Later code that
		// enables blending again then starts from the default factors and not from the separate
		// alpha factors set above.
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
