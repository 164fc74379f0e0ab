/*
 * Prismarine farmland that hands the water-required moisting procedure to the stone farmland base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.WaterRequiredMoistingProcedure;

public class PrismarineFarmlandBlock extends StoneFarmlandBlock {
	public PrismarineFarmlandBlock() {
		super(WaterRequiredMoistingProcedure::execute);
	}
}
