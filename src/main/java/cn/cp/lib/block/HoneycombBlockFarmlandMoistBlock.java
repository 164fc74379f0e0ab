/*
 * Honeycomb farmland that passes the sweet-required royal moisting procedure, 7 and false to the
 * stone farmland base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.SweetRequiredMoistingRoyalProcedure;

public class HoneycombBlockFarmlandMoistBlock extends StoneFarmlandBlock {
	public HoneycombBlockFarmlandMoistBlock() {
		super(SweetRequiredMoistingRoyalProcedure::execute, 7, false);
	}
}
