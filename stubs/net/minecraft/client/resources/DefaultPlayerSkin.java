// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.DefaultPlayerSkin: the default skin and model for a player id.
package net.minecraft.client.resources;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
	private static boolean slim(UUID id) {
		// Only Steve or Alex here; Minecraft chooses among more default skins.
		return (id.hashCode() & 1) == 1;
	}

	/** getDefaultSkin */
	public static ResourceLocation m_118627_(UUID id) {
		return new ResourceLocation(slim(id) ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
	}

	/** getSkinModelName */
	public static String m_118629_(UUID id) {
		return slim(id) ? "slim" : "default";
	}
}
