// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.HumanoidModel: head, hat, body, arms and legs of a ModelPart tree; the head follows the look.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102809_ = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	/** A humanoid built from the default mesh (GeckoLib's armour renderer starts from one). */
	protected HumanoidModel() {
		this(LayerDefinition.m_171565_(m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_());
	}

	/** createMesh: the parts at their vanilla offsets (boxes are not kept). */
	public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		CubeListBuilder none = CubeListBuilder.m_171558_();
		root.m_171599_("head", none, PartPose.m_171419_(0, yOffset, 0));
		root.m_171599_("hat", none, PartPose.m_171419_(0, yOffset, 0));
		root.m_171599_("body", none, PartPose.m_171419_(0, yOffset, 0));
		root.m_171599_("right_arm", none, PartPose.m_171419_(-5, 2 + yOffset, 0));
		root.m_171599_("left_arm", none, PartPose.m_171419_(5, 2 + yOffset, 0));
		root.m_171599_("right_leg", none, PartPose.m_171419_(-1.9F, 12 + yOffset, 0));
		root.m_171599_("left_leg", none, PartPose.m_171419_(1.9F, 12 + yOffset, 0));
		return mesh;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head turns, where Minecraft also swings arms and legs and poses crouching,
		// riding and held items.
		f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		f_102809_.m_104315_(f_102808_);
	}

	/**
	 * Draws nothing, where Minecraft renders the model's parts.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
