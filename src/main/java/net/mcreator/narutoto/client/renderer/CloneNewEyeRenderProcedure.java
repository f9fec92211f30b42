/*
 * Draws a single textured square over the head bone of a CloneNewEntity, with the texture chosen
 * from the owning entity's player variables. renderForBone runs per bone and skips every bone
 * except the head. It then reads the owner's capability and asks resolveEyeTexture for a texture,
 * stopping when that returns null. Next it clamps the owner's offset and scale values, moves the
 * pose to the head pivot plus those offsets, and has drawEyeQuad emit four vertices into a buffer
 * of its own render type. Apart from the static texture and limit constants, nothing is kept
 * between calls.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.narutoto.entity.CloneNewEntity;
import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.RenderUtils;

/**
 * Draws the owner's eye texture on the clone's head bone, using the owner's sharingan_offset_* and sharingan_scale values.
 */
public class CloneNewEyeRenderProcedure extends GeoRenderLayer<CloneNewEntity> {
    private static final ResourceLocation SHARINGAN_TWO = new ResourceLocation("narutoto", "textures/entities/two_sharingan.png");
    private static final ResourceLocation SHARINGAN_ONE = new ResourceLocation("narutoto", "textures/entities/one_sharingan.png");
    private static final ResourceLocation MANGEKYO_SASUKE = new ResourceLocation("narutoto", "textures/entities/mangekyou_sasuke.png");
    private static final ResourceLocation MANGEKYO_OBITO = new ResourceLocation("narutoto", "textures/entities/mangekyou_obito.png");
    private static final ResourceLocation MANGEKYO_SASUKE_ONE = new ResourceLocation("narutoto", "textures/entities/mangekyou_sasuke1.png");
    private static final ResourceLocation MANGEKYO_OBITO_ONE = new ResourceLocation("narutoto", "textures/entities/mangekyou_obito1.png");
    private static final ResourceLocation ETERNAL_SASUKE = new ResourceLocation("narutoto", "textures/entities/eternal_sasuke.png");
    private static final ResourceLocation ETERNAL_SASUKE_ONE = new ResourceLocation("narutoto", "textures/entities/eternal_sasuke1.png");
    private static final ResourceLocation RINNEGAN = new ResourceLocation("narutoto", "textures/entities/rinnegan2.png");
    private static final ResourceLocation BYAKUGAN_TWO = new ResourceLocation("narutoto", "textures/entities/byakugan2.png");
    private static final ResourceLocation BYAKUGAN_ONE = new ResourceLocation("narutoto", "textures/entities/byakugan1.png");
    private static final ResourceLocation SAGE_EYES_ONE = new ResourceLocation("narutoto", "textures/entities/sage_eyes1.png");
    private static final ResourceLocation SAGE_EYES_TWO = new ResourceLocation("narutoto", "textures/entities/sage_eyes2.png");
    /** Default vertical offset of the eye plane from the head pivot. */
    private static final double BASE_Y_OFFSET = 0.25d;
    /**
     * Both offsets are clamped to this range, so the eye moves at most 0.25 either way from its
     * base position on each axis.
     */
    private static final double MIN_OFFSET = -0.25d;
    private static final double MAX_OFFSET = 0.25d;
    /**
     * Range for sharingan_scale. The value multiplies the 2.1 half-size in drawEyeQuad, which
     * gives half-sizes from 1.05 to 3.15.
     */
    private static final double MIN_SCALE = 0.5d;
    private static final double MAX_SCALE = 1.5d;

    public CloneNewEyeRenderProcedure(GeoRenderer<CloneNewEntity> renderer) {
        super(renderer);
    }

    @Override
    public void renderForBone(PoseStack poseStack, CloneNewEntity cloneEntity, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // The name test ignores case, so a bone named Head qualifies as well as head. A null
        // entity or a null bone is dropped first.
        if (cloneEntity == null || bone == null || !"head".equalsIgnoreCase(bone.getName()))
            return;
        // The variables come from the owner returned by m_269323_. With no owner there is nothing
        // to read, and no eye is drawn.
        Entity owner = cloneEntity.m_269323_();
        if (owner == null)
            return;
        // When the owner lacks the capability, a fresh PlayerVariables takes its place, so the
        // texture then depends only on that object's initial field values.
        NarutotoModVariables.PlayerVariables vars = owner.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NarutotoModVariables.PlayerVariables());
        ResourceLocation eyeTex = resolveEyeTexture(vars);
        if (eyeTex == null)
            return;
        // Besides bounding the value, clamp turns NaN or an infinite value into the minimum, so a
        // broken offset lands at -0.25.
        double x = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
        double y = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
        float sc = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);
        poseStack.m_85836_();
        RenderUtils.translateToPivotPoint(poseStack, bone);
        // The fixed -0.26 z shift comes after the pivot move and before the user offsets, so x and
        // y only slide the quad within its plane.
        poseStack.m_85837_(0.0, 0.0, -0.26d);
        // y is subtracted from the base, so raising offset_y lowers the eye. For example, offset_y
        // 0.1 gives 0.25 - 0.1 = 0.15, and the clamped extreme 0.25 gives 0.0.
        poseStack.m_85837_(x, BASE_Y_OFFSET - y, 0.0d);
        drawEyeQuad(poseStack, bufferSource, eyeTex, packedLight, sc);
        poseStack.m_85849_();
    }

    /**
     * Checks run in a fixed priority: if_sharigan 4, 3, 2 and 1 as exact double matches, then
     * if_byakugan, then senin_mode. A sharingan value that matches none of these, such as 2.5,
     * falls through to the byakugan and sage tests. Each transplant flag selects the single-eye
     * variant.
     */
    private static ResourceLocation resolveEyeTexture(NarutotoModVariables.PlayerVariables vars) {
        if (vars.if_sharigan == 4.0d)
            return RINNEGAN;
        if (vars.if_sharigan == 3.0d)
            return vars.sharingan_transplant ? ETERNAL_SASUKE_ONE : ETERNAL_SASUKE;
        if (vars.if_sharigan == 2.0d) {
            // mangekyo_owner is lowercased, so Sasuke and SASUKE both match. A null or unknown
            // owner falls back to the plain sharingan textures.
            String owner = vars.mangekyo_owner == null ? "" : vars.mangekyo_owner.toLowerCase();
            if ("sasuke".equals(owner))
                return vars.sharingan_transplant ? MANGEKYO_SASUKE_ONE : MANGEKYO_SASUKE;
            if ("obito".equals(owner))
                return vars.sharingan_transplant ? MANGEKYO_OBITO_ONE : MANGEKYO_OBITO;
            return vars.sharingan_transplant ? SHARINGAN_ONE : SHARINGAN_TWO;
        }
        if (vars.if_sharigan == 1.0d)
            return vars.sharingan_transplant ? SHARINGAN_ONE : SHARINGAN_TWO;
        if (vars.if_byakugan == 1.0d)
            return vars.byakugan_transplant ? BYAKUGAN_ONE : BYAKUGAN_TWO;
        if (vars.senin_mode == 1.0d)
            return (!vars.sharingan_transplant && !vars.byakugan_transplant) ? SAGE_EYES_TWO : SAGE_EYES_ONE;
        return null;
    }

    private static void drawEyeQuad(PoseStack poseStack, MultiBufferSource bufferSource, ResourceLocation texture, int packedLight, float scale) {
        VertexConsumer consumer = bufferSource.m_6299_(RenderType.m_110458_(texture));
        // At scale 1 the square spans -2.1 to 2.1 on each axis. halfY always equals half, so the
        // quad stays square at every scale.
        float half = 2.1f * scale;
        float halfY = 2.1f * scale;
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        int overlay = OverlayTexture.f_118083_;
        float nx = 0.0F, ny = 0.0F, nz = -1.0F;
        // The corners run (-half, halfY), (half, halfY), (half, -halfY), (-half, -halfY) and are
        // paired with the values (0,0), (1,0), (1,1), (0,1) in that order. All four corners share
        // the same 255 values, the same overlay and light, and the normal components nx, ny, nz.
        consumer.m_252986_(matrix4f, -half, halfY, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(0.0f, 0.0f).m_86008_(overlay).m_85969_(packedLight).m_252939_(matrix3f, nx, ny, nz).m_5752_();
        consumer.m_252986_(matrix4f, half, halfY, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(1.0f, 0.0f).m_86008_(overlay).m_85969_(packedLight).m_252939_(matrix3f, nx, ny, nz).m_5752_();
        consumer.m_252986_(matrix4f, half, -halfY, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(1.0f, 1.0f).m_86008_(overlay).m_85969_(packedLight).m_252939_(matrix3f, nx, ny, nz).m_5752_();
        consumer.m_252986_(matrix4f, -half, -halfY, 0.0f).m_6122_(255, 255, 255, 255).m_7421_(0.0f, 1.0f).m_86008_(overlay).m_85969_(packedLight).m_252939_(matrix3f, nx, ny, nz).m_5752_();
    }

    private static double clamp(double value, double min, double max) {
        // Non-finite input returns min even for positive infinity, so clamp(+Infinity, -0.25,
        // 0.25) is -0.25. Finite values are bounded: an offset of 0.4 becomes 0.25, and a scale of
        // 2.0 becomes 1.5.
        if (Double.isNaN(value) || Double.isInfinite(value))
            return min;
        return Math.max(min, Math.min(max, value));
    }
}
