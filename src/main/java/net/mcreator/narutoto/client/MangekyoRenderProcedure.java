/*
 * Draws a textured square in front of a player's head while that player's if_sharigan variable
 * equals 2. The render method skips players who are invisible or invisible to the local player,
 * and reads the player's variables capability. It then chooses a texture through
 * pickMangekyoTexture and clamps the offset and scale values with clamp. Finally it pushes a pose,
 * moves it onto the head part and slightly forward, emits four vertices and pops the pose. Every
 * early return comes before the push, so the pose stack stays balanced.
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

public class MangekyoRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	/**
	 * Owner-specific textures; the variants ending in 1 are chosen when sharingan_transplant is
	 * set.
	 */
	private static final ResourceLocation MANGEKYO_SASUKE = new ResourceLocation("narutoto", "textures/entities/mangekyou_sasuke.png");
	private static final ResourceLocation MANGEKYO_OBITO = new ResourceLocation("narutoto", "textures/entities/mangekyou_obito.png");
	private static final ResourceLocation MANGEKYO_SASUKE_1 = new ResourceLocation("narutoto", "textures/entities/mangekyou_sasuke1.png");
	private static final ResourceLocation MANGEKYO_OBITO_1 = new ResourceLocation("narutoto", "textures/entities/mangekyou_obito1.png");

	// Fallback (если owner не определён) – берём двухсатомовый спрайт
	private static final ResourceLocation FALLBACK = new ResourceLocation("narutoto", "textures/entities/two_sharingan.png");

	private static final double BASE_Y_OFFSET = -0.25; // экранное смещение вверх

	// клемпы
	private static final double MIN_OFFSET = -0.25;
	/**
	 * Offsets are held to plus or minus 0.25 and scale to the range 0.5 to 1.5 by clamp.
	 */
	private static final double MAX_OFFSET = 0.25;
	private static final double MIN_SCALE = 0.5;
	private static final double MAX_SCALE = 1.5;

	public MangekyoRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderer) {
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

		// When the capability is absent, a fresh PlayerVariables is used, so the gate below then
		// depends on that instance's defaults.
		NarutotoModVariables.PlayerVariables vars = player
				.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NarutotoModVariables.PlayerVariables());

		// Активируем только на мангекё (if_sharigan == 2)
		if (vars.if_sharigan != 2.0) {
			return;
		}

		ResourceLocation mangekyo = pickMangekyoTexture(vars);

		// Данные трансформации с клемпом
		double ox = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
		double oy = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
		// A NaN or infinite setting collapses to the lower bound, so a broken scale draws at 0.5
		// and a broken offset at -0.25; a scale of 2.0 becomes 1.5.
		float scale = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

		// ==== МАТРИЦА И ПОЗИЦИОНИРОВАНИЕ ПО ГОЛОВЕ (без поворота к камере) ====
		poseStack.m_85836_(); // push

		// Пивот на голову
		((PlayerModel) this.m_117386_()).f_102808_.m_104299_(poseStack);

		// Чуть перед лицом и экранные смещения
		poseStack.m_85837_(0.0D, 0.0D, -0.27D);
		// The clamped offsets add to the fixed base, so oy 0.1 gives a vertical translation of
		// -0.25 + 0.1 = -0.15.
		poseStack.m_85837_(ox, BASE_Y_OFFSET + oy, 0.0D);

		// Размер плоскости
		float s = 2.1f * scale;

		// Квадрат с выбранной текстурой
		VertexConsumer builder = buffer.m_6299_(RenderType.m_110458_(mangekyo));
		PoseStack.Pose pose = poseStack.m_85850_();
		Matrix4f mat = pose.m_252922_();
		Matrix3f nrm = pose.m_252943_();
		int overlay = OverlayTexture.f_118083_;

		float nx = 0.0F, ny = 0.0F, nz = -1.0F;
		int r = 255, g = 255, b = 255, a = 255;

		// The corners go around the square in turn, with texture coordinate (0, 1) at (-s, +s) and
		// (1, 0) at (+s, -s). Each corner is opaque white and uses the player's packed light and a
		// (0, 0, -1) normal passed through the pose's normal matrix.
		builder.m_252986_(mat, -s, +s, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +s, +s, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 1).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, +s, -s, 0.0f).m_6122_(r, g, b, a).m_7421_(1, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();
		builder.m_252986_(mat, -s, -s, 0.0f).m_6122_(r, g, b, a).m_7421_(0, 0).m_86008_(overlay).m_85969_(packedLight).m_252939_(nrm, nx, ny, nz).m_5752_();

		// Pairs with the push above so that later layers see the pose unchanged.
		poseStack.m_85849_(); // pop
	}

	private static ResourceLocation pickMangekyoTexture(NarutotoModVariables.PlayerVariables vars) {
		boolean transplant = vars.sharingan_transplant;
		// A null owner becomes an empty string, and lowercasing makes the match case-insensitive,
		// so "Sasuke" selects the sasuke texture; any other owner, the empty one included, ends at
		// FALLBACK whatever the transplant flag says.
		String owner = vars.mangekyo_owner == null ? "" : vars.mangekyo_owner.toLowerCase();

		// Текстура по владельцу; при пересадке — вариант с суффиксом 1
		if ("sasuke".equals(owner)) {
			return transplant ? MANGEKYO_SASUKE_1 : MANGEKYO_SASUKE;
		}
		if ("obito".equals(owner)) {
			return transplant ? MANGEKYO_OBITO_1 : MANGEKYO_OBITO;
		}

		// Владелец неизвестен — fallback
		return FALLBACK;
	}

	private static double clamp(double v, double lo, double hi) {
		// Non-finite input returns lo instead of going on; finite input is pinned into [lo, hi],
		// so clamp(0.4, -0.25, 0.25) gives 0.25.
		if (Double.isNaN(v) || Double.isInfinite(v))
			return lo;
		return Math.max(lo, Math.min(hi, v));
	}
}
