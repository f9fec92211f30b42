// Stand-in for Forge 1.20.1 (47.x)'s mod loader (FML): finds the @Mod class and its subscribers on the classpath, builds the mod and fires its loading events.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public class FMLLoader {
	/** The mod's event bus; FMLJavaModLoadingContext.get().getModEventBus() returns it. */
	public static IEventBus modBus;
	public static Object modInstance;
	public static String modId;
	/** What the registration events collected, for the launcher and the client part. */
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
	public static final Map<ParticleType<?>, Object> PARTICLE_PROVIDERS = new LinkedHashMap<>();
	/** EntityAttributeCreationEvent fills the vanilla table that LivingEntity reads. */
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ENTITY_ATTRIBUTES = DefaultAttributes.SUPPLIERS;
	/** The renderers built from ENTITY_RENDERERS (and the player renderers), handed to EntityRenderersEvent.AddLayers. */
	public static final Map<EntityType<?>, EntityRenderer<?>> BUILT_RENDERERS = new LinkedHashMap<>();
	public static final Map<String, EntityRenderer<? extends Player>> PLAYER_RENDERERS = new LinkedHashMap<>();
	/** Each item's client render hooks, handed over once by its initializeClient at client setup. */
	public static final Map<Item, IClientItemExtensions> CLIENT_ITEMS = new LinkedHashMap<>();
	/** Vanilla registry order (BuiltInRegistries), which Forge follows for RegisterEvent; others come after, sorted. */
	private static final List<String> REGISTRY_ORDER = List.of("sound_event", "fluid", "mob_effect", "block", "enchantment", "entity_type", "item", "potion", "particle_type", "block_entity_type", "painting_variant", "menu", "recipe_type",
			"recipe_serializer", "attribute", "creative_mode_tab");

	/** Loads the mod under basePackage as Forge does for a physical client; returns the @Mod instance. */
	public static Object loadMod(String basePackage) {
		net.minecraft.server.Bootstrap.m_135870_(); // the game's own entries come first
		List<Class<?>> classes = scan(basePackage);
		Class<?> modClass = null;
		// When several classes carry @Mod, the last in name order wins and only it is built,
		// whereas Forge builds every mod it finds.
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				modClass = c;
		if (modClass == null)
			throw new IllegalStateException("No @Mod class under " + basePackage);
		modId = modClass.getAnnotation(Mod.class).value();
		modBus = new EventBus();
		try {
			modInstance = modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Constructing " + modClass.getName() + " failed", e.getCause() != null ? e.getCause() : e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s == null || !(s.modid().isEmpty() || s.modid().equals(modId)))
				continue;
			// The dist is fixed to CLIENT here, as in DistExecutor, so a subscriber listed only
			// for DEDICATED_SERVER is always skipped.
			if (s.value().length > 0 && !Arrays.asList(s.value()).contains(Dist.CLIENT))
				continue;
			try {
				// as Forge's automatic subscriber does, the class is initialised (a class of game rules registers them so)
				Class.forName(c.getName(), true, c.getClassLoader());
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			} catch (Throwable t) {
				// A subscriber that fails to load or register is only logged here and loading goes
				// on, whereas Forge's automatic subscriber stops loading with an error.
				System.err.println("[FMLLoader] skipped subscriber " + c.getName() + ": " + t);
			}
		}
		modBus.post(new RegisterCapabilitiesEvent());
		for (ForgeRegistry<?> registry : registriesInOrder())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent(ENTITY_ATTRIBUTES));
		setup(new FMLCommonSetupEvent());
		setup(new FMLClientSetupEvent());
		// Only registered items get their client hooks, and only after both setups, whereas
		// Forge's Item calls initializeClient from its own constructor on the client.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			item.initializeClient(e -> CLIENT_ITEMS.put(item, e));
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(ENTITY_RENDERERS));
		var d = Minecraft.m_91087_().m_91290_();
		d.buildRenderers(ENTITY_RENDERERS);
		BUILT_RENDERERS.putAll(d.renderers());
		PLAYER_RENDERERS.putAll(d.playerRenderers());
		modBus.post(new EntityRenderersEvent.AddLayers(BUILT_RENDERERS, PLAYER_RENDERERS));
		modBus.post(new RegisterParticleProvidersEvent(PARTICLE_PROVIDERS));
		return modInstance;
	}

	private static void setup(ParallelDispatchEvent event) {
		modBus.post(event);
		// The queued work runs right after this one event's listeners and before the next event,
		// so a future that a listener got completes only then.
		event.runEnqueuedWork();
	}

	private static List<ForgeRegistry<?>> registriesInOrder() {
		Map<ResourceLocation, ForgeRegistry<?>> all = RegistryManager.ACTIVE.getRegistries();
		List<ForgeRegistry<?>> out = new ArrayList<>();
		for (String path : REGISTRY_ORDER) {
			ForgeRegistry<?> r = all.get(new ResourceLocation("minecraft", path));
			if (r != null)
				out.add(r);
		}
		TreeSet<String> rest = new TreeSet<>();
		for (ForgeRegistry<?> r : all.values())
			if (!out.contains(r))
				rest.add(r.getRegistryName().toString());
		for (String name : rest)
			for (ForgeRegistry<?> r : all.values())
				if (r.getRegistryName().toString().equals(name))
					out.add(r);
		return out;
	}

	/** The classes under basePackage, from every directory or jar that the class loader serves it from. */
	private static List<Class<?>> scan(String basePackage) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		TreeSet<String> names = new TreeSet<>();
		for (String file : resources(basePackage.replace('.', '/'), ".class"))
			names.add(className(file));
		List<Class<?>> out = new ArrayList<>();
		for (String n : names) {
			try {
				// Classes are loaded here without being initialised, and one that fails to load is
				// skipped, whereas Forge reads @Mod and subscribers from its scan data without
				// loading any class.
				out.add(Class.forName(n, false, loader));
			} catch (Throwable t) {
				System.err.println("[FMLLoader] skipped class " + n + ": " + t);
			}
		}
		return out;
	}

	/** The resources under the folder path (data, net/mcreator/narutoto) whose names end in suffix, by their path on the classpath, from every directory or jar
	 * that the class loader serves the folder from. */
	public static TreeSet<String> resources(String path, String suffix) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		TreeSet<String> names = new TreeSet<>();
		try {
			Enumeration<URL> roots = loader.getResources(path);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					Path dir = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(dir)) {
						files.filter(p -> p.toString().endsWith(suffix)).forEach(p -> names.add(path + "/" + dir.relativize(p).toString().replace(File.separatorChar, '/')));
					}
				} else if (url.getProtocol().equals("jar")) {
					try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
						for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
							String n = e.nextElement().getName();
							if (n.startsWith(path + "/") && n.endsWith(suffix))
								names.add(n);
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException("Scanning " + path + " failed", e);
		}
		return names;
	}

	private static String className(String file) {
		return file.substring(0, file.length() - ".class".length()).replace('/', '.');
	}
}
