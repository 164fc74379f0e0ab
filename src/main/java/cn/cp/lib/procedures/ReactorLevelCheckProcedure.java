/*
 * Rates the structure under a position from 0 to 4 by checking square layers of blocks tagged
 * cp_lib:reactor_core_base_blocks, each centred on x and z: 3×3 at y-1, 5×5 at y-2, 7×7 at y-3 and
 * 9×9 at y-4. The level counts complete layers from the top down and stops at the first layer with
 * a gap, so all 164 blocks give 4.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;

public class ReactorLevelCheckProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		boolean LackOfMetalBlock = false;
		double level = 0;
		double sx = 0;
		double sz = 0;
		LackOfMetalBlock = false;
		sx = -1;
		// break ends only the z loop; the x loop keeps going, but the flag stays true once set.
		for (int index0 = 0; index0 < 3; index0++) {
			sz = -1;
			for (int index1 = 0; index1 < 3; index1++) {
				if (!world.m_8055_(BlockPos.m_274561_((x + sx), (y - 1), (z + sz))).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
					LackOfMetalBlock = true;
					break;
				}
				sz = sz + 1;
			}
			sx = sx + 1;
		}
		// Each deeper layer is checked only after the one above is complete; e.g. full 3×3 and 5×5
		// layers with a gap in the 7×7 give 2.
		if (LackOfMetalBlock) {
			level = 0;
		} else {
			sx = -2;
			for (int index2 = 0; index2 < 5; index2++) {
				sz = -2;
				for (int index3 = 0; index3 < 5; index3++) {
					if (!world.m_8055_(BlockPos.m_274561_((x + sx), (y - 2), (z + sz))).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
						LackOfMetalBlock = true;
						break;
					}
					sz = sz + 1;
				}
				sx = sx + 1;
			}
			if (LackOfMetalBlock) {
				level = 1;
			} else {
				sx = -3;
				for (int index4 = 0; index4 < 7; index4++) {
					sz = -3;
					for (int index5 = 0; index5 < 7; index5++) {
						if (!world.m_8055_(BlockPos.m_274561_((x + sx), (y - 3), (z + sz))).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
							LackOfMetalBlock = true;
							break;
						}
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				if (LackOfMetalBlock) {
					level = 2;
				} else {
					sx = -4;
					for (int index6 = 0; index6 < 9; index6++) {
						sz = -4;
						for (int index7 = 0; index7 < 9; index7++) {
							if (!world.m_8055_(BlockPos.m_274561_((x + sx), (y - 4), (z + sz))).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:reactor_core_base_blocks")))) {
								LackOfMetalBlock = true;
								break;
							}
							sz = sz + 1;
						}
						sx = sx + 1;
					}
					if (LackOfMetalBlock) {
						level = 3;
					} else {
						level = 4;
					}
				}
			}
		}
		return level;
	}
}
