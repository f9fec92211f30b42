// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRenderDispatcher: builds the registered renderers and the player renderers, and renders an entity through its renderer (nothing is drawn).
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	private final Map<String, EntityRenderer<? extends net.minecraft.world.entity.player.Player>> playerRenderers = new LinkedHashMap<>();

	/** Builds a renderer from each provider (one that fails is reported and left out) and the "default" and "slim" player renderers. */
	public void buildRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
		renderers.clear();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		providers.forEach((type, provider) -> {
			// A failing provider is logged and skipped; Minecraft instead throws, naming the type.
			try {
				renderers.put(type, provider.m_174009_(context));
			} catch (RuntimeException | LinkageError e) {
				System.err.println("[EntityRenderDispatcher] no renderer for " + type + ": " + e);
			}
		});
		playerRenderers.put("default", new PlayerRenderer(context, false));
		playerRenderers.put("slim", new PlayerRenderer(context, true));
	}

	public Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return renderers;
	}

	public Map<String, EntityRenderer<? extends net.minecraft.world.entity.player.Player>> playerRenderers() {
		return playerRenderers;
	}

	/** getRenderer: a client player's skin renderer, else the one built for the entity's type (null if none). */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> m_114382_(T entity) {
		if (entity instanceof AbstractClientPlayer player)
			return (EntityRenderer<T>) playerRenderers.get(player.m_108564_());
		return (EntityRenderer<T>) renderers.get(entity.m_6095_());
	}

	/** Renders the entity once through its renderer, as a frame would; false if it has none. */
	public <T extends Entity> boolean renderOnce(T entity, float partialTick) {
		EntityRenderer<T> renderer = m_114382_(entity);
		if (renderer == null)
			return false;
		renderer.m_7392_(entity, entity.m_146908_(), partialTick, new PoseStack(), MultiBufferSource.NONE, 15728880);
		return true;
	}
}
