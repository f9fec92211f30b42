/*
 * Draws a sage-eyes texture as a square in front of a player's head while senin_mode equals 1,
 * without checking the if_sharigan value that the other eye layers test. The render method filters
 * out null and invisible players, reads the variables capability and picks one of two textures
 * from the two transplant flags. It then clamps the shared offset and scale settings and draws a
 * quad inside a push/pop pair anchored to the head part. Every early return comes before the push,
 * so the pose stack stays balanced.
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

public class SageEyeRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	/**
	 * The texture choice depends only on whether either transplant flag is set, not on which one.
	 */
	private static final ResourceLocation SAGE_EYES_1 = new ResourceLocation("narutoto", "textures/entities/sage_eyes1.png"); // есть пересадка
	private static final ResourceLocation SAGE_EYES_2 = new ResourceLocation("narutoto", "textures/entities/sage_eyes2.png"); // без пересадки

	private static final double BASE_Y_OFFSET = -0.25; // фикс экранный подъём

	private static final double MIN_OFFSET = -0.25;
	private static final double MAX_OFFSET = 0.25;
	private static final double MIN_SCALE = 0.5;
	private static final double MAX_SCALE = 1.5;

	public SageEyeRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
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

		// If the capability is absent, a fresh PlayerVariables decides the gate with its defaults.
		NarutotoModVariables.PlayerVariables vars = player
				.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables());

		// Включаем Sage Eye только когда senin_mode == 1
		if (vars.senin_mode != 1.0) {
			return;
		}

		// Выбираем текстуру: если пересадка (byakugan_transplant или sharingan_transplant) → sage_eyes1,
		// иначе → sage_eyes2
		boolean hasOwnerName = vars.sharingan_transplant || vars.byakugan_transplant;
		ResourceLocation sage = hasOwnerName ? SAGE_EYES_1 : SAGE_EYES_2;

		// Трансформации с клемпом
		double ox = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
		double oy = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
		// These are the same sharingan offset and scale fields the other eye layers use, so this
		// square sits where theirs do; a NaN scale becomes 0.5 and an x offset of 0.3 becomes
		// 0.25.
		float s = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

		// === ставим плоскость на голову (без ориентации к камере) ===
		poseStack.m_85836_(); // push

		// Пивот на голову
		((PlayerModel) this.m_117386_()).f_102808_.m_104299_(poseStack);

		// Чуть перед лицом + экранные смещения
		poseStack.m_85837_(0.0D, 0.0D, -0.27D);
		poseStack.m_85837_(ox, BASE_Y_OFFSET + oy, 0.0D);

		// Размер плоскости
		float size = 2.1f * s;

		// Вершины/нормали/цвета
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(sage));
		PoseStack.Pose pose = poseStack.m_85850_();
		Matrix4f mat = pose.m_252922_();
		Matrix3f nrm = pose.m_252943_();
		int overlay = OverlayTexture.f_118083_;

		float nx = 0.0F, ny = 0.0F, nz = -1.0F;
		int r = 255, g = 255, b = 255, a = 255;

		// The vertices go around the square in turn with texture coordinates (0, 1), (1, 1), (1,
		// 0), (0, 0). The color is opaque white so the texture shows unchanged, and the light is
		// the player's packed light.
		builder.m_252986_(mat, -size, +size, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +size, +size, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +size, -size, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, -size, -size, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();

		// Restores the pose pushed above so that later layers are unaffected.
		poseStack.m_85849_(); // pop
	}

	private static double clamp(double v, double lo, double hi) {
		// Non-finite values return lo instead of reaching Math.min and Math.max, where a NaN would
		// pass straight through.
		if (Double.isNaN(v) || Double.isInfinite(v))
			return lo;
		return Math.max(lo, Math.min(hi, v));
	}
}
