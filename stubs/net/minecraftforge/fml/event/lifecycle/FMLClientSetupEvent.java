// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: only the members that the mod calls or overrides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends net.minecraftforge.eventbus.api.Event {
}
