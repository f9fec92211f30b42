// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.enchantment.Enchantment: an enchantment kind (kept on stacks by id and level).
package net.minecraft.world.item.enchantment;

public abstract class Enchantment {
	private final String name;

	protected Enchantment(String name) {
		this.name = name;
	}

	public String m_44704_() {
		return "enchantment.minecraft." + name;
	}

	public int m_6586_() {
		return 1;
	}

	public boolean m_6589_() {
		return false;
	}
}
