/*
 * Builds and animates a one-part model whose single "eyes" strip is textured from a 16 by 16
 * image. The name passed to m_171599_ in createBodyLayer must match the one the constructor looks
 * up, and m_6973_ sets the angles that m_7695_ then draws with.
 */
package net.mcreator.narutoto.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A flat eye strip in front of the head, with the eyes looking ahead. It turns with the head.
 */
public class Modelsharingan_mid<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("narutoto", "modelsharingan_mid"), "main");
	public final ModelPart eyes;

	public Modelsharingan_mid(ModelPart root) {
		this.eyes = root.m_171324_("eyes");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The strip starts 4 units left and 4 up from the pivot and is 8 wide, 1 tall and 0 deep,
		// making a plane at z -4.05. The down and up models differ only in starting at y -3 and
		// -5.
		partdefinition.m_171599_("eyes", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -4.05F, 8.0F, 1.0F, 0.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.eyes.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// Pitch goes through the same degree-to-radian division as yaw: -45° becomes about -0.785.
		this.eyes.f_104203_ = headPitch / (180F / (float) Math.PI);
	}

	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.eyes.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
