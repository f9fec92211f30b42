/*
 * Draws a textured square in front of a player's head when that player's if_sharigan value is
 * exactly 3.0, using one of two textures chosen by sharingan_transplant. On each render call it
 * reads the capability variables and clamps the stored offsets and scale into fixed ranges. It
 * then enters the head's frame, shifts the quad forward and down by a base amount plus the
 * offsets, and emits four vertices. All transforms sit between one pose push and its matching pop.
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

public class EternalRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation ETERNAL_SASUKE = new ResourceLocation("narutoto", "textures/entities/eternal_sasuke.png");
    /**
     * Used when sharingan_transplant is true; ETERNAL_SASUKE otherwise.
     */
    private static final ResourceLocation ETERNAL_SASUKE_1 = new ResourceLocation("narutoto", "textures/entities/eternal_sasuke1.png");

    // Базовое смещение по Y (ниже глаз)
    private static final double BASE_Y_OFFSET = -0.25D;
    // Диапазоны для кастомизации
    private static final double MIN_OFFSET = -0.25D;
    /**
     * Each offset axis is held inside ±0.25, so the final vertical shift with BASE_Y_OFFSET ranges
     * from -0.5 to 0.0.
     */
    private static final double MAX_OFFSET = 0.25D;
    private static final double MIN_SCALE = 0.5D;
    /**
     * Scale bounds; the quad's half size spans 1.05 to 3.15.
     */
    private static final double MAX_SCALE = 1.5D;

    public EternalRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {

        if (player == null) return;

        // Не рендерить для невидимых и для себя
        Minecraft mc = Minecraft.m_91087_();
        // Returns early when either visibility check holds; the second check is skipped while the
        // client has no own player.
        if (player.m_20145_() || (mc.f_91074_ != null && player.m_20177_(mc.f_91074_)))
            return;

        // A missing capability yields a new default variables object rather than an empty result.
        var vars = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NarutotoModVariables.PlayerVariables());
        // Рендерить только если if_sharigan == 3
        if (vars.if_sharigan != 3.0)
            return;

        // Подменяем текстуру при трансплантации
        ResourceLocation texture = vars.sharingan_transplant ? ETERNAL_SASUKE_1 : ETERNAL_SASUKE;

        // Кастомизация
        double offsetX = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
        // Example: a stored 0.1 stays 0.1, 0.3 becomes 0.25, and NaN becomes -0.25, the lower
        // bound.
        double offsetY = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
        // Narrowed to float only after clamping, so the quad maths below stays in float.
        float eyeScale = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

        poseStack.m_85836_();

        // Позиционирование глаз
        ((PlayerModel<AbstractClientPlayer>) this.m_117386_()).f_102808_.m_104299_(poseStack);
        // Applied after the head transform, so "forward" is along the head's own Z axis and turns
        // with it.
        poseStack.m_85837_(0.0D, 0.0D, -0.27D); // Вперёд
        // With offsetY -0.1 the net vertical shift is -0.25 - 0.1 = -0.35; offsetX moves the quad
        // sideways.
        poseStack.m_85837_(offsetX, BASE_Y_OFFSET + offsetY, 0.0D); // Под глаза + offset

        float halfW = 2.1f * eyeScale;
        // Example: scale 1.2 gives a half size of 2.52, a square 5.04 wide.
        float halfH = 2.1f * eyeScale;

        VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(texture));
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = packedLight;

        float nx = 0, ny = 0, nz = -1;

        // First of four corners, in the order top-left, top-right, bottom-right, bottom-left; U
        // runs from 0 to 1 left to right and V from 1 at the top to 0 at the bottom, with full
        // white colour and the normal (0, 0, -1) passed through the pose's normal matrix.
        vc.m_252986_(pose, -halfW, +halfH, 0f).m_6122_(255, 255, 255, 255)
                .m_7421_(0f, 1f).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();
        vc.m_252986_(pose, +halfW, +halfH, 0f).m_6122_(255, 255, 255, 255)
                .m_7421_(1f, 1f).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();
        vc.m_252986_(pose, +halfW, -halfH, 0f).m_6122_(255, 255, 255, 255)
                .m_7421_(1f, 0f).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();
        vc.m_252986_(pose, -halfW, -halfH, 0f).m_6122_(255, 255, 255, 255)
                .m_7421_(0f, 0f).m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();

        // Restores the pose pushed before the head transform.
        poseStack.m_85849_();
    }

    private static double clamp(double v, double min, double max) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return min;
        // Returns min for NaN and both infinities, since NaN would slip through Math.min and
        // Math.max; finite values are pinned to [min, max].
        return Math.max(min, Math.min(max, v));
    }
}
