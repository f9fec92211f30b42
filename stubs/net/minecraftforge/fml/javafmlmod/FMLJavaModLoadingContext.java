// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: hands the mod its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLLoader;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	/**
	 * This is null until FMLLoader.loadMod builds the bus, whereas Forge hands back the bus of the
	 * mod now loading.
	 */
	public IEventBus getModEventBus() {
		return FMLLoader.modBus;
	}
}
