// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.TieredItem: an item made of a tier (its uses are the durability).
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Properties p) {
		super(p.m_41499_(tier.m_6609_()));
		this.tier = tier;
	}

	public Tier m_43314_() {
		return tier;
	}
}
