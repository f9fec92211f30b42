// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer: takes the wearer's equipment in
// preRender; for each bone asks which armour stack it carries, then its slot, the model that the stack's client extensions
// hand out for it (a GeckoLib piece's armour renderer) and the model part it follows; an armour renderer is prepared for the
// wearer and rendered (nothing is drawn).
package software.bernie.geckolib.renderer.layer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.renderer.GeoRenderer;

public class ItemArmorGeoLayer<T extends LivingEntity & GeoAnimatable> extends GeoRenderLayer<T> {
	// The vanilla armour models handed to the client extensions (inner for the legs)
	protected static HumanoidModel<LivingEntity> innerArmorModel;
	protected static HumanoidModel<LivingEntity> outerArmorModel;
	@Nullable
	protected ItemStack mainHandStack;
	@Nullable
	protected ItemStack offhandStack;
	@Nullable
	protected ItemStack helmetStack;
	@Nullable
	protected ItemStack chestplateStack;
	@Nullable
	protected ItemStack leggingsStack;
	@Nullable
	protected ItemStack bootsStack;

	public ItemArmorGeoLayer(GeoRenderer<T> geoRenderer) {
		super(geoRenderer);
	}

	@Nullable
	protected ItemStack getArmorItemForBone(GeoBone bone, T animatable) {
		return null;
	}

	protected EquipmentSlot getEquipmentSlotForBone(GeoBone bone, ItemStack stack, T animatable) {
		// Always CHEST in this stub, whatever the stack; GeckoLib returns the armour slot whose
		// item on the wearer is this stack, falling back to CHEST.
		return EquipmentSlot.CHEST;
	}

	protected ModelPart getModelPartForBone(GeoBone bone, EquipmentSlot slot, ItemStack stack, T animatable, HumanoidModel<?> baseModel) {
		return baseModel.f_102810_;
	}

	protected HumanoidModel<?> getModelForItem(GeoBone bone, EquipmentSlot slot, ItemStack stack, T animatable) {
		if (innerArmorModel == null) {
			innerArmorModel = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0), 64, 32).m_171564_());
			outerArmorModel = new HumanoidModel<>(LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0), 64, 32).m_171564_());
		}
		return IClientItemExtensions.of(stack).getHumanoidArmorModel(animatable, stack, slot, slot == EquipmentSlot.LEGS ? innerArmorModel : outerArmorModel);
	}

	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {
		this.mainHandStack = animatable.m_6844_(EquipmentSlot.MAINHAND);
		this.offhandStack = animatable.m_6844_(EquipmentSlot.OFFHAND);
		this.helmetStack = animatable.m_6844_(EquipmentSlot.HEAD);
		this.chestplateStack = animatable.m_6844_(EquipmentSlot.CHEST);
		this.leggingsStack = animatable.m_6844_(EquipmentSlot.LEGS);
		this.bootsStack = animatable.m_6844_(EquipmentSlot.FEET);
	}

	@Override
	public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {
		ItemStack armorStack = getArmorItemForBone(bone, animatable);
		if (armorStack == null)
			return;
		EquipmentSlot slot = getEquipmentSlotForBone(bone, armorStack, animatable);
		HumanoidModel<?> model = getModelForItem(bone, slot, armorStack, animatable);
		getModelPartForBone(bone, slot, armorStack, animatable, model);
		// Only a GeckoLib armour renderer gets drawn here, and the model part found above goes
		// unused; GeckoLib also draws plain armour on that model part.
		if (model instanceof GeoArmorRenderer<?> armorRenderer) {
			armorRenderer.prepForRender(animatable, armorStack, slot, model);
			armorRenderer.m_7695_(poseStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
		}
	}
}
