package cn.cp.lib.block;

import cn.cp.lib.procedures.SweetRequiredMoistingRoyalProcedure;

public class HoneycombBlockFarmlandBlock extends StoneFarmlandBlock {
	public HoneycombBlockFarmlandBlock() {
		super(SweetRequiredMoistingRoyalProcedure::execute);
	}
}
