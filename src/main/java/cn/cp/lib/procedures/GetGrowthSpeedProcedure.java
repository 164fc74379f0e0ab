/*
 * Computes the growth speed score for a crop at (x, y, z) and returns it without rolling or
 * changing any block. The score uses the same weighting as the growth procedures. A base of 22 is
 * adjusted by +24 or -3 from the moisture of the block below, plus up to 54 from moist and dry
 * farmland in the surrounding 3x3x3 cube. Results range from 19 to 100.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class GetGrowthSpeedProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		double dSpeed_moist = 0;
		double dSpeed_farmlandAround = 0;
		double Speed = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double farmland_count = 0;
		double farmland_moist_count = 0;
		// A missing "moisture" property reads -1, so a non-farmland block below counts as dry.
		if ((getPropertyByName(world.m_8055_(BlockPos.m_274561_(x, y - 1, z)), "moisture") instanceof IntegerProperty _getip15
				? (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip15))
				: -1) >= 1) {
			dSpeed_moist = 24;
		} else {
			dSpeed_moist = -3;
		}
		sx = -1;
		farmland_count = 0;
		farmland_moist_count = 0;
		// Count dry and moist farmland in the 3x3x3 area around the position
		for (int count2 = 0; count2 < 3; count2++) {
			sy = -1;
			for (int count3 = 0; count3 < 3; count3++) {
				sz = -1;
				for (int count4 = 0; count4 < 3; count4++) {
					// The tag is built again for each of the 27 positions. Only tagged blocks are
					// counted, whether moist or dry.
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:farmlands")))) {
						if ((getPropertyByName(world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)), "moisture") instanceof IntegerProperty _getip47
								? (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(_getip47))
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
		// Above 18 blocks, moist farmland takes up to 18 slots at weight 3, and dry fills any
		// slots left at weight 1.
		if (farmland_count + farmland_moist_count >= 18) {
			if (farmland_moist_count >= 18) {
				dSpeed_farmlandAround = 54;
			} else {
				dSpeed_farmlandAround = farmland_moist_count * 3 + 18 - farmland_moist_count;
			}
		} else {
			dSpeed_farmlandAround = farmland_count + farmland_moist_count * 3;
		}
		// Example: moist farmland below and 8 moist blocks in the cube, including the one below,
		// gives 24 + 24 + 22 = 70.
		Speed = dSpeed_moist + dSpeed_farmlandAround + 22;
		return Speed;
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
