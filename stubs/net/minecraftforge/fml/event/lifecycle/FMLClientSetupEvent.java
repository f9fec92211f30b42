// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: client setup, fired on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
