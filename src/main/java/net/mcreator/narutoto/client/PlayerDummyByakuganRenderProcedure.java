/*
 * Draws a square byakugan texture in front of the head of a PlayerDummyEntity, using settings read
 * from the dummy's owner rather than from the dummy itself. The render method returns early when
 * the dummy or its owner is null. It then picks one of two textures from the owner's
 * byakugan_transplant flag and clamps offset and scale with clamp. The drawing happens inside a
 * push/pop pair positioned on the model's head part. Unlike the player layers, it has no mode gate
 * and no invisibility checks, so every dummy with an owner gets the overlay.
 */
package net.mcreator.narutoto.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.narutoto.entity.PlayerDummyEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class PlayerDummyByakuganRenderProcedure extends RenderLayer<PlayerDummyEntity, HumanoidModel<PlayerDummyEntity>> {
	private static final ResourceLocation BYAKUGAN_TWO = new ResourceLocation("narutoto", "textures/entities/byakugan2.png");
	private static final ResourceLocation BYAKUGAN_ONE = new ResourceLocation("narutoto", "textures/entities/byakugan1.png");

	private static final double BASE_Y_OFFSET = -0.25; // то же, что и в игроке

	// клемпы
	private static final double MIN_OFFSET = -0.25;
	private static final double MAX_OFFSET = 0.25;
	private static final double MIN_SCALE = 0.5;
	private static final double MAX_SCALE = 1.5;

	public PlayerDummyByakuganRenderProcedure(RenderLayerParent<PlayerDummyEntity, HumanoidModel<PlayerDummyEntity>> renderer) {
		super(renderer);
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, PlayerDummyEntity dummy, float limbSwing, float limbSwingAmount, float partialTicks,
			float ageInTicks, float netHeadYaw, float headPitch) {
		if (dummy == null)
			return;
		// Without an owner there are no variables to read, so nothing is drawn.
		Entity owner = dummy.m_269323_();
		if (owner == null)
			return;

		// Переменные берутся у владельца куклы
		NarutotoModVariables.PlayerVariables vars = owner.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables());

		// A transplanted byakugan uses byakugan1; otherwise byakugan2 is used.
		ResourceLocation byakugan = vars.byakugan_transplant ? BYAKUGAN_ONE : BYAKUGAN_TWO;
		double ox = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
		double oy = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
		// The sharingan offset and scale fields are reused here, so a scale of 0.2 is raised to
		// 0.5, giving a half-width of 1.05.
		float s = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

		poseStack.m_85836_();
		((HumanoidModel) this.m_117386_()).f_102808_.m_104299_(poseStack);
		poseStack.m_85837_(0.0D, 0.0D, -0.27D);
		// The offsets apply after the head transform and the forward step, so they move the square
		// within the head's own coordinate space.
		poseStack.m_85837_(ox, BASE_Y_OFFSET + oy, 0.0D);

		float size = 2.1f * s;
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(byakugan));
		PoseStack.Pose pose = poseStack.m_85850_();
		Matrix4f mat = pose.m_252922_();
		Matrix3f nrm = pose.m_252943_();
		int overlay = OverlayTexture.f_118083_;

		float nx = 0.0F, ny = 0.0F, nz = -1.0F;
		int r = 255, g = 255, b = 255, a = 255;

		// Same layout as the player layers: four corners in turn, texture coordinates from (0, 1)
		// at (-size, +size) to (1, 0) at (+size, -size), opaque white, the dummy's packed light
		// and a (0, 0, -1) normal.
		builder.m_252986_(mat, -size, +size, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +size, +size, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +size, -size, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, -size, -size, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();

		// Restores the pose pushed above; no return sits between the push and this pop.
		poseStack.m_85849_();
	}

	private static double clamp(double v, double lo, double hi) {
		// NaN or infinity returns lo, and every other value is pinned to [lo, hi].
		if (Double.isNaN(v) || Double.isInfinite(v))
			return lo;
		return Math.max(lo, Math.min(hi, v));
	}
}
