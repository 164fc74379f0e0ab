/*
 * Adjusts the "moisture" value of the block at a position each time it runs. It first passes a
 * block tagged cp_lib:crops directly above to CropGrowingProcedure. It then searches a 9×2×9 box
 * for a block, or an m_6425_ result, tagged cp_lib:required_by_lavafarmlands. With such a source
 * in range, moisture rises by one up to 7. Without one, it falls by one per call, and at 0 the
 * block is handed to FarmlandChangesToRawProcedure.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class LavaRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		// Only a block tagged cp_lib:crops exactly one above is grown, and this happens before any
		// moisture change.
		if (world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
			CropGrowingProcedure.execute(world, x, (y + 1), z, world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)));
		}
		found = false;
		// The box spans x-4..x+4 and z-4..z+4 on layers y and y+1; break ends only the innermost
		// loop, but found stays true, so the outcome is unchanged.
		sx = -4;
		for (int index0 = 0; index0 < 9; index0++) {
			sy = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				sz = -4;
				for (int index2 = 0; index2 < 9; index2++) {
					if (world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))).m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_lavafarmlands"))) || world.m_6425_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))).m_76188_().m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_lavafarmlands")))) {
						found = true;
						break;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (found) {
			// Moisture is read from the blockstate argument, but written through the block the
			// world holds at (x, y, z); e.g. 6 with a source becomes 7, while 7 stays 7.
			if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty moistureProperty ? blockstate.m_61143_(moistureProperty) : -1) <= 6) {
				{
					int _setval = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty moistureProperty2 ? blockstate.m_61143_(moistureProperty2) : -1) + 1;
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_bp);
					// The write happens only if the world block has an integer "moisture" property
					// whose m_6908_() values contain the new number.
					if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
						world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
				}
			}
		} else if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty moistureProperty3 ? blockstate.m_61143_(moistureProperty3) : -1) >= 1) {
			{
				// Without a source, e.g. 1 drops to 0; the next sourceless call then reaches the
				// == 0 branch.
				int _setval = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty moistureProperty4 ? blockstate.m_61143_(moistureProperty4) : -1) - 1;
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_bp);
				if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
					world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
			}
		} else if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty moistureProperty5 ? blockstate.m_61143_(moistureProperty5) : -1) == 0) {
			// Reached only with no source and moisture exactly 0; a block without an integer
			// moisture reads -1 and is left unchanged.
			FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
		}
	}

	/**
	 * Returns the first property whose m_61708_() equals name, or null, which callers turn into
	 * -1.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name)) {
				return property;
			}
		}
		return null;
	}
}
