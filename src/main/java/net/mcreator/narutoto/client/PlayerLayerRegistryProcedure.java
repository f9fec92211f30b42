/*
 * Holds an ordered list of layer constructors and, when registerAll runs, builds one layer per
 * constructor for the given player renderer and passes it to that renderer.
 */
package net.mcreator.narutoto.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;

public class PlayerLayerRegistryProcedure {
	/**
	 * Filled once by the static block; the list order is the order in which layers are passed on.
	 */
	private static final List<Function<PlayerRenderer, RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>>> LAYERS = new ArrayList<>();
	static {
		LAYERS.add(SharinganRenderProcedure::new);
		LAYERS.add(MangekyoRenderProcedure::new);
		LAYERS.add(EternalRenderProcedure::new);
		LAYERS.add(RinneganRenderProcedure::new);
		LAYERS.add(EyeMaskRenderProcedure::new);
		LAYERS.add(ByakuganRenderProcedure::new);
		LAYERS.add(SageEyeRenderProcedure::new);
		LAYERS.add(ByakugoRenderProcedure::new);
	}
	public static void registerAll(PlayerRenderer pr) {
		for (Function<PlayerRenderer, RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> factory : LAYERS) {
			// Each call constructs a new layer bound to pr, so a second registerAll on the same
			// renderer passes m_115326_ a second set of layers.
			pr.m_115326_(factory.apply(pr));
		}
	}
}
