// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names (plain blocks; water and lava hold their fluid).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block AIR = f_50016_;
	public static final Block f_49992_ = new Block(Properties.m_284310_().m_60978_(0.5f));
	public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60978_(100f));
	public static final Block f_49991_ = new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_60978_(100f));
	public static final Block f_50083_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_50752_ = new Block(Properties.m_284310_().m_60913_(-1f, 3600000f));
	public static final Block f_49999_ = new Block(Properties.m_284310_().m_60978_(0.2f));
	public static final Block f_50132_ = new Block(Properties.m_284310_().m_60978_(0.2f));
	public static final Block f_50037_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_50038_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_50112_ = register("poppy", new Block(Properties.m_284310_().m_60978_(0.5f))); // the flower that mission 5 asks for
	public static final Block f_50575_ = new Block(Properties.m_284310_().m_60910_());
	public static final Block f_152499_ = new Block(Properties.m_284310_().m_60978_(0.5f));
	// oak wood, oak leaves and grass block: named by the commands that the mod runs (fill, place feature)
	public static final Block f_50011_ = new Block(Properties.m_284310_().m_60978_(2f));
	public static final Block f_50050_ = new Block(Properties.m_284310_().m_60978_(0.2f));
	public static final Block f_50440_ = new Block(Properties.m_284310_().m_60978_(0.6f));

	/**
	 * Only the poppy is registered here, so every other block here has no id and gets
	 * block.unregistered as its description id, while every vanilla block has its id in Minecraft.
	 */
	private static Block register(String id, Block block) {
		net.minecraft.core.registries.BuiltInRegistries.lookup(net.minecraft.core.registries.Registries.BLOCK).register(new net.minecraft.resources.ResourceLocation("minecraft", id), block);
		return block;
	}
}
