/*
 * Returns the ReactorLevelCheckProcedure result unchanged, a value from 0 to 4.
 */
package cn.cp.lib.procedures;

import net.minecraft.world.level.LevelAccessor;

public class ReactorCoreLevelDisplayProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		return ReactorLevelCheckProcedure.execute(world, x, y, z);
	}
}
