/*
 * Adjusts a moisture value on the block at (x, y, z) from nearby water, after a cp_lib:crops block
 * directly above is given a chance to grow. A 9×2×9 scan decides whether water is present, and
 * moisture then goes up or down by one. A block with moisture zero and no water nearby is passed
 * to FarmlandChangesToRawProcedure, so drying out takes several calls.
 */
package cn.cp.lib.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class WaterRequiredMoistingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		{
			//在9×2×9范围内寻找水源，据此增减耕地湿度
			double posx = 0;
			double posy = 0;
			double posz = 0;
			boolean found = false;
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z))
					.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:crops")))) {
				//尝试使上方作物生长
				CropGrowingProcedure.execute(world, x, y + 1, z,
						world.m_8055_(BlockPos.m_274561_(x, y + 1, z)));
			}
			found = false;
			posx = (-4);
			// Covers x-4..x+4, y..y+1 and z-4..z+4. The break only leaves the z loop, so the
			// remaining rows are still scanned, but found never returns to false.
			for (int index0 = 0; index0 < 9; index0++) {
				posy = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					posz = (-4);
					for (int index2 = 0; index2 < 9; index2++) {
						if (world.m_8055_(BlockPos.m_274561_(x + posx, y + posy, z + posz))
								.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_waterfarmlands")))
								|| (getPropertyByName(world.m_8055_(BlockPos.m_274561_(x + posx, y + posy, z + posz)),
								"waterlogged") instanceof BooleanProperty _getbp18
								&& world.m_8055_(BlockPos.m_274561_(x + posx, y + posy, z + posz))
								.m_61143_(_getbp18))
								|| world.m_6425_(BlockPos.m_274561_(x + posx, y + posy, z + posz))
								.m_76188_()
								.m_204336_(BlockTags.create(new ResourceLocation("cp_lib:required_by_waterfarmlands")))) {
							found = true;
							break;
						}
						posz = posz + 1;
					}
					posy = posy + 1;
				}
				posx = posx + 1;
			}
			if (found) {
				// Moisture is read from the passed blockstate. A state with no IntegerProperty
				// named moisture reads as -1, which passes this check. Example: moisture 6 becomes
				// 7.
				if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip170
						? blockstate.m_61143_(_getip170) : -1) <= 6) {
					{
						int _value = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip180
								? blockstate.m_61143_(_getip180) : -1) + 1;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						// Writes only if the block now in the world has a moisture property whose
						// values contain the target. So -1 + 1 = 0 is written only where 0 is
						// allowed.
						if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp
								&& _integerProp.m_6908_().contains(_value))
							world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
					}
				}
			} else {
				// Example: moisture 3 becomes 2 when no water is found. A -1 from a missing
				// property skips both this branch and the zero branch.
				if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip218
						? blockstate.m_61143_(_getip218) : -1) >= 1) {
					{
						int _value = (getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip228
								? blockstate.m_61143_(_getip228) : -1) - 1;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						if (_bs.m_60734_().m_49965_().m_61081_("moisture") instanceof IntegerProperty _integerProp
								&& _integerProp.m_6908_().contains(_value))
							world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
					}
				} else {
					if ((getPropertyByName(blockstate, "moisture") instanceof IntegerProperty _getip266
							? blockstate.m_61143_(_getip266) : -1) == 0) {
						FarmlandChangesToRawProcedure.execute(world, x, y, z, blockstate);
					}
				}
			}
		}
	}

	/**
	 * Searches the state's properties by name one by one. It returns null when none matches, which
	 * makes the instanceof checks above fail and fall back to -1.
	 */
	private static Property<?> getPropertyByName(BlockState state, String name) {
		for (Property<?> property : state.m_61147_()) {
			if (property.m_61708_().equals(name))
				return property;
		}
		return null;
	}
}
