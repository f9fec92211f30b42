/*
 * On the client, during the add-layers event, walks every registered entity type and gives each
 * renderer that is a GeoEntityRenderer a HandRenderLayer. Renderers are looked up by reflection:
 * first through public accessor methods by name, then through the event's "renderers" field.
 */
package net.mcreator.narutoto.procedures;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Mod.EventBusSubscriber(modid = "narutoto", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class UniversalGeoPhotonRegisterProcedure {
	private UniversalGeoPhotonRegisterProcedure() {
	}

	@SubscribeEvent
	public static void onAddLayers(EntityRenderersEvent.AddLayers e) {
		// Types with no renderer come back as null and are skipped by the instanceof check.
		for (EntityType<?> t : ForgeRegistries.ENTITY_TYPES.getValues()) {
			EntityRenderer<?> er = lookupRenderer(e, t);
			if (!(er instanceof GeoEntityRenderer ger))
				continue;
			ger.addRenderLayer(new UniversalGeoPhotonClientProcedure.HandRenderLayer(ger));
		}
	}

	// Tries the known accessor method names first, then falls back to the private renderers map
	private static EntityRenderer<?> lookupRenderer(EntityRenderersEvent.AddLayers e, EntityType<?> type) {
		// Each name is tried with getMethod, which sees only public methods. A missing method or a
		// failed invoke is swallowed and the next name is tried.
		for (String m : new String[]{"getEntityRenderer", "getRenderer"}) {
			try {
				Object out = e.getClass().getMethod(m, EntityType.class).invoke(e, type);
				if (out instanceof EntityRenderer<?> er)
					return er;
			} catch (ReflectiveOperationException | RuntimeException ignored) {
			}
		}
		try {
			// Fallback: the event's declared "renderers" field, read as a map keyed by EntityType.
			Field f = EntityRenderersEvent.AddLayers.class.getDeclaredField("renderers");
			f.setAccessible(true);
			Object rm = f.get(e);
			if (rm instanceof Map<?, ?> m) {
				Object out = ((Map<?, ?>) m).get(type);
				if (out instanceof EntityRenderer<?> er)
					return er;
			}
		} catch (ReflectiveOperationException | RuntimeException ignored) {
		}

		// Null means no renderer was found, so this type gets no layer.
		return null;
	}
}
