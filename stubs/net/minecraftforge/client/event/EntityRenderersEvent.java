// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.client.event.EntityRenderersEvent: the mod registers renderers, model layers and player render layers (mod bus).
package net.minecraftforge.client.event;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event is also marked as a mod-bus event through IModBusEvent; here it only extends
 * Event.
 */
public abstract class EntityRenderersEvent extends Event {
	/** Collects into the given map (FMLLoader keeps it). */
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> into;

		public RegisterLayerDefinitions(Map<ModelLayerLocation, Supplier<LayerDefinition>> into) {
			this.into = into;
		}

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			into.put(layerLocation, supplier);
		}
	}

	/**
	 * Unlike Forge's event, this offers no way to register block entity renderers.
	 */
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> into;

		public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> into) {
			this.into = into;
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererFactory) {
			into.put(entityType, entityRendererFactory);
		}
	}

	/** The built renderers, by entity type and by player skin name ("default", "slim"), to add layers to. */
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRenderer<?>> renderers;
		private final Map<String, EntityRenderer<? extends Player>> skinMap;

		public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, EntityRenderer<? extends Player>> playerRenderers) {
			this.renderers = renderers;
			this.skinMap = playerRenderers;
		}

		public Set<String> getSkins() {
			return skinMap.keySet();
		}

		@SuppressWarnings("unchecked")
		public <R extends LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>>> R getSkin(String skinName) {
			return (R) skinMap.get(skinName);
		}

		@SuppressWarnings("unchecked")
		public <T extends LivingEntity, R extends LivingEntityRenderer<T, ? extends EntityModel<T>>> R getRenderer(EntityType<? extends T> entityType) {
			return (R) renderers.get(entityType);
		}
	}
}
