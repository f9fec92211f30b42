/*
 * Draws the head model part a second time with a mask texture, slightly enlarged, for a player
 * whose sharingan or byakugan is off while the matching transplant flag is set. Offsets and scale
 * come from the sharingan_* variables, clamped as in the eye layers, and a Y offset above 0.03
 * switches to the down texture. Instead of a flat quad, it builds a pose that offsets and scales
 * around the head's pivot along the head's own axes. It then lets the head part apply its own
 * pivot and rotation as it renders.
 */
package net.mcreator.narutoto.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.narutoto.network.NarutotoModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class EyeMaskRenderProcedure extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {

    private static final ResourceLocation WRAP_UP = new ResourceLocation("narutoto", "textures/entities/eye_mask_up.png");
    /**
     * Used when the clamped Y offset exceeds DOWN_SWITCH_THRESHOLD; WRAP_UP otherwise.
     */
    private static final ResourceLocation WRAP_DOWN = new ResourceLocation("narutoto", "textures/entities/eye_mask_down.png");

    private static final double MIN_OFFSET = -0.25D;
    private static final double MAX_OFFSET = 0.25D;
    private static final double MIN_SCALE = 0.5D;
    /**
     * Same ranges as the eye layers, so a given stored offset or scale is clamped the same way
     * here.
     */
    private static final double MAX_SCALE = 1.5D;

    // Порог смещения для DOWN
    private static final double DOWN_SWITCH_THRESHOLD = 0.03D;

    public EyeMaskRenderProcedure(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {

        if (player == null || player.m_20145_()) return;
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ != null && player.m_20177_(minecraft.f_91074_)) return;

        var vars = player.getCapability(NarutotoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new NarutotoModVariables.PlayerVariables());

        // Example: if_sharigan 0.0 with sharingan_transplant true draws the mask, while
        // if_sharigan 1.0 with that flag skips unless the byakugan pair also qualifies.
        boolean active = (vars.if_sharigan == 0.0 && vars.sharingan_transplant)
                || (vars.if_byakugan == 0.0 && vars.byakugan_transplant);
        if (!active) return;

        double offsetX = clamp(vars.sharingan_offset_x, MIN_OFFSET, MAX_OFFSET);
        double offsetY = clamp(vars.sharingan_offset_y, MIN_OFFSET, MAX_OFFSET);
        float scale = (float) clamp(vars.sharingan_scale, MIN_SCALE, MAX_SCALE);

        // Strict comparison: 0.05 picks WRAP_DOWN, while 0.03 and below, including the -0.25 that
        // NaN clamps to, pick WRAP_UP.
        ResourceLocation texture = (offsetY > DOWN_SWITCH_THRESHOLD) ? WRAP_DOWN : WRAP_UP;

        ModelPart head = ((PlayerModel<?>) this.m_117386_()).f_102808_;

        VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));

        // Pivot coordinates are divided by 16 to convert model pixels into the pose stack's units.
        double PX = head.f_104200_ / 16.0;
        double PY = head.f_104201_ / 16.0;
        double PZ = head.f_104202_ / 16.0;

        poseStack.m_85836_();
        poseStack.m_85837_(PX, PY, PZ);
        // Rotates Z, then Y, then X about the pivot, so the offset and scale below act along the
        // head's axes.
        poseStack.m_252781_(Axis.f_252403_.m_252961_(head.f_104205_));
        poseStack.m_252781_(Axis.f_252436_.m_252961_(head.f_104204_));
        poseStack.m_252781_(Axis.f_252529_.m_252961_(head.f_104203_));

        // This shift comes before the scale, so it is in unscaled units: 0.1 moves the mask 0.1 at
        // any scale.
        poseStack.m_85837_(offsetX, offsetY, 0.0D);

        // Масштабируем в системе головы (чуть больше, чтобы маска лежала поверх),
        // затем откатываем поворот и сдвиг — ModelPart применит их сам при рендере
        float renderScale = scale * 1.01F;
        // Scale 1.0 becomes 1.01 and 1.5 becomes 1.515; the extra 1% puts the mask surface just
        // outside the head.
        poseStack.m_85841_(renderScale, renderScale, renderScale);
        // Undoes the rotations in reverse order (X, Y, Z) and then the pivot shift; without this
        // step the head part's own transform during rendering would apply them twice.
        poseStack.m_252781_(Axis.f_252529_.m_252961_(-head.f_104203_));
        poseStack.m_252781_(Axis.f_252436_.m_252961_(-head.f_104204_));
        poseStack.m_252781_(Axis.f_252403_.m_252961_(-head.f_104205_));
        poseStack.m_85837_(-PX, -PY, -PZ);

        // Renders the head part's geometry with the mask texture into the buffer taken above.
        head.m_104301_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }

    private static double clamp(double v, double min, double max) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return min;
        return Math.max(min, Math.min(max, v));
    }
}
