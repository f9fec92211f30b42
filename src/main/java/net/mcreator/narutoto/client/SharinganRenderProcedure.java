/*
 * Draws a flat textured square over a player's face as a layer of the player renderer. The render
 * callback reads the player's mod capability, stops unless two visibility checks pass and the
 * sharigan flag is 1, and picks one of two textures by the transplant flag. It then moves the pose
 * onto the model's head, offsets and scales it from per-player values, emits four vertices and
 * restores the pose.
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

public class SharinganRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation TEX_TWO = new ResourceLocation("narutoto", "textures/entities/two_sharingan.png");
    private static final ResourceLocation TEX_ONE = new ResourceLocation("narutoto", "textures/entities/one_sharingan.png");

    // Базовая высота глаз на голове (по целым пикселям /16)
    private static final double BASE_Y_OFFSET = -0.25D;

    /**
     * The parent renderer passed to super later supplies the player model whose head part anchors
     * the quad.
     */
    public SharinganRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> render) {
        super(render);
    }

    @Override
    public void m_6494_(PoseStack matrixStack, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        NarutotoModVariables.PlayerVariables playerVars = entityIn.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());

        Minecraft minecraft = Minecraft.m_91087_();
        // Drawing goes ahead only when the first entity check is false and, if a local player
        // exists, the second check against that player is also false.
        boolean flag = !entityIn.m_20145_() && (minecraft.f_91074_ == null || !entityIn.m_20177_(minecraft.f_91074_));
        if (!flag)
            return;

        if (playerVars.if_sharigan != 1)
            return;

        ResourceLocation texture = playerVars.sharingan_transplant ? TEX_ONE : TEX_TWO;

        // --- рендер quad, прикреплённого к черепу ---
        matrixStack.m_85836_();
        // привязываем к позиции головы
        (((PlayerModel<AbstractClientPlayer>) this.m_117386_()).f_102808_).m_104299_(matrixStack);

        // смещаем перед лицом и двигаем по голове на заданное смещение
        matrixStack.m_85837_(0.0, 0.0, -0.27D);
        // Y is the base plus the player's value, e.g. 0.1 gives -0.25 + 0.1 = -0.15; X is the
        // player's offset unchanged.
        matrixStack.m_85837_(playerVars.sharingan_offset_x, BASE_Y_OFFSET + playerVars.sharingan_offset_y, 0.0);

        // Масштабирование (ограничим диапазон)
        float s = (float) Math.max(0.5D, Math.min(1.5D, playerVars.sharingan_scale));
        // Scale is clamped to 0.5..1.5, e.g. 2.0 becomes 1.5 and 0.2 becomes 0.5; Z stays 1 so
        // only the face-plane size changes.
        matrixStack.m_85841_(s, s, 1.0f);

        // половина размера “глаза”
        float half = 2.1f;

        VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(texture));
        PoseStack.Pose pose = matrixStack.m_85850_();
        Matrix4f mat = pose.m_252922_();
        Matrix3f nrm = pose.m_252943_();

        int overlay = OverlayTexture.f_118083_;

        // нормаль смотрит по -Z
        float nx = 0.0f, ny = 0.0f, nz = -1.0f;

        // quad
        vb.m_252986_(mat, -half, half, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(0.0f, 1.0f).m_86008_(overlay).m_85969_(packedLightIn).m_252939_(nrm, nx, ny, nz).m_5752_();
        // Corners run top-left, top-right, bottom-right, bottom-left, with v = 1 on top and u
        // rising left to right; at scale 1 the square is 4.2 wide, at 1.5 it is 6.3.
        vb.m_252986_(mat, half, half, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(1.0f, 1.0f).m_86008_(overlay).m_85969_(packedLightIn).m_252939_(nrm, nx, ny, nz).m_5752_();
        vb.m_252986_(mat, half, -half, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(1.0f, 0.0f).m_86008_(overlay).m_85969_(packedLightIn).m_252939_(nrm, nx, ny, nz).m_5752_();
        vb.m_252986_(mat, -half, -half, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(0.0f, 0.0f).m_86008_(overlay).m_85969_(packedLightIn).m_252939_(nrm, nx, ny, nz).m_5752_();

        // Pops the pose pushed before the head transform so offset and scale do not reach later
        // layers; the early returns all come before that push.
        matrixStack.m_85849_();
    }
}
