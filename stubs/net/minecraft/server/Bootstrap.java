// Stand-in for Minecraft 1.20.1's net.minecraft.server.Bootstrap: before any mod loads, the game registers its own entries; here the vanilla
// items and entity types that the mod names, which their classes register under their ids when first loaded.
package net.minecraft.server;

public class Bootstrap {
	private static volatile boolean done;

	public static void m_135870_() {
		if (done)
			return;
		done = true;
		for (Class<?> c : new Class<?>[]{net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.Items.class, net.minecraft.world.entity.EntityType.class}) {
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
