// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext: only the members that the mod calls or overrides.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
