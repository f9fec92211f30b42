/*
 * Draws a flat textured square in front of a player's head when that player's if_byakugan value is
 * exactly 1.0, as a layer on the player renderer. Each render call reads the player's capability
 * variables and picks one of two textures by the byakugan_transplant flag. It then clamps the
 * shared sharingan offset and scale values, moves the pose into head space and emits four
 * vertices. A pose push and its matching pop bracket every transform, so none of them reaches
 * later layers.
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

public class ByakuganRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    /**
     * Chosen when byakugan_transplant is false; BYAKUGAN_ONE is used when it is true.
     */
    private static final ResourceLocation BYAKUGAN_TWO = new ResourceLocation("narutoto", "textures/entities/byakugan2.png");
    private static final ResourceLocation BYAKUGAN_ONE = new ResourceLocation("narutoto", "textures/entities/byakugan1.png");

    // Базовое смещение по Y (ниже глаз)
    private static final double BASE_Y_OFFSET = -0.25D;
    // Диапазоны для кастомизации
    private static final double MIN_OFFSET = -0.25D;
    /**
     * Offsets outside this range are pulled to its ends, so together with BASE_Y_OFFSET the final
     * Y shift stays between -0.5 and 0.0.
     */
    private static final double MAX_OFFSET = 0.25D;
    private static final double MIN_SCALE = 0.5D;
    /**
     * Bounds for the size multiplier; at the ends the quad's half size is 2.1 × 0.5 = 1.05 or 2.1
     * × 1.5 = 3.15.
     */
    private static final double MAX_SCALE = 1.5D;

    public ByakuganRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
                      float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
                      float netHeadYaw, float headPitch) {

        if (player == null) return;

        Minecraft mc = Minecraft.m_91087_();
        // Skips the player when either visibility check holds; the second check runs against the
        // client's own player, and only when that player exists.
        if (player.m_20145_() || (mc.f_91074_ != null && player.m_20177_(mc.f_91074_)))
            return;

        // A fresh default variables object stands in when the capability is absent, so the reads
        // below always have an object to read.
        var vars = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NarutotoModVariables.PlayerVariables());
        // Exact comparison: only 1.0 draws, while 2.0 or 0.99 both skip.
        if (vars.if_byakugan != 1.0D)
            return;

        // Выбор текстуры по трансплантации
        ResourceLocation texture = vars.byakugan_transplant ? BYAKUGAN_ONE : BYAKUGAN_TWO;

        // Кастомные значения
        double offsetX = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
        // Example: a stored offset of 0.4 becomes 0.25, -1.0 becomes -0.25, and NaN or either
        // infinity becomes -0.25.
        double offsetY = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
        // Reads the same sharingan_scale field as the sharingan layers, so one setting sizes this
        // overlay too.
        float eyeScale = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

        poseStack.m_85836_();

        // Применяем трансформации головы
        ((PlayerModel<AbstractClientPlayer>) this.m_117386_()).f_102808_.m_104299_(poseStack);

        // Сдвиг: чуть вперед и вниз для анатомии глаз, плюс пользовательские смещения
        poseStack.m_85837_(0.0D, 0.0D, -0.27D); // вперед
        // With offsetY 0.1 the net vertical shift is -0.25 + 0.1 = -0.15.
        poseStack.m_85837_(offsetX, BASE_Y_OFFSET + offsetY, 0.0D); // Y — ниже, плюс смещение

        // Половина размера квада с учётом пользовательского масштаба
        float halfW = 2.1F * eyeScale;
        float halfH = 2.1F * eyeScale;

        VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(texture));
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = packedLight;

        float nx = 0, ny = 0, nz = -1;

        // Corners go top-left, top-right, bottom-right, bottom-left in opaque white; V is 1 on the
        // top edge and 0 on the bottom, and all four share the normal (0, 0, -1).
        vc.m_252986_(pose, -halfW, +halfH, 0f).m_6122_(255, 255, 255, 255).m_7421_(0f, 1f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();
        vc.m_252986_(pose, +halfW, +halfH, 0f).m_6122_(255, 255, 255, 255).m_7421_(1f, 1f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();
        vc.m_252986_(pose, +halfW, -halfH, 0f).m_6122_(255, 255, 255, 255).m_7421_(1f, 0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();
        vc.m_252986_(pose, -halfW, -halfH, 0f).m_6122_(255, 255, 255, 255).m_7421_(0f, 0f).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normal, nx, ny, nz).m_5752_();

        // Pops the pose pushed above; no return sits between the push and this pop.
        poseStack.m_85849_();
    }

    private static double clamp(double v, double min, double max) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return min;
        // NaN and infinities are caught first because Math.min and Math.max would pass NaN
        // straight through; finite values are pinned to [min, max].
        return Math.max(min, Math.min(max, v));
    }
}
