// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.ClientLevel: the client side's level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	/** entitiesForRendering */
	public Iterable<Entity> m_104735_() {
		return m_8583_();
	}
}
