/*
 * Draws the Kurama entity with GeckoLib at 2.3 times its model size, using KuramaModel for
 * geometry and texture. Before anything is drawn, m_7392_ checks the local player and camera and
 * skips the whole entity in one case. In every other case it hands off to the usual GeckoLib path,
 * where preRender sets the scale on each call.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.narutoto.entity.KuramaEntity;
import net.mcreator.narutoto.entity.model.KuramaModel;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class KuramaRenderer extends GeoEntityRenderer<KuramaEntity> {

    public KuramaRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new KuramaModel());
        this.f_114477_ = 0.0f;
    }

    @Override
    public RenderType getRenderType(KuramaEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Passes the texture that m_5478_ reports for this entity to RenderType.m_110473_, and the
        // texture argument is left unused.
        return RenderType.m_110473_(this.m_5478_(animatable));
    }

    @Override
    public void m_7392_(KuramaEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer viewer = mc.f_91074_;

        // This holds only when a local player exists, entity.m_21805_() is non-null and it equals
        // the viewer's m_20148_(). The null checks keep the comparison from failing when no player
        // is loaded or the entity has no such value.
        boolean isOwner = viewer != null && entity.m_21805_() != null && entity.m_21805_().equals(viewer.m_20148_());

        // Solo ocultamos en la primera persona real del jugador local
        boolean isRealFirstPerson = mc.f_91066_.m_92176_() == CameraType.FIRST_PERSON && mc.m_91288_() == viewer;

        // Both tests must hold. The camera type being first person is not enough: m_91288_() must
        // also be the viewer object itself, so views through any other camera entity still draw
        // the model.
        if (isOwner && isRealFirstPerson) {
            return; // no dibujar en tu 1ª persona real
        }

        // Every case not returned above renders normally.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public void preRender(PoseStack poseStack, KuramaEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // This is set again before each super.preRender call, so scaleWidth and scaleHeight are
        // back at 2.3 each frame, whatever changed them in between.
        float kuramaScale = (float) 2.3;
        this.scaleHeight = kuramaScale;
        this.scaleWidth = kuramaScale;
        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    protected float getDeathMaxRotation(KuramaEntity entityLivingBaseIn) {
        // A maximum of zero means the dying entity is not rotated onto its side.
        return 0;
    }
}
