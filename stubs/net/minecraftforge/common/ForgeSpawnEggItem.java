// Stand-in for Forge 1.20.1 (47.x)'s net.minecraftforge.common.ForgeSpawnEggItem: a spawn egg whose entity type is looked up when used (colours unread).
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.typeSupplier = type;
	}

	public EntityType<?> getDefaultType() {
		return typeSupplier.get();
	}
}
