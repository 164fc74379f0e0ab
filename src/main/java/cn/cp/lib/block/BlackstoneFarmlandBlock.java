/*
 * Blackstone farmland that passes the lava-required moisting procedure, 0 and true to the base.
 */
package cn.cp.lib.block;

import cn.cp.lib.procedures.LavaRequiredMoistingProcedure;

public class BlackstoneFarmlandBlock extends StoneFarmlandBlock {
	public BlackstoneFarmlandBlock() {
		super(LavaRequiredMoistingProcedure::execute, 0, true);
	}
}
