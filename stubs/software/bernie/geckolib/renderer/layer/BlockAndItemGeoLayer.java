// Stand-in for GeckoLib 4's software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer: for each bone, asks for the
// item stack and block state to show on it and hands each non-null one to renderStackForBone / renderBlockForBone
// (which draw nothing here).
package software.bernie.geckolib.renderer.layer;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class BlockAndItemGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
	protected final BiFunction<GeoBone, T, ItemStack> stackForBone;
	protected final BiFunction<GeoBone, T, BlockState> blockForBone;

	public BlockAndItemGeoLayer(GeoRenderer<T> renderer) {
		this(renderer, (bone, animatable) -> null, (bone, animatable) -> null);
	}

	public BlockAndItemGeoLayer(GeoRenderer<T> renderer, BiFunction<GeoBone, T, ItemStack> stackForBone, BiFunction<GeoBone, T, BlockState> blockForBone) {
		super(renderer);
		this.stackForBone = stackForBone;
		this.blockForBone = blockForBone;
	}

	@Nullable
	protected ItemStack getStackForBone(GeoBone bone, T animatable) {
		return this.stackForBone.apply(bone, animatable);
	}

	@Nullable
	protected BlockState getBlockForBone(GeoBone bone, T animatable) {
		return this.blockForBone.apply(bone, animatable);
	}

	@Override
	public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, float partialTick,
			int packedLight, int packedOverlay) {
		ItemStack stack = getStackForBone(bone, animatable);
		BlockState blockState = getBlockForBone(bone, animatable);
		// The pose is not moved to the bone here, while GeckoLib wraps these calls in
		// pushPose/popPose with the bone's transforms applied.
		if (stack != null)
			renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
		if (blockState != null)
			renderBlockForBone(poseStack, bone, blockState, animatable, bufferSource, partialTick, packedLight, packedOverlay);
	}

	/**
	 * Nothing is drawn here, while GeckoLib draws the stack with the item renderer, and its
	 * renderBlockForBone draws the block state.
	 */
	protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, T animatable, @Nullable MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
	}

	protected void renderBlockForBone(PoseStack poseStack, GeoBone bone, BlockState state, T animatable, @Nullable MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
	}
}
