/*
 * End stone farmland that hands the end-required moisting procedure to the stone farmland base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.EndRequiredMoistingProcedure;

public class EndStoneFarmlandBlock extends StoneFarmlandBlock {
	public EndStoneFarmlandBlock() {
		super(EndRequiredMoistingProcedure::execute);
	}
}
