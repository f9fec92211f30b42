/*
 * Supplies the layer shapes for three sharingan models on the client, so renderers can bake those
 * model parts by location.
 */
package net.mcreator.narutoto.init;

import net.mcreator.narutoto.client.model.Modelsharingan_down;
import net.mcreator.narutoto.client.model.Modelsharingan_mid;
import net.mcreator.narutoto.client.model.Modelsharingan_up;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge registers the static handlers below on the mod bus, and only on the client distribution,
 * so a dedicated server never runs this code.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class NarutotoModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelsharingan_down.LAYER_LOCATION, Modelsharingan_down::createBodyLayer);
		event.registerLayerDefinition(Modelsharingan_mid.LAYER_LOCATION, Modelsharingan_mid::createBodyLayer);
		event.registerLayerDefinition(Modelsharingan_up.LAYER_LOCATION, Modelsharingan_up::createBodyLayer);
	}
}
