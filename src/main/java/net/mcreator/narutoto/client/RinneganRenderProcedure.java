/*
 * Draws a single rinnegan texture as a square in front of a player's head while the player's
 * if_sharigan variable equals exactly 4. The render method first skips null players, players who
 * are invisible, and players invisible to the local player. It then reads the variables
 * capability, clamps offset and scale, and draws inside a push/pop pair anchored to the model's
 * head part. All early exits come before the push, so the pose stack is never left unbalanced.
 */
package net.mcreator.narutoto.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class RinneganRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private static final ResourceLocation RINNEGAN = new ResourceLocation("narutoto", "textures/entities/rinnegan2.png");

	private static final double BASE_Y_OFFSET = -0.25; // фиксированное экранное смещение вверх

	private static final double MIN_OFFSET = -0.25;
	private static final double MAX_OFFSET = 0.25;
	private static final double MIN_SCALE = 0.5;
	private static final double MAX_SCALE = 1.5;

	public RinneganRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch) {
		if (player == null)
			return;
		Minecraft mc = Minecraft.m_91087_();
		if (player.m_20145_())
			return; // игрок невидим
		if (mc.f_91074_ != null && player.m_20177_(mc.f_91074_))
			return; // невидим для локального игрока

		// A missing capability falls back to a fresh PlayerVariables, whose defaults then decide
		// the gate.
		NarutotoModVariables.PlayerVariables vars = player
				.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables());

		// The comparison is exact on a double, so 3.9 or 4.5 draws nothing; only 4.0 passes.
		if (vars.if_sharigan != 4.0) {
			return;
		}

		// Единственная текстура для Rinnegan
		ResourceLocation rin = RINNEGAN;

		double ox = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
		double oy = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
		// Non-finite settings fall to the lower bound, and finite ones are pinned, so an x offset
		// of -1 becomes -0.25.
		float s = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

		poseStack.m_85836_(); // push

		((PlayerModel) this.m_117386_()).f_102808_.m_104299_(poseStack);

		// The forward step comes after the head part's transform, so it is measured in the head's
		// coordinate space.
		poseStack.m_85837_(0.0D, 0.0D, -0.27D);

		poseStack.m_85837_(ox, BASE_Y_OFFSET + oy, 0.0D);

		// Half-width of the square; scale 1.0 gives a 4.2-unit square in that space.
		float size = 2.1f * s;
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(rin));
		PoseStack.Pose pose = poseStack.m_85850_();
		Matrix4f mat = pose.m_252922_();
		Matrix3f nrm = pose.m_252943_();
		int overlay = OverlayTexture.f_118083_;

		float nx = 0.0F, ny = 0.0F, nz = -1.0F;
		int r = 255, g = 255, b = 255, a = 255;

		// Four corners in turn with texture coordinates (0, 1), (1, 1), (1, 0), (0, 0), opaque
		// white, the player's packed light and a (0, 0, -1) normal.
		builder.m_252986_(mat, -size, +size, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +size, +size, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +size, -size, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, -size, -size, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();

		poseStack.m_85849_(); // pop
	}

	private static double clamp(double v, double lo, double hi) {
		if (Double.isNaN(v) || Double.isInfinite(v))
			return lo;
		return Math.max(lo, Math.min(hi, v));
	}
}
