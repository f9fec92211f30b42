/*
 * Draws a player dummy as a vanilla player model that copies its owner's look. On each frame the
 * model is swapped between wide and slim to match the owner's skin type, and the texture comes
 * from the owner. An armor layer and a PlayerDummyByakuganRenderProcedure layer are added on top.
 */
package net.mcreator.narutoto.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.narutoto.client.PlayerDummyByakuganRenderProcedure;
import net.mcreator.narutoto.entity.PlayerDummyEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PlayerDummyRenderer extends HumanoidMobRenderer<PlayerDummyEntity, HumanoidModel<PlayerDummyEntity>> {

	private final PlayerModel<PlayerDummyEntity> standardModel;
	private final PlayerModel<PlayerDummyEntity> slimModel;

	public PlayerDummyRenderer(EntityRendererProvider.Context context) {
		// Both models are built up front from two player model layers, the second with the slim
		// flag true. The standard one is handed to the parent as the starting model.
		this(context, new PlayerModel<>(context.m_174023_(ModelLayers.f_171162_), false), new PlayerModel<>(context.m_174023_(ModelLayers.f_171166_), true));
	}

	private PlayerDummyRenderer(EntityRendererProvider.Context context, PlayerModel<PlayerDummyEntity> standardModel, PlayerModel<PlayerDummyEntity> slimModel) {
		super(context, standardModel, 0.5f);
		this.standardModel = standardModel;
		this.slimModel = slimModel;

		// 添加护甲层
		this.m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)),
				context.m_266367_()));
		this.m_115326_(new PlayerDummyByakuganRenderProcedure(this));
	}

	@Override
	public void m_7392_(PlayerDummyEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// 根据玩家模型类型动态切换模型
		if (isSlimSkin(entity)) {
			// The active model field is overwritten on every render call before super runs, so the
			// choice always follows the owner's current skin type.
			this.f_115290_ = this.slimModel;
		} else {
			this.f_115290_ = this.standardModel;
		}
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}

	private boolean isSlimSkin(PlayerDummyEntity entity) {
		LivingEntity owner = entity.m_269323_();
		// False when there is no owner or the owner is not a client player, so such dummies use
		// the standard model.
		return owner instanceof AbstractClientPlayer player && "slim".equals(player.m_108564_());
	}

	@Override
	public ResourceLocation m_5478_(PlayerDummyEntity entity) {
		// 获取主人
		LivingEntity owner = entity.m_269323_();
		// A client player's own skin wins; otherwise the owner's renderer supplies the texture. A
		// Player owner reaches the UUID-based default skin only if that lookup finds no renderer
		// or throws. With no owner, or a failed lookup for a non-player, the fixed texture is
		// used.
		if (owner != null) {
			// 如果主人是客户端玩家，直接使用皮肤
			if (owner instanceof AbstractClientPlayer acp) {
				return acp.m_108560_();
			}

			// 对于非玩家主人（NPC/怪物），使用其渲染器的纹理
			try {
				EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
				EntityRenderer<LivingEntity> renderer = dispatcher.m_114382_(owner);
				if (renderer != null) {
					return renderer.m_5478_(owner);
				}
			} catch (Exception e) {
				// 如果获取渲染器失败，继续使用其他方法
			}

			// 其他玩家作为主人时，使用默认皮肤
			if (owner instanceof Player p) {
				return DefaultPlayerSkin.m_118627_(p.m_20148_());
			}
		}

		// 使用默认纹理
		return new ResourceLocation("narutoto:textures/entities/tou_ming_.png");
	}
}
