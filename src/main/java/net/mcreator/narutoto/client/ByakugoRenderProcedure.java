/*
 * Draws a fixed-size textured square over a player's head for players whose learned_byakugo flag
 * is set, as a layer on the player renderer. It fetches the capability variables and applies the
 * visibility checks. It then moves into the head's frame, shifts the quad forward and down, and
 * emits four vertices between a pose push and pop. Unlike the eye layers, it takes no offset or
 * scale settings.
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

public class ByakugoRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation BYAKUGO_HEAD = new ResourceLocation("narutoto", "textures/entities/byakugo_head.png");

    public ByakugoRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {

        if (player == null) return;
        // Falls back to a fresh default variables object when the capability is absent.
        var vars = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
        // Skips the player when either visibility check holds; the second is run against the
        // client's own player.
        if (player.m_20145_() || player.m_20177_(Minecraft.m_91087_().f_91074_)) return;
        if (!vars.learned_byakugo) return;

        // The pose saved here is restored at the end, which keeps the head transform and shifts
        // out of later layers.
        poseStack.m_85836_();

        // Применяем трансформации головы
        ((PlayerModel<AbstractClientPlayer>) this.m_117386_()).f_102808_.m_104299_(poseStack);
        poseStack.m_85837_(0.0D, 0.0D, -0.27D); // Впереди, близко к поверхности
        // Together with the previous shift, the quad sits at (0, -0.2, -0.27) in head space, a
        // little higher than the eye layers' base of -0.25.
        poseStack.m_85837_(0.0D, -0.2D, 0.0D);  // Чуть ниже

        // Половина размера квада
        float halfW = 2.1f;
        // Fixed half size, so the quad is always 4.2 units on each side in head space.
        float halfH = 2.1f;

        VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(BYAKUGO_HEAD));
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = packedLight;

        float nx = 0, ny = 0, nz = -1;

        // Top-left corner with V = 1; the next three run clockwise to bottom-left with V = 0 on
        // the bottom edge, all opaque white and facing (0, 0, -1).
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

        // Matches the push above; no return sits between them.
        poseStack.m_85849_();
    }
}
