/*
 * Deepslate farmland that hands the water-required moisting procedure to the stone farmland base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.WaterRequiredMoistingProcedure;

public class DeepslateFarmlandBlock extends StoneFarmlandBlock {
	public DeepslateFarmlandBlock() {
		super(WaterRequiredMoistingProcedure::execute);
	}
}
