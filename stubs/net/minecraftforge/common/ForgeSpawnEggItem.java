// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.ForgeSpawnEggItem: a spawn egg whose entity type is looked up when used (colours unread).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.typeSupplier = type;
	}

	public EntityType<?> getDefaultType() {
		return typeSupplier.get();
	}

	/** Spawns the entity against the clicked face; a player not in creative spends the egg. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// Always spawns beside the clicked face; vanilla spawn eggs also set a clicked spawner's
		// mob and spawn inside collision-free blocks such as grass.
		if (context.m_43725_() instanceof ServerLevel level && getDefaultType().m_262496_(level, context.m_8083_().m_121945_(context.m_43719_()), MobSpawnType.SPAWN_EGG) != null
				&& (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_))
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
