// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.network.PlayMessages: the spawn message that entities' client factories take.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		private final Entity entity;

		public SpawnEntity(Entity e) {
			this.entity = e;
		}

		public Entity getEntity() {
			return entity;
		}
	}
}
