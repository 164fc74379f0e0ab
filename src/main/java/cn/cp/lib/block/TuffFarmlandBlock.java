/*
 * Stone farmland that uses the water moisting procedure. It starts at moisture 0 and never burns
 * entities.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.WaterRequiredMoistingProcedure;

public class TuffFarmlandBlock extends StoneFarmlandBlock {
	public TuffFarmlandBlock() {
		super(WaterRequiredMoistingProcedure::execute);
	}
}
