/*
 * Randomly advances a crop's age by one stage, for crops whose age is 14 or below, with odds that
 * rise with the soil beneath and around it. The block below adds 24 to a speed score when its
 * moisture is at least 1 and subtracts 3 otherwise. Farmland in the surrounding cube adds to the
 * score. The score is turned into a probability, scaled by the configured growth factor, and
 * checked against Math.random(). On success the age is written back to the world.
 */
package cn.cp.lib.procedures;

import cn.cp.lib.configuration.CropariumConfigConfiguration;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class AdvancedCropGrowingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double dSpeed_farmlandAround = 0;
		double sz = 0;
		double farmland_moist_count = 0;
		double farmland_count = 0;
		double dSpeed_moist = 0;
		double chance = 0;
		// A state with no "age" property reads as -1 and so passes this test.
		if ((getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip23 ? (blockstate.m_61143_(_getip23)) : -1) <= 14) {
			if ((getPropertyByName(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)), "moisture") instanceof IntegerProperty _getip27
							? (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip27))
							: -1) >= 1) {
				dSpeed_moist = 24;
			} else {
				dSpeed_moist = -3;
			}
			sx = -1;
			farmland_count = 0;
			farmland_moist_count = 0;
			// Count dry and moist farmland in the 3x3x3 area around the crop
			for (int count10 = 0; count10 < 3; count10++) {
				sy = -1;
				for (int count11 = 0; count11 < 3; count11++) {
					sz = -1;
					for (int count12 = 0; count12 < 3; count12++) {
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))
								.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:farmlands")))) {
							if ((getPropertyByName(world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)),
									"moisture") instanceof IntegerProperty _getip59
											? (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))
													.m_61143_(_getip59))
											: -1) >= 1) {
								farmland_moist_count = farmland_moist_count + 1;
							} else {
								farmland_count = farmland_count + 1;
							}
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// At most 18 farmland blocks count. Past that, moist ones fill the quota first at
			// weight 3, and dry ones fill the rest at weight 1.
			if (farmland_count + farmland_moist_count >= 18) {
				if (farmland_moist_count >= 18) {
					dSpeed_farmlandAround = 54;
				} else {
					// For example, 10 moist and 10 dry gives 30 + 18 - 10 = 38, the same as 10
					// moist at 3 plus 8 dry at 1.
					dSpeed_farmlandAround = farmland_moist_count * 3 + 18 - farmland_moist_count;
				}
			} else {
				// For example, 4 dry and 5 moist gives 4 + 15 = 19.
				dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
			}
			Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
			// Speed runs from 19 to 100. At 100 the chance is 1 - 0.04 = 0.96. At 20 it is 0, and
			// at 19 it is negative, so the crop never grows.
			chance = 1 - Math.pow(20 / Speed, 2);
			// The chance is multiplied by 10 divided by the configured factor, with the factor
			// raised to at least 1. A factor of 10 leaves the chance as it is, and a factor of 1
			// multiplies it by 10.
			if (Math.random() < chance * (10 / Math.max(CropariumConfigConfiguration.CROP_GROWTH_SPEED_FACTOR.get(), 1))) {
				// The new age comes from the passed-in state. It is then applied to the state read
				// fresh from the world.
				int newVal = (getPropertyByName(blockstate, "age") instanceof IntegerProperty _getip40 ? (blockstate.m_61143_(_getip40)) : -1) + 1;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				// Nothing is written if the block at the position has no "age" property or the new
				// age is not one of its allowed values. This keeps the age from going past the
				// property's maximum.
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _blkPrpt && _blkPrpt.m_6908_().contains(newVal)) {
					world.m_7731_(_bp, _bs.m_61124_(_blkPrpt, newVal), 3);
				}
			}
		}
	}

	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
