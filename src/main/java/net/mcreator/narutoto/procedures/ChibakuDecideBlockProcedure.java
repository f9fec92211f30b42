/*
 * Picks up to three block ids from the ground around an entity and saves them in its persistent
 * data under "block_type", "block_type2" and "block_type3". Each loop runs the same random search
 * on its own and writes only its own key. A pick is a block that is not tagged forge:no_chibaku,
 * is not a liquid and has a destroy speed of at least 0.2.
 */
package net.mcreator.narutoto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class ChibakuDecideBlockProcedure {
	/**
	 * Expects "y_ground" to be set in the entity's persistent data beforehand. If it is absent,
	 * the tag read yields 0, so sampling happens around height 0.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double radiusX = 0;
		double radiusY = 0;
		double radiusZ = 0;
		double radiusX2 = 0;
		double radiusY2 = 0;
		double radiusZ2 = 0;
		double radiusX3 = 0;
		double radiusY3 = 0;
		double radiusZ3 = 0;
		// Each loop samples up to 50 random spots around the entity near "y_ground" and stores the first
		// solid, non-liquid block that is not tagged forge:no_chibaku.
		for (int index0 = 0; index0 < 50; index0++) {
			// The offset is an integer from -15 to 15 inclusive, so samples fall in a 31 by 31
			// square. For example, entity X 100.5 plus -15 gives 85.5, which the block position
			// floors to 85.
			radiusX = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
			// Vertical jitter is -2 to 2, a five-block band around y_ground.
			radiusY = entity.getPersistentData().m_128459_("y_ground") + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
			radiusZ = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
			// A destroy speed of at least 0.2 rules out air and instantly broken blocks, both at
			// 0, and blocks with negative hardness such as bedrock.
			if (!world.m_8055_(BlockPos.m_274561_(radiusX, radiusY, radiusZ)).m_204336_(BlockTags.create(new ResourceLocation("forge:no_chibaku")))
					&& world.m_8055_(BlockPos.m_274561_(radiusX, radiusY, radiusZ)).m_60800_(world, BlockPos.m_274561_(radiusX, radiusY, radiusZ)) >= 0.2
					&& !(world.m_8055_(BlockPos.m_274561_(radiusX, radiusY, radiusZ)).m_60734_() instanceof LiquidBlock)) {
				// Stored as the registry id string, for example "minecraft:stone". If all 50
				// samples fail, the key keeps whatever value it had before.
				entity.getPersistentData().m_128359_("block_type", ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(radiusX, radiusY, radiusZ)).m_60734_()).toString());
				break;
			}
		}
		// Repeats the same search independently, so "block_type2" may name the same block as
		// "block_type".
		for (int index1 = 0; index1 < 50; index1++) {
			radiusX2 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
			radiusY2 = entity.getPersistentData().m_128459_("y_ground") + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
			radiusZ2 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
			if (!world.m_8055_(BlockPos.m_274561_(radiusX2, radiusY2, radiusZ2)).m_204336_(BlockTags.create(new ResourceLocation("forge:no_chibaku")))
					&& world.m_8055_(BlockPos.m_274561_(radiusX2, radiusY2, radiusZ2)).m_60800_(world, BlockPos.m_274561_(radiusX2, radiusY2, radiusZ2)) >= 0.2
					&& !(world.m_8055_(BlockPos.m_274561_(radiusX2, radiusY2, radiusZ2)).m_60734_() instanceof LiquidBlock)) {
				entity.getPersistentData().m_128359_("block_type2", ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(radiusX2, radiusY2, radiusZ2)).m_60734_()).toString());
				break;
			}
		}
		// Third independent search, filling "block_type3" by the same rules.
		for (int index2 = 0; index2 < 50; index2++) {
			radiusX3 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
			radiusY3 = entity.getPersistentData().m_128459_("y_ground") + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
			radiusZ3 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -15, 15);
			if (!world.m_8055_(BlockPos.m_274561_(radiusX3, radiusY3, radiusZ3)).m_204336_(BlockTags.create(new ResourceLocation("forge:no_chibaku")))
					&& world.m_8055_(BlockPos.m_274561_(radiusX3, radiusY3, radiusZ3)).m_60800_(world, BlockPos.m_274561_(radiusX3, radiusY3, radiusZ3)) >= 0.2
					&& !(world.m_8055_(BlockPos.m_274561_(radiusX3, radiusY3, radiusZ3)).m_60734_() instanceof LiquidBlock)) {
				entity.getPersistentData().m_128359_("block_type3", ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(radiusX3, radiusY3, radiusZ3)).m_60734_()).toString());
				break;
			}
		}
	}
}
