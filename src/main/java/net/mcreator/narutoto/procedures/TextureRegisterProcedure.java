/*
 * Client-only mod-bus listener that adds player render layers. On AddLayers it fetches the
 * renderer for both the "default" and "slim" skin models. Each one that is a PlayerRenderer is
 * handed to PlayerLayerRegistryProcedure.registerAll, so both arm models get the same layers.
 */
package net.mcreator.narutoto.procedures;

import net.mcreator.narutoto.client.PlayerLayerRegistryProcedure;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TextureRegisterProcedure {
	@SubscribeEvent
	public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
		add(event, "default");
		add(event, "slim");
	}

	private static void add(EntityRenderersEvent.AddLayers event, String skin) {
		LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>> renderer = event.getSkin(skin);
		// getSkin may return null or another renderer type, and the instanceof test skips both
		// cases.
		if (renderer instanceof PlayerRenderer pr)
			PlayerLayerRegistryProcedure.registerAll(pr);
	}
}
