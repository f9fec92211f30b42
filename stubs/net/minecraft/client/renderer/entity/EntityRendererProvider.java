// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRendererProvider: builds an entity renderer from a Context.
package net.minecraft.client.renderer.entity;

import java.util.function.Supplier;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLLoader;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	/** create */
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		private static final ModelManager MODEL_MANAGER = new ModelManager();

		public Context() {
		}

		/** getModelManager */
		public ModelManager m_266367_() {
			return MODEL_MANAGER;
		}

		/** bakeLayer: the mod's registered layer definition; any other layer (the vanilla ones) is a humanoid. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			Supplier<LayerDefinition> definition = FMLLoader.LAYER_DEFINITIONS.get(layer);
			if (definition != null)
				return definition.get().m_171564_();
			// Every other layer gets the same player mesh; Minecraft bakes that layer's own
			// definition and throws when none exists.
			return LayerDefinition.m_171565_(PlayerModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64).m_171564_();
		}
	}
}
