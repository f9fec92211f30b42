/*
 * Checks that the client holds a renderer, particle provider or model layer for the mod's content,
 * and renders through them once. The first test filters the entity and particle registries to the
 * narutoto namespace, expects fixed counts, and asks each type for its renderer or for a particle
 * from its provider, building the provider from a sprite registration with an empty SpriteSet
 * where one is registered; it also resolves the three sharingan model layers. The other tests read
 * the player renderers' layer list by reflection and render the client player and a konoha genin
 * whose texture is set through its synced data.
 */
package net.mcreator.narutoto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.narutoto.client.SharinganRenderProcedure;
import net.mcreator.narutoto.client.model.Modelsharingan_down;
import net.mcreator.narutoto.client.model.Modelsharingan_mid;
import net.mcreator.narutoto.client.model.Modelsharingan_up;
import net.mcreator.narutoto.entity.KonohaGeninEntity;
import net.mcreator.narutoto.init.NarutotoModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** The client has a renderer for each of the mod's entity types, a provider for each particle type and its models' layers, and renders through them. */
class RenderingTest {
	@BeforeAll
	static void start() {
		Launcher.start("Dev");
	}

	@Test
	void everyEntityTypeHasItsRendererEveryParticleTypeItsProviderAndEveryModelItsLayer() {
		List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("narutoto")).toList();
		// 151 entity types and 37 particle types are the mod's counts; adding a type needs these
		// numbers raised with it.
		assertEquals(151, types.size());
		for (EntityType<?> type : types)
			assertNotNull(Minecraft.m_91087_().m_91290_().renderers().get(type), type.toString());
		List<ParticleType<?>> particles = ForgeRegistries.PARTICLE_TYPES.getValues().stream().filter(t -> ForgeRegistries.PARTICLE_TYPES.getKey(t).m_135827_().equals("narutoto")).toList();
		assertEquals(37, particles.size());
		for (ParticleType<?> type : particles) {
			// A provider registered for a sprite set is a SpriteParticleRegistration, turned into
			// a provider by giving it an empty SpriteSet; anything else is cast directly.
			Object registered = FMLLoader.PARTICLE_PROVIDERS.get(type);
			@SuppressWarnings("unchecked")
			ParticleProvider<SimpleParticleType> provider = registered instanceof ParticleEngine.SpriteParticleRegistration<?> r
					? ((ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) r).m_107419_(new SpriteSet() {
					})
					: (ParticleProvider<SimpleParticleType>) registered;
			// Each provider must create a particle at 0, 64, 0 with zero speed in the client
			// level.
			assertNotNull(provider.m_6966_((SimpleParticleType) type, Minecraft.m_91087_().f_91073_, 0, 64, 0, 0, 0, 0), type.toString());
		}
		for (ModelLayerLocation layer : List.of(Modelsharingan_down.LAYER_LOCATION, Modelsharingan_mid.LAYER_LOCATION, Modelsharingan_up.LAYER_LOCATION))
			assertNotNull(FMLLoader.LAYER_DEFINITIONS.get(layer).get(), layer.toString());
	}

	@Test
	void thePlayerRenderersCarryTheEyeLayers() throws ReflectiveOperationException {
		// The field is not public in LivingEntityRenderer, hence setAccessible; its value is cast
		// to List and searched for a SharinganRenderProcedure.
		Field layers = LivingEntityRenderer.class.getDeclaredField("f_115291_");
		layers.setAccessible(true);
		for (String skin : List.of("default", "slim"))
			assertTrue(((List<?>) layers.get(Minecraft.m_91087_().m_91290_().playerRenderers().get(skin))).stream().anyMatch(l -> l instanceof SharinganRenderProcedure), skin);
		// renderOnce returning true means the client player rendered through those layers.
		assertTrue(Minecraft.m_91087_().m_91290_().renderOnce(Minecraft.m_91087_().f_91074_, 0));
	}

	@Test
	void anEntityIsRenderedWithTheTextureItsSyncedDataNames() {
		// Made in the client level only for rendering; it is never added to the level.
		KonohaGeninEntity genin = new KonohaGeninEntity(NarutotoModEntities.KONOHA_GENIN.get(), Minecraft.m_91087_().f_91073_);
		genin.setTexture("konoha_genin3");
		EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
		assertTrue(dispatcher.renderOnce(genin, 0));
		// The texture follows the name set through synced data:
		// narutoto:textures/entities/konoha_genin3.png.
		assertEquals(new ResourceLocation("narutoto", "textures/entities/konoha_genin3.png"), dispatcher.m_114382_(genin).m_5478_(genin));
	}
}
