/*
 * Diorite farmland that hands the water-required moisting procedure to the stone farmland base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.WaterRequiredMoistingProcedure;

public class DioriteFarmlandBlock extends StoneFarmlandBlock {
	public DioriteFarmlandBlock() {
		super(WaterRequiredMoistingProcedure::execute);
	}
}
