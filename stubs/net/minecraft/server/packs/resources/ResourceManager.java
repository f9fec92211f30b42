// Stand-in for Minecraft 1.20.1's net.minecraft.server.packs.resources.ResourceManager: the data files on the classpath (data/NAMESPACE/FOLDER/PATH.json), as the server's data packs are read at start.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.FMLLoader;

public class ResourceManager {
	/** Every data/NAMESPACE/FOLDER/PATH.json of the classpath, by NAMESPACE:PATH (as the game names advancements, loot tables and dimensions). */
	public static Map<ResourceLocation, JsonObject> listJson(String folder) {
		Map<ResourceLocation, JsonObject> out = new TreeMap<>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			// Only the classpath is read: world data packs, and the pack order by which the game
			// lets a later pack replace a file, play no part here.
			for (String file : FMLLoader.resources("data", ".json"))
				add(out, file.substring("data/".length()), folder, loader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out;
	}

	/** FILE is NAMESPACE/FOLDER/PATH.json under data/; kept when FOLDER is the one asked for. */
	private static void add(Map<ResourceLocation, JsonObject> out, String file, String folder, ClassLoader loader) throws IOException {
		int slash = file.indexOf('/');
		if (slash < 0 || !file.startsWith(folder + "/", slash + 1))
			return;
		String path = file.substring(slash + folder.length() + 2, file.length() - ".json".length());
		try (InputStream in = loader.getResourceAsStream("data/" + file)) {
			out.put(new ResourceLocation(file.substring(0, slash), path), JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
		}
	}
}
