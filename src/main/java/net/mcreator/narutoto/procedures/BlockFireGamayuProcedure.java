/*
 * Scatters fire around the spot the entity's vehicle is aiming at, but only when a boolean game
 * rule is on and the entity is riding something. A ray from the vehicle's eyes gives a centre
 * block. Three nested loops walk offsets of -10 to 9 on each axis around it. Each cell that passes
 * a placement check and a 1-in-80 roll becomes fire, keeping any same-named property values of the
 * block it replaces. No state is kept between calls, so each call rolls afresh.
 */
package net.mcreator.narutoto.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockFireGamayuProcedure {
	/**
	 * Returns at once when entity is null. Blocks are read and set through the passed world, while
	 * the ray is cast in the vehicle's own level.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean test = false;
		double pos_x = 0;
		double pos_y = 0;
		double pos_z = 0;
		double base_fire = 0;
		// Reads the game rule from the level data. When it is false nothing else runs, so no fire
		// is placed.
		if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
			if (entity.m_20202_() != null) {
				// Randomly places fire in a 20x20x20 area around the block the vehicle is looking at
				pos_x = -10;
				// The index counters only drive iteration; the real offsets start at -10 and rise
				// by one per step, covering -10 through 9. With a target at x=100 the columns run
				// from 90 to 109, so the box reaches one block further on the negative side.
				for (int index0 = 0; index0 < 20; index0++) {
					pos_y = -10;
					for (int index1 = 0; index1 < 20; index1++) {
						pos_z = -10;
						for (int index2 = 0; index2 < 20; index2++) {
							// The range is inclusive, 1 to 80, so the later test base_fire == 1
							// gives each of the 8000 cells about a 1.25 percent chance, around 100
							// cells per call before the placement check.
							base_fire = Mth.m_216271_(RandomSource.m_216327_(), 1, 80);
							// Each coordinate re-runs the same clip. It goes from the vehicle's
							// eye position along its view vector scaled to 30 blocks, uses visual
							// block shapes and ignores fluids; on a miss the block at the ray's
							// end is used. A cell qualifies when the block below it is not air,
							// neither it nor the block above can occlude, and the block above is
							// not already fire, so fire sits on top of something in open space.
							if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_9236_()
									.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
											entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)), ClipContext.Block.VISUAL,
											ClipContext.Fluid.NONE, entity.m_20202_()))
									.m_82425_().m_123341_() + pos_x,
									entity.m_20202_().m_9236_()
											.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
													entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)), ClipContext.Block.VISUAL,
													ClipContext.Fluid.NONE, entity.m_20202_()))
											.m_82425_().m_123342_() + pos_y - 1,
									entity.m_20202_().m_9236_()
											.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
													entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)), ClipContext.Block.VISUAL,
													ClipContext.Fluid.NONE, entity.m_20202_()))
											.m_82425_().m_123343_() + pos_z)).m_60734_() == Blocks.f_50016_)
									&& !(world
											.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_() + pos_x,
													entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
																	entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
																	ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
															.m_82425_().m_123342_() + pos_y,
													entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
																	entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
																	ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
															.m_82425_().m_123343_() + pos_z))
											.m_60815_())
									&& !(world
											.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123341_() + pos_x,
													entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
																	entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
																	ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
															.m_82425_().m_123342_() + pos_y + 1,
													entity.m_20202_().m_9236_()
															.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
																	entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
																	ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
															.m_82425_().m_123343_() + pos_z))
											.m_60815_())
									&& (world.m_8055_(BlockPos.m_274561_(entity.m_20202_().m_9236_()
											.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
													entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)), ClipContext.Block.VISUAL,
													ClipContext.Fluid.NONE, entity.m_20202_()))
											.m_82425_().m_123341_() + pos_x,
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123342_() + pos_y + 1,
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_() + pos_z))
									.m_60734_() != Blocks.f_50083_)
									&& base_fire == 1) {
								{
									// Same target plus offsets as tested above, with no vertical
									// shift, so fire goes into the cell itself.
									final BlockPos _bp = BlockPos.m_274561_(entity.m_20202_().m_9236_()
											.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
													entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)), ClipContext.Block.VISUAL,
													ClipContext.Fluid.NONE, entity.m_20202_()))
											.m_82425_().m_123341_() + pos_x,
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123342_() + pos_y,
											entity.m_20202_().m_9236_()
													.m_45547_(new ClipContext(entity.m_20202_().m_20299_(1f),
															entity.m_20202_().m_20299_(1f).m_82549_(entity.m_20202_().m_20252_(1f).m_82490_(30)),
															ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity.m_20202_()))
													.m_82425_().m_123343_() + pos_z);
									BlockState _bs = Blocks.f_50083_.m_49966_();
									BlockState _bso = world.m_8055_(_bp);
									// Walks every property of the replaced state and looks up a
									// fire property with the same name; names fire lacks are
									// skipped.
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
										Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
										if (property != null && _bs.m_61143_(property) != null)
											try {
												// A value the fire property rejects throws, and the
												// empty catch leaves that property at fire's
												// default.
												_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Flag 3 updates neighbours and sends the change to clients.
									world.m_7731_(_bp, _bs, 3);
								}
							}
							// Each inner offset is reset to -10 before its loop, so every outer
							// step scans a full row again.
							pos_z = pos_z + 1;
						}
						pos_y = pos_y + 1;
					}
					pos_x = pos_x + 1;
				}
			}
		}
	}
}
